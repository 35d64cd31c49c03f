package app.attachment.upload;

import app.extensions.CommonExtensionsKt;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;
import ui.design.dialog.listener.DialogCallback;

import java.util.Date;

/**
 * Marks the service item as the last record and stores the date as its schedule date.
 */
public final class StartDateAction implements DialogCallback {
    public final ServiceHistoryFragment fragment;
    public final Date date;

    public StartDateAction(ServiceHistoryFragment fragment, Date date) {
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public void onAction() {
        // The last-record flag is set to TRUE here and set back to FALSE by EditFormInitAction.
        fragment.serviceItem.setLastRecord(Boolean.TRUE);
        // The schedule date is formatted with a null zone, unlike completion dates, which use the
        // tenant zone.
        fragment.serviceItem.setScheduleDate(CommonExtensionsKt.formatIsoDate(date, null));
    }
}
