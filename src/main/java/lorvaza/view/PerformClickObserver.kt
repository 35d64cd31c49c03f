/*
 * Handles the single Boolean from the button's in-cart check. True marks the button transferred
 * and reports AssetAlreadyAddedException through its host callback. False still goes on to
 * addAssetListToTransferCart.
 */
package lorvaza.view

import app.exceptions.AssetAlreadyAddedException
import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton
import io.reactivex.observers.DisposableObserver

internal class PerformClickObserver constructor(private val button: AddAssetToTransferButton) : DisposableObserver<Any>() {
    override fun onNext(note: Any) {
        val isTransferred = note as Boolean
        if (isTransferred) {
            button.transferred = isTransferred
            button.addAssetHostViewCallBack.showError(AssetAlreadyAddedException())
        } else {
            button.addAssetListToTransferCart()
        }
    }

    /**
     * An error from the check does not block the add; it proceeds as if the asset were absent.
     */
    override fun onError(e: Throwable) {
        button.addAssetListToTransferCart()
    }

    override fun onComplete() {}
}
