/*
 * Resource ids that one troubleshooting description shows: an image, a title and a text;
 * nameResourceId defaults to 0 when a state has no title.
 */
package app.troubleshooting.description.datamodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BatteryTroubleshootingDetails(

        @DrawableRes
        val imageResourceId: Int,

        @StringRes
        val nameResourceId: Int = 0,

        @StringRes
        val descriptionResourceId: Int
)
