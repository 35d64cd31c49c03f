/*
 * Describes the template JSON that Gson fills by the SerializedName keys; getters expose the
 * values read-only, and a key missing from the JSON leaves its field null. TemplateDtoMapper reads
 * these values to build a SearchRequest.
 */
package app.template.data;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.service.details.ServiceDetails;

import java.util.List;

public class TemplateResponse {

   @com.google.gson.annotations.SerializedName("templateName")
   private String templateName;

   @com.google.gson.annotations.SerializedName("description")
   private String description;

   /**
    * The JSON key templateImageId differs from the field name, so the field can be renamed freely
    * while the annotation string must match the server key.
    */
   @com.google.gson.annotations.SerializedName("templateImageId")
   private String imageId;

   @com.google.gson.annotations.SerializedName("costCode")
   private String costCode;

   @com.google.gson.annotations.SerializedName("defaultGroupName")
   private String defaultGroupName;

   @com.google.gson.annotations.SerializedName("manufacturerName")
   private String manufacturerName;

   @com.google.gson.annotations.SerializedName("model")
   private String model;

   /**
    * Boxed Integer, so an absent assetCount stays null instead of becoming 0; unboxing it without
    * a null check would throw.
    */
   @com.google.gson.annotations.SerializedName("assetCount")
   private Integer assetCount;

   @com.google.gson.annotations.SerializedName("services")
   private List<ServiceDetails> services;

   @com.google.gson.annotations.SerializedName("templateAttachments")
   private List<AssetAttachment> templateAttachments;

   public String getTemplateName() {
      return templateName;
   }

   public String getImageId() {
      return imageId;
   }

   public String getCostCode() {
      return costCode;
   }

   public String getDescription() {
      return description;
   }

   public String getDefaultGroupName() {
      return defaultGroupName;
   }

   public String getManufacturerName() {
      return manufacturerName;
   }

   public String getModel() {
      return model;
   }

   public Integer getAssetCount() {
      return assetCount;
   }

   public List<AssetAttachment> getTemplateAttachments() {
      return templateAttachments;
   }
}
