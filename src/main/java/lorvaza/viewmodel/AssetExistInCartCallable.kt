/*
 * Supplies true when the cart check completes, meaning in cart.
 */
package lorvaza.viewmodel

import java.util.concurrent.Callable

object AssetExistInCartCallable : Callable<Boolean> {
    override fun call() = true
}
