/*
 * Concrete binding for the native ad layout. mapBindings collects the NativeAdView root and nine
 * child views by id into a ten-slot array, and the constructor hands only the root up to
 * NativeAdBinding. The child views are cast to their widget types but kept in local variables, so
 * adView is the one view the binding exposes. Creation and invalidateAll set a single dirty bit,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.branetro.learnenglishtenses.R;

public final class NativeAdViewBinding extends NativeAdBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 9 follow this table, and slot 0 is the root NativeAdView, so the array built
        // below has 10 entries.
        viewIds.put(R.id.ad_app_icon, 1);
        viewIds.put(R.id.ad_headline, 2);
        viewIds.put(R.id.ad_advertiser, 3);
        viewIds.put(R.id.ad_stars, 4);
        viewIds.put(R.id.ad_body, 5);
        viewIds.put(R.id.ad_media, 6);
        viewIds.put(R.id.ad_price, 7);
        viewIds.put(R.id.ad_store, 8);
        viewIds.put(R.id.ad_call_to_action, 9);
    }

    public long mDirtyFlags = -1L;

    public NativeAdViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private NativeAdViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (NativeAdView) bindings[0]);

        // Each cast throws ClassCastException if the view in that slot has another type. For
        // example, slot 3 comes from R.id.ad_advertiser and must be a TextView.
        TextView advertiser = (TextView) bindings[3];

        ImageView appIcon = (ImageView) bindings[1];

        TextView body = (TextView) bindings[5];

        Button callToAction = (Button) bindings[9];

        TextView headline = (TextView) bindings[2];

        MediaView media = (MediaView) bindings[6];

        TextView price = (TextView) bindings[7];

        RatingBar stars = (RatingBar) bindings[4];

        TextView store = (TextView) bindings[8];

        adView.setTag(null);

        // Attaches this binding to the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);

        // Bit 0x1 marks the first bind as pending. executeBindings() clears it and has no views to update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
