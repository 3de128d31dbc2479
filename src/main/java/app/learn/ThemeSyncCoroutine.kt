package app.learn

import android.content.res.Configuration
import android.util.Log
import androidx.webkit.WebViewFeature
import app.settings.Theme
import app.settings.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.branetro.learnenglishtenses.ui.learn.LearnTenseFragment
import kotlinx.coroutines.flow.first

/**
 * Part of LearnTenseFragment.
 * Syncs the app theme with the theme repository and system settings.
 */
internal suspend fun LearnTenseFragment.syncTheme() {
        // Reads the current theme once; later changes are not observed here.
        val theme = userSettings.themeFlow().first()
        when (theme.theme) {
            Theme.THEME_LIGHT -> {
                applyTheme(Theme.THEME_LIGHT)
                Log.d("LearnTenseFragment", "Light Theme")
            }

            Theme.THEME_DARK -> {
                applyTheme(Theme.THEME_DARK) // Apply dark theme
                Log.d("LearnTenseFragment", "Dark Theme")
            }

            Theme.THEME_AUTO -> {
                // The system setting is followed only when FORCE_DARK is supported; otherwise no
                // theme is applied.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)
                ) {
                    // Check if dark theme is enabled in system settings
                    val currentNightMode =
                        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    // Only the night bits of uiMode are compared.
                    when (currentNightMode) {
                        // An undefined night mode is treated as light.
                        Configuration.UI_MODE_NIGHT_UNDEFINED,
                        Configuration.UI_MODE_NIGHT_NO -> {
                            Log.d("LearnTenseFragment", "UI_MODE_NIGHT_NO")
                            applyTheme(Theme.THEME_LIGHT) // Apply light theme
                        }

                        Configuration.UI_MODE_NIGHT_YES -> {
                            Log.d("LearnTenseFragment", "UI_MODE_NIGHT_YES")
                            applyTheme(Theme.THEME_DARK) // Apply dark theme
                        }

                        else -> {
                            // Any other value applies no theme and only logs.
                            Log.d("LearnTenseFragment", "Else")
                        }
                    }
                }
            }
        }

}

private fun LearnTenseFragment.applyTheme(theme: Theme) = LearnTenseFragment.applyTheme(this, theme)

/** The fragment's lazy userSettings resolves to the UserSettings. */
private fun Lazy<*>.themeFlow() = (value as UserSettings).getThemeFlow()

/**
 * The launch block LearnTenseFragment starts when its view is created: colours the lesson page
 * for the current theme.
 */
class ThemeSyncCoroutine(
    private val fragment: LearnTenseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.syncTheme()
}
