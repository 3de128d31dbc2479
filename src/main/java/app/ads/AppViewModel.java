package app.ads;

import androidx.lifecycle.b1_2;

/**
 * Empty view model; it adds no state or behaviour to its base.
 */
public final class AppViewModel extends b1_2 {
}
