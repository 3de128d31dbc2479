/*
 * Writes and reads the two string arguments of the verb detail screen through a Bundle. fromBundle
 * requires both keys to be present and non-null, and toBundle writes them back under the same
 * keys, so the two methods round-trip. Equality and hash use both strings.
 */
package prilemex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of PrilemexDetailFragment: the verb to translate (word) and the base form whose forms
 * are loaded (itemId).
 */
public final class PrilemexDetailArgs implements NavArgs {

    public final String word;

    public final String itemId;

    /**
     * Both strings must be non-null; a null argument makes construction throw.
     */
    public PrilemexDetailArgs(String word, String itemId) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.word = word;
        this.itemId = itemId;
    }

    /**
     * Each key is checked twice, because getString returns null both when the key is absent and
     * when a null was stored. The separate checks give each case its own message.
     */
    public static PrilemexDetailArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(PrilemexDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("word")) {
            throw new IllegalArgumentException("Required argument \"word\" is missing and does not have an android:defaultValue");
        }
        String word = bundle.getString("word");
        if (word == null) {
            throw new IllegalArgumentException("Argument \"word\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("itemId")) {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        String itemId = bundle.getString("itemId");
        if (itemId == null) {
            throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
        }
        return new PrilemexDetailArgs(word, itemId);
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("word", this.word);
        result.putString("itemId", this.itemId);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrilemexDetailArgs)) {
            return false;
        }
        PrilemexDetailArgs that = (PrilemexDetailArgs) other;
        // areEqual tolerates nulls, although the constructor already rejects null for both fields.
        return Intrinsics.areEqual(this.word, that.word) && Intrinsics.areEqual(this.itemId, that.itemId);
    }

    @Override
    public final int hashCode() {
        // Word comes first, so swapping the two strings changes the hash. For example, ("a", "b")
        // gives 97*31+98 = 3105, while ("b", "a") gives 3135.
        return this.word.hashCode() * 31 + this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return "PrilemexDetailArgs(word=" + this.word + ", itemId=" + this.itemId + ")";
    }
}
