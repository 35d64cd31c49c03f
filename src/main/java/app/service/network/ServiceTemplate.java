/*
 * Service template returned by the template GET, which Gson fills into public fields. Primitive
 * fields read 0 or false when their keys are absent, while templateId and the object fields stay
 * null.
 */
package app.service.network;

import app.notification.model.ServicePeriod;
import app.notification.model.ServiceType;
import app.selectservice.placeholder.SelectServiceEmptyMarker;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceTemplate {
    @SerializedName("id")
    public Integer templateId;
    @SerializedName("assetTemplateCount")
    public int assetTemplateCount;
    @SerializedName("description")
    public String description;
    @SerializedName("frequency")
    public String frequency;
    @SerializedName("name")
    public String name;
    @SerializedName("notificationNumber")
    public int notificationNumber;
    @SerializedName("notificationPeriod")
    public SelectServiceEmptyMarker notificationPeriod;
    @SerializedName("sendNotification")
    public boolean sendNotification;
    /**
     * Null, not empty, if the response has no "serviceAttachments" key.
     */
    @SerializedName("serviceAttachments")
    public List<ServiceAttachment> serviceAttachments;
    @SerializedName("serviceInterval")
    public int serviceInterval;
    @SerializedName("servicePeriod")
    public ServicePeriod servicePeriod;
    @SerializedName("serviceType")
    public ServiceType serviceType;
}
