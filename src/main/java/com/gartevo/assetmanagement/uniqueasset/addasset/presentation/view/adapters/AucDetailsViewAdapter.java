/*
 * Manages the AUC state section of the fill-details form: a state selector, a date selector and a
 * set of usage validation errors used as a filter. The constructor fills selectedAucStates with
 * UsageErrorSets' usage-condition and usage-state errors, and test answers membership in that set.
 * A result for request code 10 that comes back OK with extras does four things: it shows the
 * chosen state, stores it on the asset location, calls listener.onRefresh and removes the same two
 * error groups from activity.errorCodes.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import com.landalia.mobile.ontrack3.R;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import addasset.response.ActivityResultListener;
import addasset.response.FillDetailsCallbacks;
import app.assetdetails.listeners.AssetFilter;
import app.asset.validation2.UsageErrorSets;
import app.assets.errors.ValidationError;
import app.auc.state.repository.details.AucStateDetails;

import java.util.HashSet;
import java.util.Set;

public class AucDetailsViewAdapter implements ActivityResultListener,
    AssetFilter {

  @BindView(R.id.selectorAucState)
  public FieldSelectorLightCustomView selectorAucState;

  @BindView(R.id.dateSelectorAucState)
  public DateSelectorCustomView dateSelectorAucState;

  public final FillAssetDetailsActivity activity;

  public FillDetailsCallbacks listener;

  public final UsageErrorSets stateProvider;

  /**
   * A HashSet, so an error present in both groups is stored once. Lookups in test depend on
   * ValidationError's equals and hashCode.
   */
  public Set<ValidationError> selectedAucStates;

  public AucDetailsViewAdapter(FillAssetDetailsActivity activity, FillDetailsCallbacks listener) {
    this.listener = listener;
    this.activity = activity;
    this.stateProvider = new UsageErrorSets();

    this.selectedAucStates = new HashSet<>();
    this.selectedAucStates.addAll(stateProvider.usageConditionErrors());
    this.selectedAucStates.addAll(stateProvider.usageStateErrors());
  }

  @Override
  public boolean test(ValidationError error) {

    // Example: an error returned by usageStateErrors gives true; an error outside both groups
    // gives false.
    return selectedAucStates.contains(error);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled result, a null intent or an intent without extras is ignored, and errorCodes
    // keeps its entries.
    if(resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
      switch(requestCode) {
        // 10 is the code the binder passes when it starts AucStateSelectionActivity; results with
        // any other request code fall through with no effect.
        case 10:
          AucStateDetails aucStateDetails = data.getExtras().getParcelable(
              "key_selected_auc_state_name");
          selectorAucState.setFieldText(aucStateDetails.getAucValue());
          selectorAucState.isErrorShown();

          activity.getAssetLocation().setAuctionState(aucStateDetails);

          // onRefresh runs before errorCodes is pruned, so anything it reads from errorCodes still
          // includes the usage errors.
          listener.onRefresh();

          // Usage condition and usage state errors are removed from errorCodes here.
          activity.errorCodes.removeAll(stateProvider.usageConditionErrors());
          activity.errorCodes.removeAll(stateProvider.usageStateErrors());
          break;
      }
    }
  }
}
