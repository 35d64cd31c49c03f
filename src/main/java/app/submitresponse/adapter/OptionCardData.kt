/*
 * Holds the title, message, drawable and click handler for one option card.
 */
package app.submitresponse.adapter

import android.view.View
import androidx.annotation.DrawableRes

data class OptionCardData(val header: String, val message: String, @DrawableRes val icon: Int, val onClickListener: View.OnClickListener)
