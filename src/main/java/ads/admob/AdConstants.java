package ads.admob;

public final class AdConstants {

    /**
     * Shared log tag for the ad classes, built from the prefix and the loader's simple class name.
     */
    public static final String TAG = k.f_2.a("Admob_", RewardedAdLoader.class.getSimpleName());
}
