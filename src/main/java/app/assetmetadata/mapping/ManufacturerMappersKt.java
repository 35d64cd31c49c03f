/*
 * Converts manufacturer records to and from their parcelable form and to selection list items, and
 * builds the update asset group interactor used by DaggerAssetGroupFeatureComponent. The list
 * converters walk the input once, map each element in order and return a new list from Kotlin's
 * toList. Besides its own 20-flag coverage array, the class holds static flag arrays that
 * DaggerAssetGroupFeatureComponent fetches lazily and caches here.
 */
package app.assetmetadata.mapping;

import app.manufacturer.parcel.ManufacturerParcelableItem;
import app.manufacturer.repository.model.Manufacturer;
import widget.selection.model.SelectionItem;
import com.landalia.mobile.ontrack3.R;
import assetgroup.domain.AssetGroupWriter;
import assetgroup.domain.UpdateAssetGroupInteractor;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ManufacturerMappersKt {
   public static transient boolean[] firstMergedProbes;
   public static transient boolean[] labelsInteractorFactoryProbes;
   public static transient boolean[] labelViewModelFactoryProbes;
   public static transient boolean[] membersInjectorProbes;
   public static transient boolean[] secondMergedProbes;
   public static transient boolean[] thirdMergedProbes;
   public static transient boolean[] fourthMergedProbes;
   public static transient boolean[] fifthMergedProbes;
   public static transient boolean[] assetGroupViewModelFactoryProbes;
   public static transient boolean[] getAssetGroupInteractorFactoryProbes;
   public static transient boolean[] getFeatureToggleInteractorFactoryProbes;
   public static transient boolean[] updateAssetGroupInteractorFactoryProbes;
   public static transient boolean[] sixthMergedProbes;
   public static transient boolean[] seventhMergedProbes;
   public static transient boolean[] eighthMergedProbes;
   public static transient boolean[] ninthMergedProbes;
   public static transient boolean[] tenthMergedProbes;
   public static transient boolean[] eleventhMergedProbes;
   public static transient boolean[] twelfthMergedProbes;
   public static transient boolean[] thirteenthMergedProbes;
   public static transient boolean[] fourteenthMergedProbes;
   public static transient boolean[] fifteenthMergedProbes;
   public static transient boolean[] sixteenthMergedProbes;
   public static transient boolean[] seventeenthMergedProbes;
   public static transient boolean[] eighteenthMergedProbes;
   public static transient boolean[] nineteenthMergedProbes;
   public static transient boolean[] manufacturerParcelableItemProbes;
   public static transient boolean[] twentiethMergedProbes;
   public static transient boolean[] twentyFirstMergedProbes;
   public static transient boolean[] twentySecondMergedProbes;
   public static transient boolean[] twentyThirdMergedProbes;
   public static transient boolean[] twentyFourthMergedProbes;
   public static transient boolean[] twentyFifthMergedProbes;
   public static transient boolean[] manufacturerInteractorFactoryJacocoData;
   public static transient boolean[] manufacturerTemplateInteractorFactoryJacocoData;
   public static transient boolean[] manufacturerViewModelFactoryJacocoData;
   public static transient boolean[] assetModelInteractorFactoryJacocoData;
   public static transient boolean[] modelTemplateInteractorFactoryJacocoData;
   public static transient boolean[] modelViewModelFactoryJacocoData;

   /**
    * Fetches its factory flag array once and caches it in updateAssetGroupInteractorFactoryProbes.
    * It then rejects a null module with NullPointerException and builds a new interactor on the
    * module's context, so a fresh interactor is returned on every call.
    */
   public static AssetGroupWriter providesUpdateAssetGroupInteractor(AssetGroupFeatureViewModule module) {
      boolean[] factoryProbes = updateAssetGroupInteractorFactoryProbes;
      if (factoryProbes == null) {
         factoryProbes = Offline.getProbes(8910306512148607721L, "com/am/feature/assetmetadata/assetgroup/di/AssetGroupFeatureViewModule_ProvidesUpdateAssetGroupInteractorFactory", 5);
         updateAssetGroupInteractorFactoryProbes = factoryProbes;
      }

      Objects.requireNonNull(module);
      // These flags use this class's own array, not the factory array fetched above.
      boolean[] moduleProbes = probes();
      UpdateAssetGroupInteractor interactor = new UpdateAssetGroupInteractor(module.getContext());
      moduleProbes[1] = true;
      factoryProbes[3] = true;
      return interactor;
   }

   /**
    * Maps each manufacturer to a selection item keyed by its id as text. For example, a
    * manufacturer with name "Steel" becomes an item with that id text, "Steel", 0, white and
    * false, and a null name becomes "". Empty input gives an empty list, and order is kept.
    */
   public static final List<SelectionItem> toImageTextItemList(List<Manufacturer> list) {
      boolean[] probes = probes();
      Intrinsics.checkNotNullParameter(list, "$this$toImageTextItemList");
      probes[7] = true;
      List items = new ArrayList<>();
      probes[8] = true;
      Iterator<Manufacturer> iterator = list.iterator();
      probes[9] = true;
      while (iterator.hasNext()) {
         Manufacturer manufacturer = iterator.next();
         probes[10] = true;
         String id = String.valueOf(manufacturer.getManufacturerId());
         String name = manufacturer.getManufacturerName();
         // A null name is replaced by an empty string, so every item carries a non-null label.
         if (name != null) {
            probes[11] = true;
         } else {
            probes[12] = true;
            name = "";
         }
         // Every item uses 0, the white color resource and false for its last three arguments,
         // whatever the manufacturer.
         items.add(new SelectionItem(id, name, 0, R.color.white, false));
         probes[13] = true;
      }
      probes[14] = true;
      List result = kotlin.collections.CollectionsKt.toList(items);
      probes[15] = true;
      return result;
   }

   /**
    * Builds a manufacturer from a parcelable item. The constructor order here is name then id, the
    * reverse of the parcelable constructor below.
    */
   public static final Manufacturer toManufacturer(ManufacturerParcelableItem item) {
      boolean[] probes = probes();
      Intrinsics.checkNotNullParameter(item, "$this$toManufacturer");
      probes[18] = true;
      Manufacturer manufacturer = new Manufacturer(item.getManufacturerName(), item.getId());
      probes[19] = true;
      return manufacturer;
   }

   /**
    * Copies the id and name into a parcelable item. No default is substituted for a null name
    * here, unlike in toImageTextItemList.
    */
   public static final ManufacturerParcelableItem toManufacturerParcelableItem(Manufacturer manufacturer) {
      boolean[] probes = probes();
      Intrinsics.checkNotNullParameter(manufacturer, "$this$toManufacturerParcelableItem");
      probes[16] = true;
      ManufacturerParcelableItem item = new ManufacturerParcelableItem(manufacturer.getManufacturerId(), manufacturer.getManufacturerName());
      probes[17] = true;
      return item;
   }

   /**
    * Maps each manufacturer through toManufacturerParcelableItem in order. An empty list yields an
    * empty result, and a null list is rejected by the Kotlin null check.
    */
   public static final List<ManufacturerParcelableItem> toManufacturerParcelableItemList(List<Manufacturer> list) {
      boolean[] probes = probes();
      Intrinsics.checkNotNullParameter(list, "$this$toManufacturerParcelableItemList");
      probes[0] = true;
      List items = new ArrayList<>();
      probes[1] = true;
      Iterator<Manufacturer> iterator = list.iterator();
      probes[2] = true;
      while (iterator.hasNext()) {
         Manufacturer manufacturer = iterator.next();
         probes[3] = true;
         items.add(toManufacturerParcelableItem(manufacturer));
         probes[4] = true;
      }
      probes[5] = true;
      List result = kotlin.collections.CollectionsKt.toList(items);
      probes[6] = true;
      return result;
   }

   /**
    * Lazily fetches this class's 20 flags. The methods above use every index from 0 to 19, so a
    * new flag needs the count raised.
    */
   public static boolean[] probes() {
      boolean[] data = manufacturerParcelableItemProbes;
      if (data == null) {
         data = Offline.getProbes(-2923362488044478533L, "com/am/feature/assetmetadata/manufacturer/presentation/view/datamodel/ManufacturerParcelableItemKt", 20);
         manufacturerParcelableItemProbes = data;
      }

      return data;
   }
}
