/*
 * Wraps a value together with a flag recording whether it was delivered.
 */
package app.dialog;

public final class OneShotEvent<T> {

    public final T content;

    public boolean consumed;

    public OneShotEvent(T content) {

        super();

        this.content = content;
    }
}
