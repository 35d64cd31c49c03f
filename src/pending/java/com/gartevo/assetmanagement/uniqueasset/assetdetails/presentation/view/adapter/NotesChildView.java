package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

/**
 * Holds the notes text for a notes child row.
 */
public class NotesChildView {
    @BindView
    public AppCompatTextView notesText;
}
