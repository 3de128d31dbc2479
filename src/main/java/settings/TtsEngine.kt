package settings

import android.content.Context

/** The VoiceManager under the name the Koin definitions build and pass it by. */
class TtsEngine(context: Context) : VoiceManager(context)
