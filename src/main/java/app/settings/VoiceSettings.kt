package app.settings

/** The stored text-to-speech settings: voice id, speed and pitch. */
data class VoiceSettings(val voice: String, val speed: Int, val pitch: Int)

/** The voice settings under the name the settings store's flow classes use. */
typealias TimeSetting = VoiceSettings
