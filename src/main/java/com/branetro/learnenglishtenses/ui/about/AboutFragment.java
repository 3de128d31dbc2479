/*
 * Builds the About screen from the fragment_about data-binding layout and wires up its controls.
 * onCreateView inflates the binding and stores it in the binding field. onViewCreated launches an
 * AboutSettingsCollector coroutine in the fragment's lifecycle scope, then reads the same field to
 * attach click handlers to the contact, action, policy, more, feedback and terms views and to fill
 * versionText with a formatted app version. onDestroyView unbinds that binding. Both later
 * callbacks depend on onCreateView having run first, because each read of binding throws an
 * uninitialized-property exception while the field is still null.
 */
package com.branetro.learnenglishtenses.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import about.AboutSettingsCollector;
import app.handlers.ActionClickListener;
import app.handlers.FeedbackClickListener;
import app.handlers.MiscClickListener;
import app.handlers.PolicyClickListener;
import app.handlers.TermsClickListener;

import com.branetro.learnenglishtenses.R;

import kotlinx.coroutines.BuildersKt;
import kotlin.LazyKt;

import app.databinding.AboutBindingBase;

import kotlin.Lazy;

import app.deviceinfo.DeviceInfo;

import app.ui.misc.MultiActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class AboutFragment extends Fragment {

    /**
     * Set in onCreateView and read in onViewCreated and onDestroyView. Any read while it is null
     * throws through Intrinsics.throwUninitializedPropertyAccessException.
     */
    public AboutBindingBase binding;
    /**
     * Nothing is resolved when the fragment is constructed; AboutViewModelProvider runs on the
     * first getValue call and its SettingsViewModel is kept for later reads.
     */
    public final Lazy viewModel = LazyKt.lazy(
            new AboutViewModelProvider(this));
    public static final int DEFAULT_FLAG;
    public Boolean hasLoaded;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int flag = AboutBindingBase.INIT_FLAG;
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching it here would add it twice.
        AboutBindingBase inflate = DataBindingUtil.inflate(inflater,
                R.layout.fragment_about, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        View view2 = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
        return view2;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AboutBindingBase aboutBindingBase = binding;
        if (aboutBindingBase != null) {
            // Unbinding releases the binding's hold on the destroyed view hierarchy, but the field
            // itself is not cleared and keeps the unbound binding until the next onCreateView
            // replaces it.
            aboutBindingBase.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // lifecycleScope belongs to the fragment, not to its view, so the collector runs until the
        // fragment is destroyed. It is launched before any listener below is set.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AboutSettingsCollector(this));
        AboutBindingBase aboutBindingBase = binding;
        if (aboutBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBindingBase.contactText.setOnClickListener(new FeedbackClickListener(this));
        AboutBindingBase aboutBindingBase2 = binding;
        if (aboutBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBindingBase2.actionButton.setOnClickListener(new ActionClickListener(this, 0));
        AboutBindingBase aboutBindingBase3 = binding;
        if (aboutBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBindingBase3.policyButton.setOnClickListener(new PolicyClickListener(this, 0));
        AboutBindingBase aboutBindingBase4 = binding;
        if (aboutBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This handler gets 1 as its second argument, while the other handlers in this method get
        // 0.
        aboutBindingBase4.moreButton.setOnClickListener(new MultiActionClickListener(this, 1));
        // The version from DeviceInfo is passed as the format argument of the about_app_version
        // string resource.
        String string = getResources().getString(R.string.about_app_version, DeviceInfo.getAppVersion(requireContext()));
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ontext().getAppVersion())");
        AboutBindingBase aboutBindingBase5 = binding;
        if (aboutBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBindingBase5.versionText.setText(string);
        AboutBindingBase aboutBindingBase6 = binding;
        if (aboutBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBindingBase6.feedbackText.setOnClickListener(new MiscClickListener(this, 0));
        AboutBindingBase aboutBindingBase7 = binding;
        if (aboutBindingBase7 != null) {
            aboutBindingBase7.termsButton.setOnClickListener(new TermsClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
