/*
 * Fills every AssetBasicDetailsGroupView field from a root view. The constructor looks up each id
 * in source, checks it against the field's type and assigns it, throwing with the quoted field
 * name if a view is missing or of another type. Each new header field needs its own line here.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.am.ui.design.badge.BadgeViewLayout;
import com.landalia.mobile.ontrack3.R;

public class AssetBasicDetailsGroupView_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        
    }

    /**
     * Lookups run in declaration order, and the first failure leaves the later fields null.
     */
    public AssetBasicDetailsGroupView_ViewBinding(AssetBasicDetailsGroupView target, View source) {
        target.viewHeaderIndicator = Utils.castView(Utils.findRequiredView(source, R.id.asset_detail_view_header_indicator, "field 'viewHeaderIndicator'"), R.id.asset_detail_view_header_indicator, "field 'viewHeaderIndicator'", AppCompatImageView.class);
        target.assetGatewayIndicator = Utils.castView(Utils.findRequiredView(source, R.id.asset_gateway_status, "field 'assetGatewayIndicator'"), R.id.asset_gateway_status, "field 'assetGatewayIndicator'", AppCompatImageView.class);
        target.viewHeaderAssetType = Utils.castView(Utils.findRequiredView(source, R.id.assetManufacturerModelDetails, "field 'viewHeaderAssetType'"), R.id.assetManufacturerModelDetails, "field 'viewHeaderAssetType'", AppCompatTextView.class);
        // The name container must be a LinearLayoutCompat in the layout, or castView throws.
        target.viewAssetNameContainer = Utils.castView(Utils.findRequiredView(source, R.id.assetDetailNameContainer, "field 'viewAssetNameContainer'"), R.id.assetDetailNameContainer, "field 'viewAssetNameContainer'", LinearLayoutCompat.class);
        target.viewHeaderAssetName = Utils.castView(Utils.findRequiredView(source, R.id.assetName, "field 'viewHeaderAssetName'"), R.id.assetName, "field 'viewHeaderAssetName'", AppCompatTextView.class);
        // The badge area must be a BadgeViewLayout, or castView throws.
        target.badgeViewLayout = Utils.castView(Utils.findRequiredView(source, R.id.labelsLayout, "field 'badgeViewLayout'"), R.id.labelsLayout, "field 'badgeViewLayout'", BadgeViewLayout.class);
        target.viewHeaderAssetScanCodeDetails = Utils.castView(Utils.findRequiredView(source, R.id.scanCodeDetails, "field 'viewHeaderAssetScanCodeDetails'"), R.id.scanCodeDetails, "field 'viewHeaderAssetScanCodeDetails'", AppCompatTextView.class);
    }

   
}
