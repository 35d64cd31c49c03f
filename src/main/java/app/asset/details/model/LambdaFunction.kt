/*
 * Adapts a Kotlin lambda to an RxJava Function by calling the lambda directly.
 */
package app.asset.details.model

import io.reactivex.functions.Function

internal class LambdaFunction<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R =
        function(t)
}
