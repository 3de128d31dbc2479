/*
 * Declares a binding for the item_packs layout that exposes no views, only two variables, a task
 * model and a packs view model, whose setters a concrete subclass implements. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.packs.PacksViewModel;
import data.pack.TaskModel;

public abstract class TaskDetailBinding extends ViewDataBinding {

    public static final int BIND_ID = 0;

    /**
     * Both fields start null and change only when code assigns them, such as a setter
     * implementation.
     */
    public TaskModel task;
    public PacksViewModel viewModel;

    public TaskDetailBinding(Object bindingComponent, View root) {
        // BIND_ID of 0 goes in as the local field count, so nothing observable is tracked.
        super(bindingComponent, root, BIND_ID);
    }

    public abstract void setTask(@Nullable TaskModel task);

    public abstract void setViewModel(@Nullable PacksViewModel viewModel);

    public static TaskDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TaskDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TaskDetailBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.item_packs, root, attachToRoot, component);
    }

    public static TaskDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
