/*
 * Holds the header indicator image and the ownership-type label for the ownership group.
 * OwnershipGroupView_ViewBinding fills both fields using the same ids.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

public class OwnershipGroupView {
  @BindView(R.id.asset_detail_ownership_header_indicator) public AppCompatImageView ownershipHeaderIndicator;
  @BindView(R.id.assetDetailsOwnershipType) public LabelValueCustomView assetDetailsOwnershipType;
}
