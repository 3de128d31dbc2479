/*
 * Holds a one-entry support address list and the three quiz modes.
 */
package app.dialog;

public final class ContactInfo {

    public static final String[] supportEmails =
    {"support@mail.example"};

    public enum QuizMode {

        Hints, Practice, Tests
    }
}
