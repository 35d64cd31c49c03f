package app.template.data;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.service.details.ServiceDetails;

import java.util.List;

/**
 * Response model for the template endpoint, exposed only through getters. services has no getter,
 * so only the other nine fields reach the mapper.
 */
public class TemplateResponse {

   @h.h.e.u.b("templateName")
   private String templateName;

   @h.h.e.u.b("description")
   private String description;

   @h.h.e.u.b("templateImageId")
   private String imageId;

   @h.h.e.u.b("costCode")
   private String costCode;

   @h.h.e.u.b("defaultGroupName")
   private String defaultGroupName;

   @h.h.e.u.b("manufacturerName")
   private String manufacturerName;

   @h.h.e.u.b("model")
   private String model;

   /**
    * Boxed Integer, so a missing count can stay null instead of defaulting to 0.
    */
   @h.h.e.u.b("assetCount")
   private Integer assetCount;

   @h.h.e.u.b("services")
   private List<ServiceDetails> services;

   @h.h.e.u.b("templateAttachments")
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
