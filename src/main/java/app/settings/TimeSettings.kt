package app.settings

/** The stored text-to-speech settings: voice id, speed and pitch. */
data class TimeSettings(val voice: String, val speed: Int, val pitch: Int)
