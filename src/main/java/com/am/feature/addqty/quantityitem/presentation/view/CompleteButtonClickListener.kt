package com.am.feature.addqty.quantityitem.presentation.view

import android.view.View
import app.addqty.datamodel.AddQuantityItemResponse
import app.assets.errors.ValidationError
import app.errors2.QuantityItemErrorsException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import navigator.NavigatorProvider

/**
 * Complete: the form is checked first; field errors are shown on their fields, otherwise the
 * quantity item is created and its detail screen opens in place of this one (the back end's field
 * errors are shown on their fields too).
 */
class CompleteButtonClickListener(private val activity: BelriTraActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.showProgressBar()
        activity.addQuantityItemViewModel.validate(activity.addQuantityItemDetailModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ValidationObserver(activity))
    }

    private class ValidationObserver(private val activity: BelriTraActivity) : DisposableSingleObserver<Set<ValidationError>>() {
        override fun onSuccess(fieldErrors: Set<ValidationError>) {
            if (fieldErrors.isNotEmpty()) {
                activity.dismissProgressBar()
                BelriTraActivity.applyFieldErrors(activity, fieldErrors)
                activity.refreshCompleteButton()
            } else {
                activity.addQuantityItemViewModel.fetchItem(activity.addQuantityItemDetailModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CreateObserver(activity))
            }
        }

        override fun onError(e: Throwable) {
            activity.dismissProgressBar()
            activity.handleError(e)
        }
    }

    private class CreateObserver(private val activity: BelriTraActivity) : DisposableSingleObserver<AddQuantityItemResponse>() {
        override fun onSuccess(response: AddQuantityItemResponse) {
            activity.dismissProgressBar()
            NavigatorProvider.quantityItemDetailsNavigator.openQuantityItemDetails(activity, response.id)
            activity.finish()
        }

        override fun onError(e: Throwable) {
            activity.dismissProgressBar()
            // A refusal with field errors (e.g. a scan code already used) shows on its fields, as
            // the form's own check does; other failures go to the error handler.
            if (e is QuantityItemErrorsException) {
                BelriTraActivity.applyFieldErrors(activity, e.errors.orEmpty())
                activity.refreshCompleteButton()
            } else {
                activity.handleError(e)
            }
        }
    }
}
