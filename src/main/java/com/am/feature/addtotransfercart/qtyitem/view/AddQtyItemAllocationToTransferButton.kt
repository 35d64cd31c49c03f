/*
 * A call-to-action button that, when clicked while its type is CTA, tells its host a transfer
 * started, reads the host's allocations and passes them to an injected view model. The result is
 * observed on the main thread by an observer built around this button. The host callback is
 * lateinit and must be assigned before the first click.
 */
package com.am.feature.addtotransfercart.qtyitem.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.galtarix.qtyitem.coverage.AddQtyItemAllocationToTransferModule
import app.galtarix.qtyitem.coverage.DaggerAddQtyItemAllocationToTransferComponent
import app.addtotransfercart.qtyitem.presenter.AddQtyItemAllocationToTransferObserver
import app.addtotransfercart.qtyitem.presenter.AllocationTransferView
import app.addtotransfercart.qtyitem.viewmodel.AllocationTransferViewModel
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType
import com.am.ui.design.button.TextButton
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AddQtyItemAllocationToTransferButton(context: Context, attrs: AttributeSet) :
    TextButton(context, attrs) {

    @Inject
    lateinit var addQtyItemAllocationToTransferViewModel: AllocationTransferViewModel

    lateinit var addQtyItemAllocationHostViewCallBack: AllocationTransferView

    init {
        // Injection runs in the constructor so the view model exists before any click can use it.
        DaggerAddQtyItemAllocationToTransferComponent.builder().addQtyItemAllocationToTransferModule(
            AddQtyItemAllocationToTransferModule(
                context
            )
        ).build().inject(this)

        visibility = VISIBLE

        setButtonType(ButtonType.CTA)

        setButtonState(ButtonState.DISABLED)
    }

    override fun performClick(): Boolean {
        // Only the CTA type starts a transfer; other types just fall through to the normal click.
        if (type == ButtonType.CTA) {
            // The host is notified before its allocations are read and the request is subscribed.
            addQtyItemAllocationHostViewCallBack.onTransferStarted()

            addQtyItemAllocationToTransferViewModel.addAllocations(addQtyItemAllocationHostViewCallBack.getAllocations())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    AddQtyItemAllocationToTransferObserver(
                        this
                    )
                )
        }
        // The superclass click runs whether or not a transfer started.
        return super.performClick()
    }

    // Click handling lives in performClick(); outside listeners are rejected.
    override fun setOnClickListener(l: View.OnClickListener?) {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * JvmStatic lets Java call this as a static method on the button class.
         */
        @JvmStatic
        fun getAddQtyItemAllocationHostViewCallBack(addQtyItemAllocationToTransferButton: AddQtyItemAllocationToTransferButton): AllocationTransferView {
            val callBack =
                addQtyItemAllocationToTransferButton.addQtyItemAllocationHostViewCallBack

            return callBack
        }
    }
}
