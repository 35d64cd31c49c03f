package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.am.ui.design.badge.BadgeViewLayout;

/**
 * Holds the asset-details header views. Fields stay null until
 * AssetBasicDetailsGroupView_ViewBinding fills them.
 */
public class AssetBasicDetailsGroupView {

    @BindView
    public AppCompatImageView viewHeaderIndicator;

    @BindView
    public AppCompatImageView assetGatewayIndicator;

    @BindView
    public AppCompatTextView viewHeaderAssetType;

    @BindView
    public LinearLayoutCompat viewAssetNameContainer;

    @BindView
    public AppCompatTextView viewHeaderAssetName;

    @BindView
    public BadgeViewLayout badgeViewLayout;

    @BindView
    public AppCompatTextView viewHeaderAssetScanCodeDetails;
}
