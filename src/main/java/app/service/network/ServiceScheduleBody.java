/*
 * Body for the open-service PUT, carrying the schedule date and the attachments. It has only
 * setters, so any field not set stays null.
 */
package app.service.network;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceScheduleBody {
    @SerializedName("scheduleDate")
    private String scheduleDate;
    @SerializedName("serviceAttachments")
    private List<ServiceAttachment> serviceAttachments;

    public void setScheduleDate(String str) {
        this.scheduleDate = str;
    }

    public void setServiceAttachments(List<ServiceAttachment> list) {
        this.serviceAttachments = list;
    }
}
