package app.confirmdelivery.di2

import android.content.Context
import dagger.Module

/**
 * Has no provider methods, yet the interactor still passes an instance to the component builder.
 */
@Module
class ConfirmDeliveryEnvironmentModule(@JvmField val context: Context)
