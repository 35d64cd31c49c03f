/*
 * Assigns the notes text view from an inflated notes child.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class NotesChildView_ViewBinding implements Unbinder {
    public NotesChildView_ViewBinding(NotesChildView notesChildView, View view) {
        // Throws IllegalStateException if notesText is absent or is not an AppCompatTextView.
        notesChildView.notesText = Utils.castView(Utils.findRequiredView(view, R.id.notesText, "field 'notesText'"),
                R.id.notesText, "field 'notesText'", AppCompatTextView.class);
    }

    /**
     * Clears nothing; the text view reference stays set.
     */
    public void unbind() {
    }
}
