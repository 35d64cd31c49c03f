/*
 * Assigns the five ResponsibleWorkerChildView fields from views found under source. The ids end in
 * Container while the field names do not, so a renamed layout id must be changed here and in the
 * @BindView annotation together. Any missing id, or a view that is not a LabelValueCustomView,
 * throws IllegalStateException and halts the remaining assignments.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class ResponsibleWorkerChildView_ViewBinding implements Unbinder {

  public ResponsibleWorkerChildView_ViewBinding(ResponsibleWorkerChildView target, View source) {
    // The quoted string names the Java field, not the id. A failure therefore reports field
    // workEmailTitle for a missing workEmailTitleContainer.
    target.workEmailTitle =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.workEmailTitleContainer, "field 'workEmailTitle'"),
            R.id.workEmailTitleContainer,
            "field 'workEmailTitle'",
            LabelValueCustomView.class);
    target.designation =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.designationContainer, "field 'designation'"),
            R.id.designationContainer,
            "field 'designation'",
            LabelValueCustomView.class);
    target.language =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.languageContainer, "field 'language'"),
            R.id.languageContainer,
            "field 'language'",
            LabelValueCustomView.class);
    target.inventoryWorkerName =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(
                source, R.id.inventoryWorkerNameContainer, "field 'inventoryWorkerName'"),
            R.id.inventoryWorkerNameContainer,
            "field 'inventoryWorkerName'",
            LabelValueCustomView.class);
    target.ownershipType =
        Utils.findRequiredViewAsType(
            Utils.findRequiredView(source, R.id.ownershipTypeContainer, "field 'ownershipType'"),
            R.id.ownershipTypeContainer,
            "field 'ownershipType'",
            LabelValueCustomView.class);
  }

  /**
   * Does nothing; the target keeps referencing all five views.
   */
  @Override
  public void unbind() {}
}
