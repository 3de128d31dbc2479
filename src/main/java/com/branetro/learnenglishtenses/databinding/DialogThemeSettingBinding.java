/*
 * Binds the theme dialog's layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which finds the three radio buttons and the group by id and passes them to the private
 * constructor. The constructor also passes the same views up to RadioOptionsBinding, so code
 * holding either type reaches the same widgets. getRoot returns the LinearLayoutCompat that the
 * dialog shows.
 */
package com.branetro.learnenglishtenses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.RadioOptionsBinding;
import com.branetro.learnenglishtenses.R;

/**
 * View binding of dialog_theme_setting. It is also the RadioOptionsBinding the theme listener
 * reads: auto, dark and light are its first, second and third options.
 */
public final class DialogThemeSettingBinding extends RadioOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton radioThemeAuto;

  @NonNull
  public final RadioButton radioThemeDark;

  @NonNull
  public final RadioButton radioThemeLight;

  @NonNull
  public final RadioGroup radiogroupTheme;

  private DialogThemeSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radioThemeAuto, @NonNull RadioButton radioThemeDark,
      @NonNull RadioButton radioThemeLight, @NonNull RadioGroup radiogroupTheme) {
    // The superclass gets the views in the same order as the fields below. Swapping two buttons
    // here would change which option it treats as auto, dark or light.
    super(rootView, radioThemeAuto, radioThemeDark, radioThemeLight, radiogroupTheme);
    this.rootView = rootView;
    this.radioThemeAuto = radioThemeAuto;
    this.radioThemeDark = radioThemeDark;
    this.radioThemeLight = radioThemeLight;
    this.radiogroupTheme = radiogroupTheme;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the view is inflated detached and the caller
    // decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added to the parent by hand afterwards.
    // Inflating with attachToRoot true would return the parent instead, but this way bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before the null check. A break out of this block therefore leaves
    // id holding the first view that was not found, and the lines after the block turn that id
    // into its resource name for the error.
    missingId: {
      id = R.id.radio_theme_auto;
      RadioButton radioThemeAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioThemeAuto == null) {
        break missingId;
      }

      id = R.id.radio_theme_dark;
      RadioButton radioThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (radioThemeDark == null) {
        break missingId;
      }

      id = R.id.radio_theme_light;
      RadioButton radioThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (radioThemeLight == null) {
        break missingId;
      }

      id = R.id.radiogroup_theme;
      RadioGroup radiogroupTheme = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupTheme == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayoutCompat; any other root type
      // fails here with a ClassCastException.
      return new DialogThemeSettingBinding((LinearLayoutCompat) rootView, radioThemeAuto,
          radioThemeDark, radioThemeLight, radiogroupTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
