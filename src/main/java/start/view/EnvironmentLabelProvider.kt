package start.view

import android.content.Context
import app.legal.presenter.StartRepositoryContract

/**
 * Gives the label of the environment button on the start screen, from the environment that the
 * start repository reports.
 */
class EnvironmentLabelProvider(private val startViewModel: StartRepositoryContract) {

    fun getEnvironmentLabel(context: Context): String {
        return startViewModel.getEnvironment().name
    }
}
