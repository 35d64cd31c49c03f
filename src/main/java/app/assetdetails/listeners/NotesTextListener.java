/*
 * Saves the notes text on the asset component and emits true on the adapter's finished subject.
 * When the text is valid, it also removes the notes errors from the activity's error set.
 */
package app.assetdetails.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.NotesViewAdapter;
import app.ui.textarea.ResultCallback;
import app.assets.errors.ValidationError;

import java.util.Set;

public final class NotesTextListener implements ResultCallback {
    public final NotesViewAdapter adapter;

    public NotesTextListener(NotesViewAdapter notesViewAdapter) {
        this.adapter = notesViewAdapter;
    }

    @Override
    public final void onResult(String str, boolean isValid) {
        NotesViewAdapter notesViewAdapter = this.adapter;
        notesViewAdapter.activity.addAssetComponent.getNotes().setNotes(str);
        // The finished signal is sent before and regardless of the validity check, so subscribers
        // hear of every result callback, valid or not.
        notesViewAdapter.finishedSubject.accept(Boolean.TRUE);
        if (isValid) {
            FillAssetDetailsActivity fillAssetDetailsActivity = notesViewAdapter.activity;
            Set<ValidationError> errors = notesViewAdapter.notesSource.notesErrors();
            fillAssetDetailsActivity.errorCodes.removeAll(errors);
        }
    }
}
