/*
 * Switches on the status constants: only STATUS_READY and STATUS_SPEAKING get their own kind, and
 * every other value, including unknown ones, returns 0.
 */
package util;

import app.speech.TtsState;

/**
 * Maps a TtsState status to the play button kind the settings screen switches on: 1 = ready (the
 * button is enabled and idle), 2 = speaking, 0 = not usable (initialising or failed).
 */
public final class ButtonStateKind {
    private ButtonStateKind() {
    }

    public static int kindOf(int status) {
        switch (status) {
            case TtsState.STATUS_READY:
                return 1;
            case TtsState.STATUS_SPEAKING:
                return 2;
            default:
                return 0;
        }
    }
}
