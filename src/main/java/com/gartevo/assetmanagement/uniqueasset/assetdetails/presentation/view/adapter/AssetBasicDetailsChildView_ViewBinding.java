/*
 * Fills every AssetBasicDetailsChildView field from a root view. The constructor looks up each id
 * in source, checks its type and assigns the field, in declaration order. If a view is missing or
 * has another type, ButterKnife throws and the quoted text names the field in the message. Adding
 * a field to the child view means adding a matching line here, or it stays null.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;
import com.landalia.mobile.ontrack3.R;

public class AssetBasicDetailsChildView_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
        
    }

    /**
     * Binding stops at the first failing lookup, so fields after it stay unset.
     */
    public AssetBasicDetailsChildView_ViewBinding(AssetBasicDetailsChildView target, View source) {
        target.categoryText = Utils.castView(Utils.findRequiredView(source, R.id.categoryText, "field 'categoryText'"), R.id.categoryText, "field 'categoryText'", AppCompatTextView.class);
        // A failure here is reported as field 'torriLor', since that is the text passed.
        target.scanCodeType = Utils.castView(Utils.findRequiredView(source, R.id.torriLorContainer, "field 'torriLor'"), R.id.torriLorContainer, "field 'torriLor'", LabelValueCustomView.class);
        target.inventoryNumber = Utils.castView(Utils.findRequiredView(source, R.id.inventoryNumberContainer, "field 'inventoryNumber'"), R.id.inventoryNumberContainer, "field 'inventoryNumber'", LabelValueCustomView.class);
        target.assetTemplateName = Utils.castView(Utils.findRequiredView(source, R.id.assetTemplateNameContainer, "field 'assetTemplateName'"), R.id.assetTemplateNameContainer, "field 'assetTemplateName'", LabelValueCustomView.class);
        target.assetGroup = Utils.castView(Utils.findRequiredView(source, R.id.assetGroupContainer, "field 'assetGroup'"), R.id.assetGroupContainer, "field 'assetGroup'", LabelValueCustomView.class);
        target.serialNumber = Utils.castView(Utils.findRequiredView(source, R.id.serialNumberContainer, "field 'serialNumber'"), R.id.serialNumberContainer, "field 'serialNumber'", LabelValueCustomView.class);
        // This container must be a LabelValueSubTitleCustomView in the layout, unlike its
        // neighbours, or castView throws.
        target.previousSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.previousSerialNumberContainer, "field 'previousSerialNumber'"), R.id.previousSerialNumberContainer, "field 'previousSerialNumber'", LabelValueSubTitleCustomView.class);
        target.replacementSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.replacementSerialNumberContainer, "field 'replacementSerialNumber'"), R.id.replacementSerialNumberContainer, "field 'replacementSerialNumber'", LabelValueCustomView.class);
        target.description = Utils.castView(Utils.findRequiredView(source, R.id.descriptionContainer, "field 'description'"), R.id.descriptionContainer, "field 'description'", LabelValueCustomView.class);
        target.assetCurrentUsageCondition = Utils.castView(Utils.findRequiredView(source, R.id.assetCurrentUsageConditionContainer, "field 'assetCurrentUsageCondition'"), R.id.assetCurrentUsageConditionContainer, "field 'assetCurrentUsageCondition'", LabelValueCustomView.class);
        target.assetUsageConditionDate = Utils.castView(Utils.findRequiredView(source, R.id.assetUsageConditionDateContainer, "field 'assetUsageConditionDate'"), R.id.assetUsageConditionDateContainer, "field 'assetUsageConditionDate'", LabelValueCustomView.class);
    }

   
}
