package app.attachment.upload;

import android.view.View;

import app.notification.model.ServiceItem;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.selectservice.presentation.view.SelectServiceAdapter;

/**
 * Click listener for service list items.
 * Highlights the clicked item, passes it to the adapter's listener
 * and notifies the adapter's selection notifier.
 */


public final class ServiceItemClickListener implements View.OnClickListener {

    public final SelectServiceAdapter adapter;
    public final ServiceItem serviceItem;

    public ServiceItemClickListener(SelectServiceAdapter adapter, ServiceItem serviceItem) {
        this.adapter = adapter;
        this.serviceItem = serviceItem;
    }


    @Override
    public void onClick(View v) {
        // Only the clicked row is recoloured; other rows are not reset here.
        v.setBackgroundColor(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.cararra_color));
        // The selection goes to the listener first, then the adapter is notified.
        adapter.listener.onServiceSelected(serviceItem);
        adapter.notifyDataSetChanged();

    }
}
