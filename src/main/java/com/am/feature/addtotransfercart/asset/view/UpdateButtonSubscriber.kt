package com.am.feature.addtotransfercart.asset.view

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Result of adding the button's single asset to the transfer cart: once added, the button is
 * marked transferred and its look refreshed; a failure is reported to the host.
 */
class UpdateButtonSubscriber(private val button: AddAssetToTransferButton) : DisposableCompletableObserver() {

    override fun onComplete() {
        // Set before refreshing, as in the list path, so a later click reports the asset as
        // already added.
        button.transferred = true
        button.subscribeToUpdateButtonAttributes()
        button.addAssetHostViewCallBack.hideLoading()
    }

    override fun onError(e: Throwable) {
        button.addAssetHostViewCallBack.showError(e)
    }
}
