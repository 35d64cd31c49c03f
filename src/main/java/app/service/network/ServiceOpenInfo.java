/*
 * Identifies a service and its status inside ServiceActions, written under "serviceId" and
 * "serviceStatus".
 */
package app.service.network;

import com.google.gson.annotations.SerializedName;

public class ServiceOpenInfo {
    @SerializedName("serviceId")
    private int serviceId;
    @SerializedName("serviceStatus")
    private String serviceStatus;

    public ServiceOpenInfo(int i, String str) {
        this.serviceId = i;
        this.serviceStatus = str;
    }
}
