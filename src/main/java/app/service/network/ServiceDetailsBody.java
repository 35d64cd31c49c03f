/*
 * Outbound request body for completing a service and updating its history. It has only setters, so
 * callers fill in the fields they need and Gson serializes them under the given keys.
 */
package app.service.network;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailsBody {
    @SerializedName("cost")
    private String cost;
    @SerializedName("costCurrency")
    private String costCurrency;
    @SerializedName("notes")
    private String notes;
    @SerializedName("provider")
    private String provider;
    /**
     * Written as "scheduleDate". When parsing, Gson also accepts "scheduledDate" for this field,
     * and if both keys appear, the one read last wins.
     */
    @SerializedName(alternate = {"scheduledDate"}, value = "scheduleDate")
    private String scheduleDate;
    @SerializedName("completionDate")
    private String completionDate;
    @SerializedName("serviceAttachments")
    private List<ServiceAttachment> serviceAttachments;

    public void setCompletionDate(String str) {
        this.completionDate = str;
    }

    public void setCost(String str) {
        this.cost = str;
    }

    public void setCostCurrency(String str) {
        this.costCurrency = str;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public void setProvider(String str) {
        this.provider = str;
    }

    public void setScheduleDate(String str) {
        this.scheduleDate = str;
    }

    public void setServiceAttachments(List<ServiceAttachment> list) {
        this.serviceAttachments = list;
    }
}
