/*
 * Looks up one item of a string-array resource through a TextView's resources, giving null for an
 * out-of-range position such as 3 in a three-item array.
 */
package app.databinding;

import android.widget.TextView;


public final class StringArrayBindingHelper {

    public static Object getStringArrayItem(TextView view, int arrayId, int position) {
        String[] array = view.getResources().getStringArray(arrayId);
        return array == null || position < 0 || position >= array.length ? null : array[position];
    }

}
