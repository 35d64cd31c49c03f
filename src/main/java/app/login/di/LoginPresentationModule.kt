package app.login.di

import android.content.Context
import login.flowcontroller.LaunchType as LoginLaunchType

/**
 * Carries the activity context and launch type into LoginScreenComponent.
 */
class LoginPresentationModule(
    val context: Context,
    val loginLaunchType: LoginLaunchType
)
