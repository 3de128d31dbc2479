/*
 * Receives values that must be OneShotEvent wrappers and forwards each wrapped content to the
 * callback at most once, by setting the event's consumed flag on first delivery.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer {

    public final Function1<T, Unit> callback;

    public EventObserver(Function1<? super T, Unit> callback) {
        super();

        this.callback = (Function1<T, Unit>) callback;
    }

    // Hands the event's content to the callback only the first time it is observed.
    @Override
    public void onChanged(Object value) {

        // A value of any other type throws ClassCastException here; a null value is ignored.
        OneShotEvent event = (OneShotEvent) value;

        if (event != null) {

            Object content;
            if (event.consumed) {
                content = null;
            } else {

                event.consumed = true;
                content = event.content;
            }

            // Null content is never forwarded, but the event is still marked consumed.
            if (content != null) {
                callback.invoke((T) content);
            }
        }
    }
}
