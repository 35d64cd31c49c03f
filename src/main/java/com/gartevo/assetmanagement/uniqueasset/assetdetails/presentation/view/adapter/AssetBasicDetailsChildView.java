/*
 * Holds the views of the asset details child section. AssetBasicDetailsChildView_ViewBinding fills
 * them from the ids in the @BindView annotations. Most fields are LabelValueCustomView;
 * previousSerialNumber is a LabelValueSubTitleCustomView.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;

public class AssetBasicDetailsChildView {

    @BindView(R.id.categoryText)
    public AppCompatTextView categoryText;

    /**
     * scanCodeType is bound from R.id.torriLorContainer.
     */
    @BindView(R.id.torriLorContainer)
    public LabelValueCustomView scanCodeType;

    @BindView(R.id.inventoryNumberContainer)
    public LabelValueCustomView inventoryNumber;

    @BindView(R.id.assetTemplateNameContainer)
    public LabelValueCustomView assetTemplateName;

    @BindView(R.id.assetGroupContainer)
    public LabelValueCustomView assetGroup;

    @BindView(R.id.serialNumberContainer)
    public LabelValueCustomView serialNumber;

    @BindView(R.id.previousSerialNumberContainer)
    public LabelValueSubTitleCustomView previousSerialNumber;

    @BindView(R.id.replacementSerialNumberContainer)
    public LabelValueCustomView replacementSerialNumber;

    @BindView(R.id.descriptionContainer)
    public LabelValueCustomView description;

    @BindView(R.id.assetCurrentUsageConditionContainer)
    public LabelValueCustomView assetCurrentUsageCondition;

    @BindView(R.id.assetUsageConditionDateContainer)
    public LabelValueCustomView assetUsageConditionDate;
}
