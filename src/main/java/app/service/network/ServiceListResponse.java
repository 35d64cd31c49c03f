/*
 * One page of the services list as parsed by Gson. ServiceItemMapper reads only the summaries and
 * the overall total. If the "response" key is absent, the list is null and the mapper returns an
 * empty list.
 */
package app.service.network;

import app.service.repository.ServiceSummary;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceListResponse {
    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;
    @SerializedName("response")
    private List<ServiceSummary> response;
    @SerializedName("totalRecords")
    private int totalRecords;

    public List<ServiceSummary> getResponse() {
        return this.response;
    }

    public int getTotalRecords() {
        return this.totalRecords;
    }
}
