/*
 * Holds the full-screen ad dialog's views as final fields supplied by the caller; nothing is
 * looked up or inflated here, and getRoot returns the stored root. The constructor takes one
 * placeholder parameter and assigns it to two fields.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of dialog_full_screen_native_ad, built from views its caller has already looked
 * up. adContainer is the native ad placeholder under the name the dismiss listener uses.
 */
public final class FullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemoveAds;

  @NonNull
  public final FrameLayout flNativeAdPlaceHolder;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView textviewAdsTop;

  public FullScreenAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRemoveAds,
      @NonNull FrameLayout flNativeAdPlaceHolder, @NonNull ImageView ivCloseAd,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView textviewAdsTop) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.flNativeAdPlaceHolder = flNativeAdPlaceHolder;
    // The same FrameLayout as flNativeAdPlaceHolder, so an ad placed through either name shows
    // through the other, and clearing one clears both.
    this.adContainer = flNativeAdPlaceHolder;
    this.ivCloseAd = ivCloseAd;
    this.loadingAnimation = loadingAnimation;
    this.textviewAdsTop = textviewAdsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
