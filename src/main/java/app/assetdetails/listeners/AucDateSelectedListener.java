/*
 * Stores a date chosen in the auction date picker on the asset's location, records it as the
 * picker state's default date and asks the adapter's listener to refresh. When the picker reports
 * the date valid, it also clears the usage-condition errors from the activity's error set and
 * signals done to the same listener.
 */
package app.assetdetails.listeners;

import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AucDetailsViewAdapter;
import app.assets.errors.ValidationError;

import java.util.Date;
import java.util.Set;

public final class AucDateSelectedListener implements DateSelectorCustomView.DateSelectedListener {
    public final AucDetailsViewAdapter adapter;

    public AucDateSelectedListener(AucDetailsViewAdapter aucDetailsViewAdapter) {
        this.adapter = aucDetailsViewAdapter;
    }

    @Override
    public final void onDateSelected(Date date, boolean isValid) {
        AucDetailsViewAdapter aucDetailsViewAdapter = this.adapter;
        aucDetailsViewAdapter.activity.getAssetLocation().setAuctionDate(date);
        aucDetailsViewAdapter.dateSelectorAucState.setDefaultDate(date);
        // Refresh runs for valid and invalid dates alike; only the error clearing and onDone
        // depend on validity.
        aucDetailsViewAdapter.listener.onRefresh();
        if (isValid) {
            FillAssetDetailsActivity fillAssetDetailsActivity = aucDetailsViewAdapter.activity;
            Set<ValidationError> errors = aucDetailsViewAdapter.stateProvider.usageConditionErrors();
            fillAssetDetailsActivity.errorCodes.removeAll(errors);
            aucDetailsViewAdapter.listener.onDone();
        }
    }
}
