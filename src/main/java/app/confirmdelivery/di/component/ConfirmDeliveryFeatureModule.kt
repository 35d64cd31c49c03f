package app.confirmdelivery.di.component

import android.content.Context

/**
 * Holds only the Context passed in and declares no members.
 */
class ConfirmDeliveryFeatureModule constructor(@JvmField val context: Context)
