/*
 * Turns a Boolean existence result into a Completable: true completes empty and false fails with
 * NoCartItemFoundException. Being a stateless object, the same instance can be passed to every
 * flatMapCompletable call.
 */
package app.transfer.uniqueasset

import app.exceptions.NoCartItemFoundException
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableError

internal object UniqueAssetExistsMapper:Function<Boolean,Completable>{
    override fun apply(exist: Boolean): Completable {

        if(exist )
            return CompletableEmpty.INSTANCE
        else
            return CompletableError(NoCartItemFoundException())
        }
}
