package app.attachment.upload;

import app.extensions.CommonExtensionsKt;
import app.notification.model.ServiceType;
import com.am.ui.design.datepicker.DateSelectorCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

import java.util.Date;

/**
 * Handles completion-date selection changes in {@link ServiceHistoryFragment}.
 * Stores the selected date in the tenant time zone. When a recurrent service
 * is edited and the date formats the same with and without the tenant time zone,
 * the schedule confirmation dialog is shown.
 */

public final class EditDateSelectListener implements DateSelectorCustomView.DateSelectedListener {

    public final ServiceHistoryFragment fragment;

    public EditDateSelectListener(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(Date date, boolean isInitial) {
        try {
            // The completion date is stored in the tenant zone before any check, so it is saved
            // even when no dialog follows.
            fragment.serviceItem.setCompletionDate(CommonExtensionsKt.formatIsoDate(date, fragment.tenantTimezoneId));
            ServiceType serviceType = fragment.serviceItem.getServiceType();
            String startDateString = null;
            String endDateString = null;

            // A failure while formatting leaves both strings null, which makes isFutureDate false.
            try {
                if (date != null) {
                    startDateString = CommonExtensionsKt.formatIsoDate(date, null);
                    endDateString = fragment.serviceItem.getCompletionDate();
                }
            } catch (Exception ignored) {
            }
            // True only when the date formats the same with the tenant zone and with a null zone.
            boolean isFutureDate = startDateString != null && startDateString.equals(endDateString);
            // The dialog is shown only for a recurrent service in edit-history mode. A null
            // serviceTypeIdentifier throws here and the outer catch swallows it.
            if (isFutureDate && serviceType != null &&
                    fragment.serviceTypeIdentifier.equalsIgnoreCase(fragment.getString(R.string.edit_history_service)) &&
                    "RECURRENT".equalsIgnoreCase(serviceType.getCode())) {
                fragment.showScheduleConfirmDialog(date);
            }
        } catch (Exception e) {
            //Do Nothing
        }
    }
}
