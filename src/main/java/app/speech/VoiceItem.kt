package app.speech

/** A voice the settings list offers: its id (the platform voice name) and its display label. */
data class VoiceItem(val id: String, val label: CharSequence)
