/*
 * Holds one service entry for the service-selection screens. Gson fills it from JSON using the key
 * in each @SerializedName, or ServiceItemMapper builds it from a ServiceSummary through the
 * setters. Most fields have only getters, so outside Gson they stay null, zero or false. The
 * mapper sets the id, name, flag, total, type, interval, period, attachment count, frequency and
 * description, and leaves the cost, dates, provider, notes and attachment lists unset. No value is
 * checked, so callers must expect null from every object-typed getter.
 */
package app.selectservice.placeholder;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.notification.model.NotificationPeriod;
import app.notification.model.ServicePeriod;
import app.notification.model.ServiceType;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * An item from the list of services.
 */
public class ServiceItem {
    /**
     * Primitive, so it reads 0 rather than null when the JSON has no "id".
     */
    @SerializedName("id")
    private int itemId;
    @SerializedName("associatedFlag")
    private boolean associatedFlag;
    @SerializedName("name")
    private String name;

    /**
     * This is the size of the whole list, repeated on every item, not a count for this item.
     * ServiceItemMapper copies the same page-level total into each item it builds.
     */
    @SerializedName("totalRecords")
    private int totalRecords;
    @SerializedName("scheduleDate")
    private String scheduleDate;
    @SerializedName("serviceType")
    private ServiceType serviceType;
    @SerializedName("serviceInterval")
    private Integer serviceInterval;
    @SerializedName("servicePeriod")
    private ServicePeriod servicePeriod;
    /**
     * Integer count read from "serviceAttachmentsCount". It is separate from attachmentCount
     * below, which comes from a different key and is kept as a String.
     */
    @SerializedName("serviceAttachmentsCount")
    private Integer serviceAttachmentsCount;
    @SerializedName("frequency")
    private String frequency;
    @SerializedName("description")
    private String description;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("attachmentCount")
    private String attachmentCount;
    @SerializedName("cost")
    private String cost;
    @SerializedName("completionDate")
    private String completionDate;
    @SerializedName("provider")
    private String provider;
    @SerializedName("costCurrency")
    private String costCurrency;
    @SerializedName("notes")
    private String notes;
    /**
     * Gson reads these two lists from the singular keys "serviceAttachment" and
     * "serviceTemplateAttachment". If a key is absent, the list stays null, not empty.
     */
    @SerializedName("serviceAttachment")
    private List<AssetAttachment> serviceAttachments;
    @SerializedName("serviceTemplateAttachment")
    private List<AssetAttachment> serviceTemplateAttachments;
    @SerializedName("source")
    private String source;
    @SerializedName("serviceState")
    private SelectServiceEmptyHolder serviceState;
    /**
     * Like the other primitive fields, these default to false or 0 when their keys are absent.
     */
    @SerializedName("lastRecord")
    private boolean lastRecord;
    @SerializedName("notificationPeriod")
    private NotificationPeriod notificationPeriod;
    @SerializedName("notificationNumber")
    private int notificationNumber;

    public String getAttachmentCount() {
        return attachmentCount;
    }

    public String getCompletionDate() {
        return completionDate;
    }

    public String getCost() {
        return cost;
    }

    public String getCostCurrency() {
        return costCurrency;
    }

    public String getDescription() {
        return description;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public int getNotificationNumber() {
        return notificationNumber;
    }

    public NotificationPeriod getNotificationPeriod() {
        return notificationPeriod;
    }

    public String getProvider() {
        return provider;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public List<AssetAttachment> getServiceAttachments() {
        return serviceAttachments;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through this
     * item.
     */
    public void setServiceAttachments(List<AssetAttachment> serviceAttachments) {
        this.serviceAttachments = serviceAttachments;
    }

    public Integer getServiceAttachmentsCount() {
        return serviceAttachmentsCount;
    }

    public Integer getServiceInterval() {
        return serviceInterval;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ServicePeriod getServicePeriod() {
        return servicePeriod;
    }

    public List<AssetAttachment> getServiceTemplateAttachments() {
        return serviceTemplateAttachments;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getSource() {
        return source;
    }

    public SelectServiceEmptyHolder getServiceState() {
        return serviceState;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public boolean isAssociatedFlag() {
        return associatedFlag;
    }

    public boolean isLastRecord() {
        return lastRecord;
    }

    public void setAssociatedFlag(boolean associatedFlag) {
        this.associatedFlag = associatedFlag;
    }

    public void clear() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceAttachmentsCount(Integer serviceAttachmentsCount) {
        this.serviceAttachmentsCount = serviceAttachmentsCount;
    }

    public void setServiceInterval(Integer serviceInterval) {
        this.serviceInterval = serviceInterval;
    }

    public void setServicePeriod(ServicePeriod servicePeriod) {
        this.servicePeriod = servicePeriod;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
