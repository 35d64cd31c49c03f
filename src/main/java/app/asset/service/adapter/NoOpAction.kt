/*
 * A single shared Rx Action that does nothing when run.
 */
package app.asset.service.adapter

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {}
}
