/*
 * Date listener that stores each selected date in the fragment serviceItem's completion date,
 * formatted with the fragment's tenantTimezoneId.
 */
package app.attachment.upload;

import app.extensions.CommonExtensionsKt;
import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

import java.util.Date;

/**
 * Stores the selected completion date of {@link ServiceHistoryFragment} in the tenant time zone.
 */

public final class StartDateListener implements DateSelectorCustomView.DateSelectedListener {

    public final ServiceHistoryFragment fragment;

    public StartDateListener(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date, boolean isInitial) {
        // tenantTimezoneId is read at selection time, so a value set on the fragment later still
        // applies. isInitial is ignored.
        fragment.serviceItem.setCompletionDate(CommonExtensionsKt.formatIsoDate(date, fragment.tenantTimezoneId));
    }
}
