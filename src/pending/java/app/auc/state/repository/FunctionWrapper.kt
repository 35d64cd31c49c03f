package app.auc.state.repository

import z.b.b0.g

/**
 * Forwards every call of a, including null arguments, unchanged to the lambda.
 */
class FunctionWrapper(private val function: (Any?) -> Any?) : g {

    override fun a(value: Any?): Any? {
        return function(value)
    }
}
