/*
 * Holds the notes text view, assigned by its generated binding from the inflated notes child.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import com.landalia.mobile.ontrack3.R;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

public class NotesChildView {
    @BindView(R.id.notesText)
    public AppCompatTextView notesText;
}
