/*
 * Holds the header views of the asset details group: the indicator images, the type and name
 * texts, the name container, the badge layout and the scan code text.
 * AssetBasicDetailsGroupView_ViewBinding fills them from the @BindView ids.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.am.ui.design.badge.BadgeViewLayout;

public class AssetBasicDetailsGroupView {

    @BindView(R.id.asset_detail_view_header_indicator)
    public AppCompatImageView viewHeaderIndicator;

    @BindView(R.id.asset_gateway_status)
    public AppCompatImageView assetGatewayIndicator;

    /**
     * viewHeaderAssetType is bound from R.id.assetManufacturerModelDetails.
     */
    @BindView(R.id.assetManufacturerModelDetails)
    public AppCompatTextView viewHeaderAssetType;

    @BindView(R.id.assetDetailNameContainer)
    public LinearLayoutCompat viewAssetNameContainer;

    @BindView(R.id.assetName)
    public AppCompatTextView viewHeaderAssetName;

    @BindView(R.id.labelsLayout)
    public BadgeViewLayout badgeViewLayout;

    @BindView(R.id.scanCodeDetails)
    public AppCompatTextView viewHeaderAssetScanCodeDetails;
}
