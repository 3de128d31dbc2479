/*
 * An androidx ViewModel subclass with no state or behaviour of its own.
 */
package app.ads;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
