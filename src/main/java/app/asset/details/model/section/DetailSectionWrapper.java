/*
 * Adapts an AssetMarker to DetailSection by holding it in one final field set once at
 * construction.
 */
package app.asset.details.model.section;

import asset.details.wrapper.AssetMarker;

public class DetailSectionWrapper implements DetailSection{

   public final AssetMarker sectionData;

   public DetailSectionWrapper(AssetMarker sectionData) {
      this.sectionData = sectionData;
   }
}
