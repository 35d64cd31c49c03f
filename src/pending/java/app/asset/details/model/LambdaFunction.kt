package app.asset.details.model

import z.b.b0.g

/**
 * Wraps a Kotlin function so it fits where g is expected; a just calls it.
 */
internal class LambdaFunction<T, R>(private val function: (T) -> R) : g<T, R> {
    override fun a(t: T): R =
        function(t)
}
