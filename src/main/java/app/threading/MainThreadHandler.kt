package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Suppress("DEPRECATION")
object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Eagerly create a handler context for the main looper; failures are ignored
        runCatching {
            MainThreadHandlerImpl(createHandler(Looper.getMainLooper()), null, false)
        }
    }

    // Creates an asynchronous handler for the looper, looked up reflectively
    fun createHandler(looper: Looper): Handler = when {
        // From API 28 on, Handler.createAsync builds the async handler, and it is looked up by
        // reflection.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler

        else -> try {
            // Before API 28, the hidden constructor is given async = true. If it does not exist, a
            // plain synchronous Handler is used instead.
            Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                .newInstance(looper, null, java.lang.Boolean.TRUE)
        } catch (err: NoSuchMethodException) {
            // ignored
            Handler(looper)
        }
    }
}
