/*
 * Holds the five label-value rows of the responsible-worker details. Each field name drops the
 * Container suffix of its id; for example, workEmailTitle is bound to workEmailTitleContainer.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

public class ResponsibleWorkerChildView {
  @BindView(R.id.workEmailTitleContainer) public LabelValueCustomView workEmailTitle;
  @BindView(R.id.designationContainer) public LabelValueCustomView designation;
  @BindView(R.id.languageContainer) public LabelValueCustomView language;
  @BindView(R.id.inventoryWorkerNameContainer) public LabelValueCustomView inventoryWorkerName;
  @BindView(R.id.ownershipTypeContainer) public LabelValueCustomView ownershipType;
}
