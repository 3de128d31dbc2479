/*
 * Drives a LiveData of OneShotEvents through EventObserver on the main looper under Robolectric.
 * Every callback records what it receives in one shared list.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** Screens send navigation and dialog events as OneShotEvents: each one must reach its handler once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventObserverTest {

    @Test
    public void anEventReachesTheCallbackOnceAndANullEventNever() {
        List<String> seen = new ArrayList<>();
        MutableLiveData<OneShotEvent<String>> events = new MutableLiveData<>();
        EventObserver<String> observer = new EventObserver<>(s -> { seen.add(s); return Unit.INSTANCE; });
        events.observeForever(observer);

        events.setValue(new OneShotEvent<>("open"));
        // a second observer, as after returning to the screen, finds the event consumed
        events.observeForever(new EventObserver<String>(s -> { seen.add("again " + s); return Unit.INSTANCE; }));
        // An event wrapping null is delivered to both observers but must call neither callback.
        events.setValue(new OneShotEvent<>(null));

        // There is exactly one entry. The late observer had "open" replayed but already consumed,
        // and the null event added nothing.
        assertEquals(List.of("open"), seen);
    }
}
