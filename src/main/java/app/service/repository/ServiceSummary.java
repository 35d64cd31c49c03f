/*
 * One entry of the services list response as parsed by Gson; ServiceItemMapper copies it field by
 * field into a ServiceItem. All fields are boxed or object types, so any absent key leaves null
 * rather than 0 or false.
 */
package app.service.repository;

import app.notification.model.ServicePeriod;
import app.notification.model.ServiceType;

import com.google.gson.annotations.SerializedName;

public class ServiceSummary {
    /**
     * The mapper unboxes associatedFlag and itemId into primitive setters, so every entry must
     * include both keys.
     */
    @SerializedName("associatedFlag")
    public Boolean associatedFlag;
    @SerializedName("id")
    public Integer itemId;
    @SerializedName("totalRecords")
    public Integer totalRecords;
    @SerializedName("serviceType")
    private ServiceType serviceType;
    @SerializedName("serviceInterval")
    private Integer serviceInterval;
    @SerializedName("servicePeriod")
    private ServicePeriod servicePeriod;
    @SerializedName("serviceAttachmentsCount")
    private Integer serviceAttachmentsCount;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("description")
    private String description;
    /**
     * Public like itemId and associatedFlag, so the mapper reads it directly; the private fields
     * are read through their getters.
     */
    @SerializedName("name")
    public String name;

    public String getDescription() {
        return this.description;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public Integer getServiceAttachmentsCount() {
        return this.serviceAttachmentsCount;
    }

    public Integer getServiceInterval() {
        return this.serviceInterval;
    }

    public ServicePeriod getServicePeriod() {
        return this.servicePeriod;
    }

    public ServiceType getServiceType() {
        return this.serviceType;
    }
}
