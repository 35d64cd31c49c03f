/*
 * Holds the three views of a services group header. Its companion binding class fills them in, and
 * they stay null until that binding runs.
 */
package com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.landalia.mobile.ontrack3.R;

public class AssetTemplateServiceGroupView {

    public Context context;

    @BindView(R.id.servicesTextView)
    public AppCompatTextView servicesTextView;

    @BindView(R.id.servicesLayout)
    public RelativeLayout servicesLayout;

    @BindView(R.id.asset_detail_attachments_header_indicator)
    public AppCompatImageView attachmentsHeaderIndicator;

}
