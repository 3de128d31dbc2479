/*
 * Holds the three radio buttons of an option group, each exposed under two field names that point
 * to the same button objects. The layout root and the RadioGroup passed to the constructor are not
 * kept.
 */
package app.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

public class RadioOptionsBinding {
    public final RadioButton option1;
    public final RadioButton option2;
    public final RadioButton option3;
    // The same buttons under the names the theme listener uses: first auto, second dark, third
    // light.
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final RadioButton thirdOption;

    /**
     * The argument order fixes the mapping: the first button becomes both option1 and firstOption,
     * and so on for the second and third.
     */
    public RadioOptionsBinding(LinearLayoutCompat linearLayoutCompat, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup) {
        this.option1 = radioButton;
        this.option2 = radioButton2;
        this.option3 = radioButton3;
        this.firstOption = radioButton;
        this.secondOption = radioButton2;
        this.thirdOption = radioButton3;
    }
}
