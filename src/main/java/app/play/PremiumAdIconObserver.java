/*
 * Saves the premium flag on the fragment and sets the add button's icon to match.
 */
package app.play;

import androidx.lifecycle.Observer;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.play.PlayFragment;

import app.databinding.TenseListBinding;

import kotlin.jvm.internal.Intrinsics;

// Observer registered by PlayFragment
public final class PremiumAdIconObserver implements Observer {

    public final PlayFragment fragment;

    public PremiumAdIconObserver(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        PlayFragment fragment = this.fragment;
        Boolean it = (Boolean) value;
        // Stored first, so the fragment holds the new flag before the icon changes.
        fragment.isPremiumBought = it;
        TenseListBinding binding = fragment.binding;
        if (binding == null) {
            // Throws UninitializedPropertyAccessException if the fragment's binding is not set
            // yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        boolean premium = it;
        // True shows the ad icon; false passes resource id 0, which the Material button treats as
        // no icon.
        binding.addFab.setIconResource(premium ? R.drawable.ic_play_ad_icon : 0);
    }
}
