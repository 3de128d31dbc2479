package ads.admob;

public final class AdConstants {

    /**
     * Shared log tag for the ad classes, built from the prefix and the loader's simple class name.
     */
    public static final String TAG = "Admob_" + RewardedAdLoader.class.getSimpleName();

    /** Ad units: the SDK's published sample units, which serve only test ads. */
    public static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
}
