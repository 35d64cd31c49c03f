package app.transfer.converter

import io.reactivex.Single

/**
 * A Single that emits this value.
 */
fun <T> T.just(): Single<T> = Single.just(this)

/**
 * A Single that fails with this throwable.
 */
fun <T> Throwable.error(): Single<T> = Single.error(this)
