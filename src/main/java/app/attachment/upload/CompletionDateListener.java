/*
 * Date listener that writes each selected date, ISO-formatted with no tenant time zone, into the
 * fragment serviceItem's schedule date. Its body matches DueDateListener.
 */
package app.attachment.upload;

import app.extensions.CommonExtensionsKt;
import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

import java.util.Date;

/**
 * Handles due-date selection changes in {@link ServiceHistoryFragment}.
 * Saves selected date to ServiceItem property.
 */

public final class CompletionDateListener implements DateSelectorCustomView.DateSelectedListener {

    public final ServiceHistoryFragment fragment;

    public CompletionDateListener(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date, boolean isInitial) {
        // The isInitial flag is ignored, so the first date the selector reports is stored too.
        fragment.serviceItem.setScheduleDate(CommonExtensionsKt.formatIsoDate(date, null));
    }
}
