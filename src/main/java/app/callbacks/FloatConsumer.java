/*
 * Callback that takes an object and a float value and returns nothing.
 */
package app.callbacks;

public interface FloatConsumer<S> {
    void accept(Object s, float f);
}
