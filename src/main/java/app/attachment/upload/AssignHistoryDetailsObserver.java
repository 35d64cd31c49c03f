/*
 * Single observer for a CompanyDetail lookup. It copies the currency code into the activity's
 * defaultComment and the tenant time zone value into tenantTimezoneId, then reads the intent
 * extras. On error it reports the error and still reads the extras, so the screen goes on either
 * way.
 */
package app.attachment.upload;

import app.user.model.CompanyDetail;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignHistoryServiceActivity;

public class AssignHistoryDetailsObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final AssignHistoryServiceActivity activity;

    public AssignHistoryDetailsObserver(AssignHistoryServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        CompanyDetail data = (CompanyDetail) response;
        // A null field leaves the activity's current value unchanged.
        if (data.getCurrencyCode() != null) {
            activity.defaultComment = data.getCurrencyCode();
        }
        if (data.getTenantTimeZone() != null) {
            activity.tenantTimezoneId = data.getTenantTimeZone().getValue();
        }
        activity.handleIntentExtras(activity.getIntent());
    }

    @Override
    public void onError(Throwable error) {
        activity.handleError(error);
        activity.handleIntentExtras(activity.getIntent());
    }
}
