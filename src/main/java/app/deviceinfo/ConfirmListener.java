/*
 * Callback contract through which the dialog reports the user's single yes-or-no choice.
 */
package app.deviceinfo;

/**
 * Receives the answer of the watch-ad dialog: true to watch, false not to.
 */
public interface ConfirmListener {
    void onConfirm(boolean confirmed);
}
