/*
 * Supplies SECONDARY as the button type when the cart check completes.
 */
package lorvaza.viewmodel

import com.am.ui.design.button.ButtonType
import java.util.concurrent.Callable

object TransferButtonTypeCallable : Callable<ButtonType> {
    override fun call() = ButtonType.SECONDARY
}
