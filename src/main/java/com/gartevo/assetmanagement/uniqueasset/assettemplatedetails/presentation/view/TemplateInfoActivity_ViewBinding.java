/*
 * Binds the list, image and content views of a TemplateInfoActivity and routes taps on the
 * action-bar back button to onBackPressed. unbind only detaches that click listener.
 */
package com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.landalia.mobile.ontrack3.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TemplateInfoActivity_ViewBinding implements Unbinder {
    public View backButtonView;
    public TemplateInfoActivity_ViewBinding(final TemplateInfoActivity target, View source) {
        target.expListView = Utils.castView(Utils.findRequiredView(source, R.id.template_detail_expandable_listview, "field 'expListView'"), R.id.template_detail_expandable_listview, "field 'expListView'", ExpandableListView.class);
        target.assetTemplateImage = Utils.castView(Utils.findRequiredView(source, R.id.assetTemplateImage, "field 'assetTemplateImage'"), R.id.assetTemplateImage, "field 'assetTemplateImage'", AppCompatImageView.class);
        target.viewGroup = Utils.castView(Utils.findRequiredView(source, android.R.id.content, "field 'viewGroup'"), android.R.id.content, "field 'viewGroup'", ViewGroup.class);
        // The description names the handler, so a layout without actionBarBack fails with a
        // message pointing to onBackButtonPressed.
        View view = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
        // Kept in a field so that unbind can remove the listener later.
        backButtonView = view;
        // DebouncingOnClickListener ignores extra taps that come before the first one is handled,
        // so a quick double tap does not go back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A back tap goes back as the system back key does.
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
    // The null check, together with clearing the field, makes a repeated unbind do nothing instead
    // of failing.
    if (backButtonView != null) {
      backButtonView.setOnClickListener(null);
      backButtonView = null;
    }
    }
}
