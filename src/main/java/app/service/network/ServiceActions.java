/*
 * Request body for the service-association PATCH. Gson writes the open details under "openService"
 * and the history details under "historyService".
 */
package app.service.network;

import com.google.gson.annotations.SerializedName;

public class ServiceActions {
    @SerializedName("historyService")
    private ServiceStatusBody historyService;
    @SerializedName("openService")
    private ServiceOpenInfo openService;

    public ServiceActions(ServiceOpenInfo serviceOpenInfo, ServiceStatusBody serviceStatusBody) {
        this.openService = serviceOpenInfo;
        this.historyService = serviceStatusBody;
    }
}
