// Stand-in for androidx.annotation.RecentlyNullable as shipped inside the Google Play services base library
// (com.google.android.gms:play-services-basement), which the Google Mobile Ads SDK brings along.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
