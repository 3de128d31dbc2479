/*
 * Shows a dialog of three theme radio buttons, preset once from the current value of the view
 * model's theme flow. The chosen theme is kept in a mutable holder that the radio listener shares
 * with a callback. The callback launches ThemeSelectedCoroutine for that theme and dismisses the
 * dialog stored on the fragment. A small class wraps all this as a suspend job that ignores its
 * scope.
 */
package settings

import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import app.dialog.ThemeRadioListener
import app.settings.Theme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.branetro.learnenglishtenses.databinding.DialogThemeSettingBinding
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun SettingsFragment.ThemeDialogJob() {
    // Fetch the current settings once
    val currentTheme: Theme = viewModel.themeFlow.first().theme
    val lambda: (Theme) -> Unit = {
        val vm = viewModel
        vm.viewModelScope.launch {
            // This runs in viewModelScope, so dismissing the dialog right after the launch does
            // not cancel it.
            settings.ThemeSelectedCoroutine(vm, it)()
        }

        themeDialog?.dismiss()
    }
    val binding = DialogThemeSettingBinding.inflate(LayoutInflater.from(requireActivity()))
    val dialog = MaterialAlertDialogBuilder(requireActivity()).create()
    dialog.apply {
        this.setView(binding.root)
        with(binding.radiogroupTheme) {
            val newTheme = Ref.ObjectRef<Theme>()
            newTheme.element = currentTheme
            // At most one button starts checked, and none does if the current theme matches none
            // of the three.
            binding.radioThemeLight.isChecked = newTheme.element == Theme.THEME_LIGHT
            binding.radioThemeDark.isChecked = newTheme.element == Theme.THEME_DARK
            binding.radioThemeAuto.isChecked = newTheme.element == Theme.THEME_AUTO
            this.setOnCheckedChangeListener(
                ThemeRadioListener(binding, newTheme, lambda)
            )
            // The dialog is stored on the fragment so the callback above can dismiss it.
            themeDialog = dialog
            themeDialog?.show()
        }
    }
}

/** Runs the theme dialog as the job that the theme card's click listener launches. */
class ThemeDialogJob(private val fragment: SettingsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.ThemeDialogJob()
}
