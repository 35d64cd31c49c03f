package app.seltalia.instructions.listener

import android.content.Intent
import android.view.View
import app.assetmetadata.stockunit.di.launchActivityWithReflection
import com.am.feature.seltalia.instructions.presentation.view.SeltaLiaInstructionsActivity

class OkButtonClickListener(
    private val activity: SeltaLiaInstructionsActivity
) : View.OnClickListener {

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing nearby screen and removes the screens above it
     * instead of stacking another.
     */
    override fun onClick(view: View) {
        // Starts the nearby screen by class name; nothing is started if the class is missing
        activity.launchActivityWithReflection(
            "com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity",
            emptyMap(),
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // Finishing here keeps the instructions screen off the back stack.
        activity.finish()
    }
}
