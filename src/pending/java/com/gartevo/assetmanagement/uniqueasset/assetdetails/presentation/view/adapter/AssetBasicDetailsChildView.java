package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.am.ui.design.labelvalue.LabelValueCustomView;
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView;

/**
 * Holds the basic-details child views. Every field stays null until
 * AssetBasicDetailsChildView_ViewBinding fills it.
 */
public class AssetBasicDetailsChildView {

    @BindView
    public AppCompatTextView categoryText;

    @BindView
    public LabelValueCustomView torriLor;

    @BindView
    public LabelValueCustomView inventoryNumber;

    @BindView
    public LabelValueCustomView assetTemplateName;

    @BindView
    public LabelValueCustomView assetGroup;

    @BindView
    public LabelValueCustomView serialNumber;

    /**
     * The only field typed as the subtitle variant. The layout view must be a
     * LabelValueSubTitleCustomView.
     */
    @BindView
    public LabelValueSubTitleCustomView previousSerialNumber;

    @BindView
    public LabelValueCustomView replacementSerialNumber;

    @BindView
    public LabelValueCustomView description;

    @BindView
    public LabelValueCustomView assetCurrentUsageCondition;

    @BindView
    public LabelValueCustomView assetUsageConditionDate;
}
