/*
 * Shared static motion helpers: reusable platform interpolators, three further prebuilt instances
 * and two linear-interpolation functions for animated values.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class MotionUtils {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   public static final m1.b_2 fastOutSlowInInterpolator = new m1.b_2();
   public static final m1.a_2 linearOutSlowInInterpolator = new m1.a_2();
   public static final m1.c_2 fastOutLinearInInterpolator = new m1.c_2();
   public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

   /**
    * Places duration within [startProgress, endProgress] and maps it onto the range from progress
    * to currentProgress, clamping outside that window. Example: progress 0, currentProgress 10,
    * start 0.2, end 0.6 and duration 0.4 give scale 0.5 and return 5, while duration 0.1 returns 0
    * and duration 0.9 returns 10.
    */
   public static float lerpClamped(float progress, float currentProgress, float startProgress, float endProgress, float duration) {
      if (duration < startProgress) {
         return progress;
      } else if (duration > endProgress) {
         return currentProgress;
      } else {
         float scale = (duration - startProgress) / (endProgress - startProgress);
         float startValue = progress;
         float endValue = currentProgress;
         return (endValue - startValue) * scale + startValue;
      }
   }
   
   /**
    * Only the scaled difference is rounded, so lerpInt(10, 20, 0.25) is round(2.5) + 10 = 13. A
    * fraction outside 0..1 extrapolates without clamping.
    */
   public static int lerpInt(int current, int target, float fraction) {
      return Math.round(fraction * (target - current)) + current;
   }

}
