/*
 * Turns a radio selection in the theme group into a Theme, stores it in a shared Ref.ObjectRef and
 * reports it at once through the themeResult callback. The checked button is compared in turn
 * against the binding's three option buttons.
 */
package app.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.RadioOptionsBinding;
import app.settings.Theme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {

  public final RadioOptionsBinding binding;
  public final Ref.ObjectRef themePreference;
  public final Function1 themeResult;

  public ThemeRadioListener(RadioOptionsBinding binding,
                            Ref.ObjectRef themePreference,
                            Function1 themeResult) {

    super();

    this.binding = binding;
    this.themePreference = themePreference;
    this.themeResult = themeResult;
  }

  @Override
  public void onCheckedChanged(RadioGroup radiogroup, int checkedID) {

    RadioOptionsBinding binding = this.binding;
    Ref.ObjectRef themePreference = this.themePreference;
    Function1 themeResult = this.themeResult;

    Intrinsics.checkNotNullParameter(binding, "$binding");
    Intrinsics.checkNotNullParameter(themePreference, "$themePreference");
    Intrinsics.checkNotNullParameter(themeResult, "$themeResult");

    // findViewById gives null when checkedID matches no child, for example -1 after the group is
    // cleared; null then matches no option.
    RadioButton radioButton = (RadioButton) radiogroup.findViewById(checkedID);

    // Mapping: option3 to light, option2 to dark, option1 to auto.
    Theme tmpTheme = Theme.THEME_LIGHT;
    // Each step sets tmpTheme before testing its button and stores it only on a match, so the
    // stored theme always belongs to the matched button.
    RadioButton tmpButton = binding.option3;
    if (Intrinsics.areEqual(radioButton, tmpButton)) {
      themePreference.element = tmpTheme;
    } else {
      tmpTheme = Theme.THEME_DARK;
      tmpButton = binding.option2;
      if (Intrinsics.areEqual(radioButton, tmpButton)) {
        themePreference.element = tmpTheme;
      } else {
        tmpTheme = Theme.THEME_AUTO;
        tmpButton = binding.option1;
        // When no option matches, themePreference keeps its previous value.
        if (Intrinsics.areEqual(radioButton, tmpButton)) {
          themePreference.element = tmpTheme;
        }
      }
    }

    // Unlike the chip listeners, this runs even when nothing matched, so the callback receives the
    // previous theme, or null if none was ever stored.
    themeResult.invoke(themePreference.element);
  }
}
