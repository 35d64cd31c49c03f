/*
 * Builds the worker-selection section of the add-asset form and records the chosen inventory and
 * responsible workers. createView inflates the layout, binds the two selectors, fills them from
 * the activity's ResponsibleWorkerDetails and shows each selector's current errors. When a worker
 * picker returns, onActivityResult uses request code 12 or 13 to pick which selector and model
 * field to update. It then pushes true to selectionRelay, notifies the presenter and clears that
 * field's error codes from the activity. As an AssetFilter, test reports whether an error code
 * belongs to this section.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.assets.errors.ValidationError;
import app.navigator.worker.WorkerParcelableItem;
import app.asset.add.repository.ResponsibleWorkerDetails;
import addasset.response.ActivityResultListener;
import addasset.response.FillDetailsCallbacks;
import app.assetdetails.listeners.AssetFilter;
import app.asset.validation2.OwnerValidationErrors;
import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.HashSet;
import java.util.Set;

public class ResponsibleWorkerViewAdapter implements ActivityResultListener, AssetFilter {
    public final FillAssetDetailsActivity activity;
    public final OwnerValidationErrors helper;
    /**
     * Union of the responsible-employee-id and owner-id error groups; test checks membership in
     * this set.
     */
    public Set<ValidationError> errorFields;
    public FillDetailsCallbacks presenter;
    @BindView(R.id.selectorInvWorker)
    public FieldSelectorLightCustomView selectorInvWorker;
    @BindView(R.id.selectorRespWorker)
    public FieldSelectorLightCustomView selectorRespWorker;
    /**
     * Starts at false and is set to true on each worker pick; nothing in this class sets it back
     * to false.
     */
    public BehaviorRelay<Boolean> selectionRelay;

    public ResponsibleWorkerViewAdapter(FillAssetDetailsActivity activity, FillDetailsCallbacks presenter) {
        this.activity = activity;
        this.presenter = presenter;
        helper = new OwnerValidationErrors();
        errorFields = new HashSet<>();
        errorFields.addAll(helper.getResponsibleEmployeeIdErrors());
        errorFields.addAll(helper.getOwnerIdErrors());
        selectionRelay = BehaviorRelay.createDefault(false);
    }

    public View createView(final ViewGroup rootView) {
        // Inflated with attachToRoot false, so rootView only supplies layout parameters and the
        // caller must add the returned view itself.
        final View view = activity.getLayoutInflater().inflate(R.layout.add_asset_resp_worker_details, rootView, false);
        // Binding assigns the two selector fields, so it must run before they are used below.
        ButterKnife.bind(this, view);
        // Restores earlier picks stored on the activity; a null worker leaves that selector's text
        // as the layout defines it.
        ResponsibleWorkerDetails details = activity.getAssetClassification();
        WorkerParcelableItem inventoryWorker = details.getInventoryWorker();
        if (inventoryWorker != null) {
            selectorInvWorker.setFieldText(inventoryWorker.getName());
        }
        WorkerParcelableItem responsibleWorker = details.getResponsibleWorker();
        if (responsibleWorker != null) {
            selectorRespWorker.setFieldText(responsibleWorker.getName());
        }
        // Each selector shows only the messages its own group filters from the activity:
        // employee-id errors under the responsible worker, owner-id errors under the inventory
        // worker.
        selectorRespWorker.showErrors(activity.filterErrorMessages(helper.getResponsibleEmployeeIdErrors()));
        selectorInvWorker.showErrors(activity.filterErrorMessages(helper.getOwnerIdErrors()));
        return view;
    }

    @Override
    public boolean test(ValidationError validationError) {
        // Returns true for any code from the two groups collected in the constructor, and false
        // for every other code.
        return errorFields.contains(validationError);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the currency handler, resultCode is not checked, so any returned intent carrying
        // a worker is applied.
        if (data == null) return;
        final Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        // The key must match the one the worker picker puts in its result; a missing entry ends
        // the method here.
        WorkerParcelableItem workerType = bundle.getParcelable("WorkerTypeResult");
        if (workerType == null) {
            return;
        }

        // 12: inventory worker selector, 13: responsible worker selector
        switch (requestCode) {
            // Code 12 updates the inventory worker and clears the owner-id errors, the same group
            // createView shows under selectorInvWorker; any code other than 12 or 13 changes
            // nothing.
            case 12:
                selectionRelay.accept(true);
                selectorInvWorker.setFieldText(workerType.getName());
                activity.getAssetClassification().setInventoryWorker(workerType);
                // The presenter is called after the model is updated, so it sees the new worker.
                presenter.onDone();
                selectorInvWorker.isErrorShown();
                activity.errorCodes.removeAll(helper.getOwnerIdErrors());
                break;
            // Code 13 updates the responsible worker and clears the employee-id errors, matching
            // what createView shows under selectorRespWorker.
            case 13:
                selectionRelay.accept(true);
                selectorRespWorker.setFieldText(workerType.getName());
                activity.getAssetClassification().setResponsibleWorker(workerType);
                presenter.onDone();
                selectorRespWorker.isErrorShown();
                activity.errorCodes.removeAll(helper.getResponsibleEmployeeIdErrors());
                break;
        }
    }
}
