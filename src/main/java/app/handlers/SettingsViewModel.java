/*
 * View model that keeps UserSettings and exposes its hint settings Flow, fetched once in the
 * constructor.
 */
package app.handlers;

import androidx.lifecycle.ViewModel;

import app.settings.HintSettings;
import app.settings.UserSettings;
import kotlinx.coroutines.flow.Flow;

public final class SettingsViewModel extends ViewModel {

  public final UserSettings userSettings;
  public final Flow<HintSettings> settingsFlow;

  public SettingsViewModel(UserSettings userSettings) {
    super();
    this.userSettings = userSettings;
    this.settingsFlow = userSettings.getHintSettingsFlow();
  }
}
