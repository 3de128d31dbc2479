package app.settings

/** Whether the rate-the-app hint is on, and how often it has been shown. */
data class HintSettings(val isHintRateAppEnabled: Boolean, val hintRateAppCount: Int)
