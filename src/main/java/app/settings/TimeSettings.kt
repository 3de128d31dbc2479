package app.settings

/** The stored text-to-speech settings: voice id, speed and pitch. */
data class TimeSettings(val voice: String, val speed: Int, val pitch: Int)

/** The voice settings under the name the settings store's flow classes use. */
typealias TimeSetting = TimeSettings
