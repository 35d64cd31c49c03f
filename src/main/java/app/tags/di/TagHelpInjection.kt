package app.tags.di

import app.tags.di.modules.TagProviders
import app.tags.help.viewmodel.TagHelpViewModel
import com.am.feature.tags.presentation.sensor.view.SensorTagActivationActivity
import com.am.feature.tags.presentation.sensor.viewmodel.SensorTagViewModel
import sensor.tag.activation.TagActivator
import com.am.feature.tags.presentation.help.view.TagHelpActivity

/**
 * Members injection of DaggerTagComponent for TagHelpActivity (written by hand in the style of the
 * generated component): the help screen gets a new TagHelpViewModel.
 */
fun DaggerTagComponent.inject(activity: TagHelpActivity) {
    activity.tagHelpViewModel = TagHelpViewModel()
}

/**
 * Members injection of DaggerTagComponent for SensorTagActivationActivity: its view model
 * activates sensor tags through a TagActivator on the environment module's context.
 */
fun DaggerTagComponent.inject(activity: SensorTagActivationActivity) {
    activity.sensorTagViewModel = SensorTagViewModel(
        getTagOnBoardingInteractor(),
        TagActivator(tagEnvironmentModule.context),
        TagProviders.providesUserProvider(tagNetworkModule)
    )
}
