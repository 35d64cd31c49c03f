/*
 * Attaches click handlers to the three identification selectors of the add-asset step and removes
 * them on unbind. No view is stored on target; each View field only keeps a clicked view so unbind
 * can detach it. The scan code type selector starts TorriLorActivity with request code 10, passing
 * target.scanCodeType only when it is set. The other two selectors open scanners.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.os.Bundle;
import android.view.View;

import butterknife.Unbinder;

import com.am.feature.assetmetadata.torrilor.presentation.view.TorriLorActivity;
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.landalia.mobile.ontrack3.R;

import navigator.NavigatorProvider;
import app.navigator.AddAssetScanMode;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public final class IdentificationDetailsViewAdapter_ViewBinding implements Unbinder {
  /**
   * selectorScanCodeTypeView holds the view with id selectorTorriLor; the field name and the id
   * differ.
   */
  public View selectorScanCodeTypeView;

  public View selectorScanCodeView;

  public View selectorInventoryNoView;

  public IdentificationDetailsViewAdapter_ViewBinding(final IdentificationDetailsViewAdapter target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.selectorTorriLor, "method 'onTorriLorSelectorClicked'");
    selectorScanCodeTypeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // The bundle stays null when no scan code type is chosen, so the activity starts with no
        // extras rather than an empty bundle.
        Bundle bundle = null;
        if(target.scanCodeType != null) {
          bundle = new Bundle();
          bundle.putParcelable("TorriLorResult",
              target.scanCodeType);
        }
        // The launch goes through addAssetActivity with target as the callback, so the chosen type
        // returns to this adapter under code 10.
        target.addAssetActivity.startActivityWithCallback(TorriLorActivity.class, bundle,
            10, target);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectorScanCode, "method 'onScanCodeSelectorClicked'");
    selectorScanCodeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // Both scanner selectors log an event before launching. The scan code scanner starts from
        // addAssetStepOneFragment with request code 13555, while the inventory number scanner
        // starts from the activity with 15.
        target.addAssetActivity.trackEventWithNetwork("add_asset_camera_scancode");
        // Unlike the other two selectors, this launch goes through the navigator with the
        // fragment, and target is not passed as a callback.
        NavigatorProvider.INSTANCE.getTagNavigator().openTags(target.addAssetStepOneFragment, 13555, AddAssetScanMode.ADD_ASSET);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectorInvNo, "method 'onInventoryNoSelectorClicked'");
    selectorInventoryNoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.addAssetActivity.trackEventWithNetwork("add_asset_camera_inventorynr");
        target.addAssetActivity.startActivityWithCallback(BarcodeScannerActivity.class, null, 15, target);
      }
    });
  }

  /**
   * Each stored view loses its listener and its field is nulled, so calling unbind twice is
   * harmless.
   */
  @Override
  public void unbind() {
    if (selectorScanCodeTypeView != null) {
      selectorScanCodeTypeView.setOnClickListener(null);
      selectorScanCodeTypeView = null;
    }
    if (selectorScanCodeView != null) {
      selectorScanCodeView.setOnClickListener(null);
      selectorScanCodeView = null;
    }
    if (selectorInventoryNoView != null) {
      selectorInventoryNoView.setOnClickListener(null);
      selectorInventoryNoView = null;
    }
  }
}
