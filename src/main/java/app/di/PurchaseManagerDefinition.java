package app.di;

import app.billing.support.PurchaseController;
import app.settings.UserSettings;
import com.branetro.learnenglishtenses.billing.BillingDataSource;

public final class PurchaseManagerDefinition extends x8.j_2 implements w8.p_2 {
    public static final PurchaseManagerDefinition INSTANCE = new PurchaseManagerDefinition();

    public PurchaseManagerDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new PurchaseController((g9.c0_2) $this$single.a(x8.t_2.a(g9.c0_2.class), null, null), (BillingDataSource) $this$single.a(x8.t_2.a(BillingDataSource.class), null, null), (UserSettings) $this$single.a(x8.t_2.a(UserSettings.class), null, null));
    }
}
