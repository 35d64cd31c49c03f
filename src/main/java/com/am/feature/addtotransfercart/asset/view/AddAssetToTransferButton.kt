/*
 * A text button that adds assets to a transfer cart and keeps its look in step with the cart.
 * Dagger injects the view model when the button is built, and the button stays hidden until
 * bindHostCallback, called directly or through setup, subscribes to the feature-toggle stream.
 * Each toggle value is stored in transferMode and shows the call-to-action button. A click then
 * adds the host's asset list, adds the stored asset, or opens a dialog when the toggle is not
 * INCLUDE. A completed list add refetches type, state and text from the view model, one after
 * another.
 */
package com.am.feature.addtotransfercart.asset.view

import lorvaza.di.AddAssetToTransferModule
import lorvaza.di.DaggerAddAssetToTransferComponent
import lorvaza.viewmodel.AddAssetToTransferViewModel
import android.content.Context
import android.util.AttributeSet
import app.exceptions.AssetAlreadyAddedException
import com.am.ui.design.button.TextButton
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import design.dialog.dialogvariant.CallToActionDialog
import feature.fenmevel.datamodel.TransferAssetModel
import featuretoggles.model.FeatureToggle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.rxkotlin.subscribeBy
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject
import lorvaza.view.AddAssetToTransferView

/**
 * attrs is non-null, so the button cannot be constructed without an attribute set.
 */
