package app.deviceinfo;

import android.util.Log;

import definition.BeanDefinition;
import instance.BeanRegistration;
import modules.ModuleDefinition;

import tasks.CompletionListener;
import tasks.ResultTask;

/**
 * Shared listener that only logs when the review flow's task completes, whatever the outcome.
 */
public final class ReviewCompletedListener implements CompletionListener {
    public static final ReviewCompletedListener INSTANCE = new ReviewCompletedListener();

    /**
     * Declares a new registration for the definition under name in the module and returns it to
     * the caller.
     */
    public static BeanRegistration createTask(BeanDefinition beanDefinition, ModuleDefinition moduleDefinition, String name, boolean flag) {
        BeanRegistration beanRegistration = new BeanRegistration(beanDefinition);
        moduleDefinition.declare(name, beanRegistration, flag);
        return beanRegistration;
    }

    @Override
    public void onComplete(ResultTask task) {
        Log.d("Rate App", "Google in-app review request completed.");
    }
}
