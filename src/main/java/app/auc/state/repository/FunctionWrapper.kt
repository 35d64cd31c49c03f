/*
 * Adapts an untyped Kotlin lambda to RxJava's Function by delegating apply to it.
 */
package app.auc.state.repository

import io.reactivex.functions.Function

class FunctionWrapper(private val function: (Any?) -> Any?) : Function<Any, Any?> {

    override fun apply(value: Any): Any? {
        return function(value)
    }
}
