/*
 * Produces an ExecutorTaskRunner that pairs the shared background executor with a task source from
 * the injected provider, building a new runner on every get call.
 */
package app.core;

import androidx.activity.i_2;

import guards.Guard;

import java.util.concurrent.Executor;

public final class ExecutorDependencyProvider implements InstanceFactory {
    public final InstanceProvider<TaskSource> dependencyProvider;
    public final InstanceProvider<Executor> executorProvider = (InstanceProvider<Executor>) (InstanceProvider) i_2.j;

    public ExecutorDependencyProvider(InstanceProvider provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = ExecutorPool.background;
        Guard.notNull(executor);
        // The provider is cast to TaskSourceFactory, so a provider of any other type fails here
        // with ClassCastException.
        return new ExecutorTaskRunner(executor, ((TaskSourceFactory) this.dependencyProvider).get());
    }
}
