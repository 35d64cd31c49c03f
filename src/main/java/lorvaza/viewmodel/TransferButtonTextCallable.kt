/*
 * Supplies the view-in-cart text resource when the cart check completes.
 */
package lorvaza.viewmodel

import com.landalia.mobile.ontrack3.R
import java.util.concurrent.Callable

object TransferButtonTextCallable : Callable<Int> {
    override fun call() = R.string.view_in_transfer_cart_txt
}
