package app.ats

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The tracking service's state, shared by its tasks. A foreground scan sets FOREGROUND while it runs
 * and IDLE when it stops; the background task listens, so that it gives way to the foreground scan.
 */
object ServiceStateMachine {

    interface StateListener {
        fun onStateChanged(newState: ServiceState?)
    }

    val listeners: MutableSet<StateListener> = CopyOnWriteArraySet()

    @Volatile
    var state: ServiceState = ServiceState.IDLE
        private set

    /** Stores the state and tells every listener of it. */
    fun set(newState: ServiceState) {
        state = newState
        listeners.forEach { it.onStateChanged(newState) }
    }
}
