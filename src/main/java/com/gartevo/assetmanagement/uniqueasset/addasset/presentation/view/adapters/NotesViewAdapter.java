/*
 * Drives the notes page of the add-asset form. createView inflates the layout and binds the notes
 * field through NotesViewAdapter_ViewBinding. It then fills the field with the notes stored on the
 * activity's add-asset component, attaches a text listener built with this adapter, and shows the
 * stored notes errors.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import app.assets.errors.ValidationError;
import app.asset.add.repository.AssetNotes;
import app.assetdetails.listeners.AssetFilter;
import app.assetdetails.listeners.NotesTextListener;
import app.asset.validation2.NotesErrorSets;
import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * The type Notes view adapter.
 */
public class NotesViewAdapter implements AssetFilter {

    /**
     * Starts at false; as a BehaviorRelay it gives the latest value to each new subscriber.
     */
    public BehaviorRelay<Boolean> finishedSubject;
    @BindView(R.id.etNotes)
    public MultiLineEditTextErrorCustomView etNotes;
    /**
     * Supplies the notes error set, which createView filters through the activity before showing
     * it.
     */
    public final NotesErrorSets notesSource;
    public final FillAssetDetailsActivity activity;

    /**
     * Instantiates a new Notes view adapter.
     *
     * @param activity the activity
     */
    public NotesViewAdapter( FillAssetDetailsActivity activity) {
        this.activity = activity;
        notesSource = new NotesErrorSets();
        finishedSubject = BehaviorRelay.createDefault(false);
    }

    /**
     * Create view view.
     *
     * @param parent the parent
     * @return the view
     */
    public View createView(ViewGroup parent) {
        View view = activity.getLayoutInflater().inflate(R.layout.add_asset_notes, parent, false);
        ButterKnife.bind(this, view);
        // Reads existing notes so the field shows what was entered before the page was rebuilt.
        AssetNotes notes = activity.addAssetComponent.getNotes();
        etNotes.setText(notes.getNotes());


        // Attached after setText, so filling in the stored notes happens before this listener is
        // set.
        etNotes.setTextChangedListener(new NotesTextListener(this));
        etNotes.showErrors(activity.filterErrorMessages(notesSource.notesErrors()));

        return view;
    }

    @Override
    public boolean test(ValidationError error) {
        //no extra errors
        return false;
    }

}
