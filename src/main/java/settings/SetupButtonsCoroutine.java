/*
 * Coroutine body that connects the reminder-days LiveData to a DaysOfWeekObserver for the
 * fragment's view lifecycle. create builds a fresh instance that carries only the captured
 * fragment. invoke creates that instance and runs it straight away with Unit. invokeSuspend
 * completes in one step and returns Unit.
 */
package settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.branetro.learnenglishtenses.ui.settings.SettingsFragment$setupButtons$1",
        f = "SettingsFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetupButtonsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsFragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope value is ignored; only the fragment carries over into the new instance.
        return (Continuation) (new SetupButtonsCoroutine(this.fragment, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetupButtonsCoroutine) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed result, before any observer is
        // touched.
        ResultKt.throwOnFailure(result);
        SettingsFragment fragment = this.fragment;
        int initMarker = SettingsFragment.initMarker;
        LiveData daysOfWeek = fragment.getViewModel().savedState;
        // Using the view lifecycle owner makes LiveData drop the observer when the view is
        // destroyed. getViewLifecycleOwner throws if the fragment currently has no view.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        SettingsFragment it = this.fragment;
        // Registering only attaches an observer, so this body never suspends.
        // The observer of an earlier resume is removed first, so the chips are built once per change.
        daysOfWeek.removeObservers(owner);
        daysOfWeek.observe(owner, new DaysOfWeekObserver(it));
        return Unit.INSTANCE;
    }

    public SetupButtonsCoroutine(SettingsFragment fragment, Continuation<? super SetupButtonsCoroutine> completion) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }
}
