/*
 * Forwards initialization callbacks across a binder: onInitialized writes the adapter statuses
 * into a parcel and sends it as transaction code 1.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends ProxyBase implements InitializationCallback {
    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onInitialized(List<AdapterStatusParcel> list) {
        // The parcel comes from the base class, which also supplies the interface descriptor given
        // to the constructor.
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        transact(1, parcel);
    }
}
