/*
 * Maps a Boolean to button text: true gives transfer_button_text, false add_to_transfer_cart_txt;
 * getTransferButtonText passes the SbeToggle result.
 */
package lorvaza.viewmodel

import com.landalia.mobile.ontrack3.R
import io.reactivex.Single
import io.reactivex.functions.Function

object TransferToCartTextMapper : Function<Boolean, Single<Int>> {
    override fun apply(isAssetInCart: Boolean): Single<Int> =
        if (isAssetInCart) Single.just(R.string.transfer_button_text)
        else Single.just(R.string.add_to_transfer_cart_txt)
}
