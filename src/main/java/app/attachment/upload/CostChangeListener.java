package app.attachment.upload;

import app.ui.textarea.ResultCallback;
import com.gartevo.assetmanagement.selectservice.presentation.view.ServiceHistoryFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class CostChangeListener implements ResultCallback {
    public final ServiceHistoryFragment fragment;

    public CostChangeListener(ServiceHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String result, boolean success) {
        fragment.assignHistoryServiceCostCurrency.isErrorShown();
        // Null or empty input clears the cost, and so does text that is not yet a number, such as ".".
        // HALF_EVEN rounds "12.345" to "12.34" and turns "5" into "5.00".
        try {
            fragment.serviceItem.setCost(result == null || result.length() == 0 ? null : new BigDecimal(result).setScale(2, RoundingMode.HALF_EVEN).toString());
        } catch (NumberFormatException e) {
            fragment.serviceItem.setCost(null);
        }
    }
}
