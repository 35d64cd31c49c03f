/*
 * Callback with one method that receives the chosen ServiceItem.
 */
package app.attachment.upload;

import app.notification.model.ServiceItem;

public interface ServiceItemSelectListener {

    void onServiceSelected(ServiceItem item);

}
