/*
 * Binder that ButterKnife.bind builds for NotesViewAdapter, looking up the notes field in the
 * inflated view and setting it on the adapter.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.Utils;

/**
 * The type Notes view adapter binding.
 */
public class NotesViewAdapter_ViewBinding implements Unbinder {

    public NotesViewAdapter_ViewBinding(final NotesViewAdapter target,
                                        View source) {
        // Throws if the layout lacks etNotes or the view is not a
        // MultiLineEditTextErrorCustomView.
        target.etNotes = Utils.castView(Utils.findRequiredView(source, R.id.etNotes, "field 'etNotes'"), R.id.etNotes, "field 'etNotes'", MultiLineEditTextErrorCustomView.class);
    }

    @Override
    public void unbind() {

    }
}
