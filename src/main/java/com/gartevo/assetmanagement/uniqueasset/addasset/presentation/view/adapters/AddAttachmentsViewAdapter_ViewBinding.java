/*
 * Binding helper for AddAttachmentsViewAdapter: its constructor looks up the three required views
 * in the inflated section by id and assigns them, cast to their declared types, to the adapter's
 * public fields.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

/**
 * @see AddAttachmentsViewAdapter
 */
public class AddAttachmentsViewAdapter_ViewBinding implements Unbinder {

    /**
     * Each lookup throws an exception naming the field if its id is missing from the view, so the
     * layout must contain all three ids.
     */
    public AddAttachmentsViewAdapter_ViewBinding(AddAttachmentsViewAdapter adapter, View view) {
        adapter.addAttachment = Utils.castView(Utils.findRequiredView(view, R.id.rlAddAttachment, "field 'addAttachment'"), R.id.rlAddAttachment, "field 'addAttachment'", RelativeLayout.class);
        adapter.addAttachmentText = Utils.castView(Utils.findRequiredView(view, R.id.addAttachmentText, "field 'addAttachmentText'"), R.id.addAttachmentText, "field 'addAttachmentText'", AppCompatTextView.class);
        adapter.mainLinearLayout = Utils.castView(Utils.findRequiredView(view, R.id.attachmentRootLayout, "field 'mainLinearLayout'"), R.id.attachmentRootLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        // No listeners or views are held, so there is nothing to release.
    }
}
