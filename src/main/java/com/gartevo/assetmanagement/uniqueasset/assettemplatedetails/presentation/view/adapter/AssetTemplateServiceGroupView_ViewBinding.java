/*
 * Fills the three view fields of an AssetTemplateServiceGroupView from a given view and clears
 * them on unbind. Each binding instance can clear its target only once.
 */
package com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

public class AssetTemplateServiceGroupView_ViewBinding implements Unbinder {
    private AssetTemplateServiceGroupView target;

    public AssetTemplateServiceGroupView_ViewBinding(AssetTemplateServiceGroupView target, View source) {
        this.target = target;
        // findRequiredView throws if source lacks the id, and castView throws if the view is not
        // the field's type. So a layout missing any of these three views fails when it is bound,
        // not later when the view is used.
        target.servicesTextView = Utils.castView(Utils.findRequiredView(source, R.id.servicesTextView, "field 'servicesTextView'"), R.id.servicesTextView, "field 'servicesTextView'", AppCompatTextView.class);
        target.servicesLayout = Utils.castView(Utils.findRequiredView(source, R.id.servicesLayout, "field 'servicesLayout'"), R.id.servicesLayout, "field 'servicesLayout'", RelativeLayout.class);
        target.attachmentsHeaderIndicator = Utils.castView(Utils.findRequiredView(source, R.id.asset_detail_attachments_header_indicator, "field 'attachmentsHeaderIndicator'"), R.id.asset_detail_attachments_header_indicator, "field 'attachmentsHeaderIndicator'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetTemplateServiceGroupView target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.servicesTextView = null;
        target.servicesLayout = null;
        target.attachmentsHeaderIndicator = null;
    }
}
