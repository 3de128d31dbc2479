/*
 * Describes a navigation step from the play screen to the learn screen that carries a title and an
 * item id. The navigation library takes the route from getActionId and the values from
 * getArguments, so the learn screen must read the same "title" and "itemId" keys that are put in
 * the bundle.
 */
package app.play;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.branetro.learnenglishtenses.R;

import java.util.Objects;

public final class ActionPlayToLearn implements NavDirections {
    public final int actionId;
    public final String itemId;
    public final String title;

    public ActionPlayToLearn(String title, String itemId) {
        this.title = title;
        this.itemId = itemId;
        // The action id is fixed for every instance, so equals and hashCode compare only title and
        // itemId.
        this.actionId = R.id.action_playFragment_to_learnFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPlayToLearn)) {
            return false;
        }
        ActionPlayToLearn actionPlayToLearn = (ActionPlayToLearn) obj;
        if (!Objects.equals(this.title, actionPlayToLearn.title)) {
            return false;
        }
        return Objects.equals(this.itemId, actionPlayToLearn.itemId);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the multiplier 31, so two instances that equals accepts get
        // the same hash.
        return (this.title.hashCode() * 31) + this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionPlayFragmentToLearnFragment(title=" + this.title + ", itemId=" + this.itemId + ')';
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("itemId", this.itemId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }
}
