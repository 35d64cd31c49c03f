/*
 * Adds a service id and status to ServiceDetailsBody. Gson also writes the inherited fields, so
 * one object carries both details and status as "historyService".
 */
package app.service.network;

import com.google.gson.annotations.SerializedName;

public class ServiceStatusBody extends ServiceDetailsBody {
    @SerializedName("serviceId")
    private int serviceId;
    @SerializedName("serviceStatus")
    private String serviceStatus;

    public void setServiceId(int i) {
        this.serviceId = i;
    }

    public void setServiceStatus(String str) {
        this.serviceStatus = str;
    }
}
