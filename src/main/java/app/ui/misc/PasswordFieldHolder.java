/*
 * Keeps a password field and its show/hide toggle view in step: refreshPasswordToggle sets the
 * toggle's activated flag from the field's current transformation.
 */
package app.ui.misc;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field and the toggle that shows or hides its text. The toggle is activated while
 * the text is shown.
 */
public final class PasswordFieldHolder {
    public EditText passwordField;
    public View toggle;

    public PasswordFieldHolder(EditText passwordField, View toggle) {
        this.passwordField = passwordField;
        this.toggle = toggle;
    }

    public final void refreshPasswordToggle() {
        if (toggle != null && passwordField != null) {
            // Any transformation other than password masking, including none, counts as shown. If
            // either view is null, nothing changes.
            toggle.setActivated(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