class AddAssetToTransferButton constructor(
    context: Context,
    attrs: AttributeSet
) : TextButton(context, attrs) {

    @Inject
    lateinit var addAssetToTransferViewModel: AddAssetToTransferViewModel

    /**
     * Supplies the asset list and shows loading and errors. As a lateinit property it must be
     * bound before an INCLUDE-mode click or an addAssetListToTransferCart call, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addAssetHostViewCallBack: AddAssetToTransferView
    private var assetToTransfer: TransferAssetModel? = null
    /**
     * Set to true only after a list add completes. A later non-CTA click then reports
     * AssetAlreadyAddedException instead of adding the asset again.
     */
    var transferred: Boolean = false
    private var subscription: Disposable? = null
    /**
     * Starts as EXCLUDE, so until the toggle stream emits, clicks open the unavailable dialog and
     * never touch the unbound host.
     */
    private var transferMode: FeatureToggle = FeatureToggle.EXCLUDE

    init {
        DaggerAddAssetToTransferComponent.builder()
            .addAssetToTransferModule(AddAssetToTransferModule(context))
            .build()
            .injectAddAssetToTransferView(this)
        // Stays hidden until a toggle emission or a fetched button text makes it VISIBLE.
        visibility = GONE
    }

    /**
     * Keeps the asset this button adds to the transfer cart, then binds the host callback.
     */
    fun setup(asset: TransferAssetModel, host: AddAssetToTransferView) {
        assetToTransfer = asset
        bindHostCallback(host)
    }

    fun bindHostCallback(addAssetHostViewCallBack: AddAssetToTransferView) {
        this.addAssetHostViewCallBack = addAssetHostViewCallBack
        subscribeToPerformTransferPermission(true)
    }

    private fun subscribeToPerformTransferPermission(shouldEnable: Boolean) {
        // Dropping the previous stream first stops a rebind from leaving two subscriptions
        // redrawing the button.
        disposeSubscription()
        // Emissions and errors both redraw the button. An error keeps the last transferMode, which
        // is EXCLUDE if nothing has arrived yet. bindHostCallback passes true, so this path shows
        // the CTA button.
        subscription = addAssetToTransferViewModel.observeUniqueAssetState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { status ->
                    transferMode = status
                    setButtonAttributes(shouldEnable)
                },
                onError = {
                    setButtonAttributes(shouldEnable)
                },
                onComplete = {
                }
            )
    }

    private fun showAddToTransferButton() {
        visibility = VISIBLE
        setButtonText(R.string.add_to_transfer_cart_txt)
        setButtonType(ButtonType.CTA)
    }

    fun subscribeToUpdateButtonAttributes() {
        // With no stored asset, the CTA button is shown. Otherwise type, state and text are
        // requested in sequence, and each flatMap applies its value before making the next
        // request. A null path is sent as an empty string.
        assetToTransfer
            ?.let { transferAssetModel ->
                addAssetToTransferViewModel.getTransferButtonType(
                    transferAssetModel.assetId,
                    transferAssetModel.path ?: "",
                    transferMode,
                    transferAssetModel.warrantyExchangeStatus
                )
                    .flatMap { type ->
                        setButtonType(type)
                        addAssetToTransferViewModel.getButtonState(transferAssetModel.assetId)
                    }
                    .flatMap { state ->
                        setButtonState(state)
                        addAssetToTransferViewModel.getTransferButtonText(
                            transferAssetModel.assetId,
                            transferAssetModel.path ?: ""
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableSingleObserver<Int>() {
                        // Only the text step is moved to the main thread, and the button becomes
                        // visible once the text arrives.
                        override fun onSuccess(buttonText: Int) {
                            visibility = VISIBLE
                            setButtonText(buttonText)
                        }

                        // A failure in any of the three steps falls back to the CTA button.
                        override fun onError(e: Throwable) {
                            showAddToTransferButton()
                        }
                    })

            }
            ?: showAddToTransferButton()
    }

    /**
     * true shows the CTA button, while false fetches type, state and text for the stored asset.
     */
    private fun setButtonAttributes(shouldEnable: Boolean) {
        if (shouldEnable) {
            showAddToTransferButton()
        } else {
            subscribeToUpdateButtonAttributes()
        }
    }

    // Without the transfer feature, a click only shows that it is unavailable.
    override fun performClick(): Boolean {
        (
                if (transferMode == FeatureToggle.INCLUDE) {
                    // CTA adds every asset the host returns, while other types add only this
                    // button's asset, and only once.
                    if (type == ButtonType.CTA) {
                        addAssetHostViewCallBack.showLoading()
                        addAssetListToTransferCart()
                    } else {
                        // A missing asset is reported with the same AssetAlreadyAddedException as
                        // an asset that was already transferred.
                        assetToTransfer
                            ?.let {
                                if (!transferred) {
                                    addAssetHostViewCallBack.showLoading()

                                    // Example: with INCLUDE, type SECONDARY and transferred false,
                                    // this sends a one-item list holding the stored asset, and
                                    // UpdateButtonSubscriber receives the result.
                                    addAssetToTransferViewModel
                                        .addAssetList(listOf(it))
                                        .subscribe(UpdateButtonSubscriber(this))
                                } else {
                                    addAssetHostViewCallBack.showError(AssetAlreadyAddedException())
                                }
                            } ?: addAssetHostViewCallBack.showError(AssetAlreadyAddedException())
                    }
                } else {
                    CallToActionDialog(
                        context,
                        R.string.feature_unavailable_dialog_title,
                        R.string.feature_unavailable_dialog_message
                    ).apply {
                        setPositiveButton(R.string.update_inprogress_ok)
                        show()
                    }
                }
                )
        // Runs after every branch, so base View click handling happens whichever path was taken.
        return super.performClick()
    }

    fun disposeSubscription() {
        subscription?.let {
            // Repeated calls dispose the subscription only once.
            if (!it.isDisposed) it.dispose()
        }
    }

    fun addAssetListToTransferCart() {
        addAssetToTransferViewModel.addAssetList(addAssetHostViewCallBack.getAssetList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                // Success marks the button transferred, refetches its attributes and then hides
                // loading.
                override fun onComplete() {
                    transferred = true
                    subscribeToUpdateButtonAttributes()
                    addAssetHostViewCallBack.hideLoading()
                }

                override fun onError(e: Throwable) {
                    addAssetHostViewCallBack.showError(e)
                }
            })
    }

    /**
     * Outside INCLUDE mode the requested type is ignored and SECONDARY is used instead.
     */
    fun setTransferButtonType(type: ButtonType) =
        if (transferMode == FeatureToggle.INCLUDE) {
            setButtonType(type)
        } else {
            setButtonType(ButtonType.SECONDARY)
        }

    // Clicks are handled in performClick.
    override fun setOnClickListener(l: OnClickListener?) {
        // Any call throws UnsupportedOperationException, even one that passes null.
        throw UnsupportedOperationException()
    }
}
