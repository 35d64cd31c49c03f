package app.ats

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs commands on the main thread, directly when already called from it.
 */
class MainThreadExecutor : Executor {
    val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // Running inline when already on the main looper keeps the call synchronous; posting would
        // defer it to a later pass of the loop.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            command.run()
        } else {
            mainHandler.post(command)
        }
    }
}
