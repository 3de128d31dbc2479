/*
 * Instance factory whose get returns null on every call.
 */
package app.core;

public final class NullValueProvider implements InstanceFactory {
    @Override
    public final Object get() {
        return null;
    }
}
