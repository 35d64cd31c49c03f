/*
 * Shared click listener whose onClick only copies AddAssetStepTwoFragment.TAG into a local
 * variable, so a click changes no state.
 */
package addasset.response;

import android.view.View;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetStepTwoFragment;

public final class TemplateClickListener implements View.OnClickListener {

    public static final TemplateClickListener INSTANCE = new TemplateClickListener();

    @Override
    public final void onClick(View view) {
        String tag = AddAssetStepTwoFragment.TAG;
    }
}
