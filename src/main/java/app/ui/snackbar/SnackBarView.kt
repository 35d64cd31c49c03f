/*
 * Builds, styles and shows Material snackbars on a given parent view. Each show variant creates a
 * Snackbar with Snackbar.make, either directly or by delegating to another variant, and runs it
 * through applyStyle. Only then does it add its own extras, such as a leading icon, margins or an
 * action, before calling show(). applyStyle sets the background, text appearances through
 * setTextStyle, the message line cap from maxLines and an optional anchor. Steps are marked in one
 * coverage probe array held in the companion object and shared by all instances.
 */
package app.ui.snackbar

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import androidx.core.widget.TextViewCompat

class SnackBarView(context: Context) {

    /**
     * Line cap for the message text, set once to 5 in init. It is the default snackBarSize in
     * applyStyle and is passed explicitly by showWithImageCustomStyleWithListener.
     */
    @JvmField
    val maxLines: Int

    fun showWithIcon(
        group: ViewGroup,
        message: String,
        duration: Int,
        image: Int
    ) {
        val probes = coverageProbes()
        showWithIconStyled(group, message, duration, image)
        probes[25] = true
    }

    /**
     * Works like showWithIconStyled but never anchors the snackbar and does not centre the text
     * vertically. The snackbar's bottom margin becomes paddingBottom pixels, and the other three
     * sides use the size_0 dimension.
     */
    fun showWithIconMargins(parentLayout: ViewGroup, message: String, duration: Int, image: Int, paddingBottom:Int) {
        val probes = coverageProbes()
        probes[26] = true
        val snackBar = Snackbar.make(parentLayout, message, duration)
        applyStyle(snackBar, R.style.snack_bar_text_style_size_14)
        probes[27] = true
        val layoutMarginParam = snackBar.view.layoutParams as ViewGroup.MarginLayoutParams
        probes[29] = true
        val margin = snackBar.context.getResources().getDimensionPixelSize(R.dimen.size_0)
        probes[30] = true
        // setMargins takes left, top, right, bottom in that order, so only the bottom edge takes
        // the caller's value.
        layoutMarginParam.setMargins(margin, margin, margin, paddingBottom)
        probes[31] = true
        val sbText = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        probes[32] = true
        sbText.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
        probes[33] = true
        sbText.compoundDrawablePadding = snackBar.context.getResources().getDimensionPixelOffset(R.dimen.size_10)
        probes[34] = true
        snackBar.show()
        probes[35] = true
    }


    /**
     * anchorViewId defaults to -1. applyStyle anchors the snackbar only when the id is greater
     * than 0.
     */
    fun showWithIconStyled(
        parentLayout: ViewGroup,
        message: String,
        duration: Int,
        image: Int,
        anchorViewId: Int = -1
    ) {
        val probes = coverageProbes()
        probes[13] = true
        val snackBar = Snackbar.make(parentLayout, message, duration)
        probes[14] = true
        applyStyle(snackBar, R.style.snack_bar_text_style_size_14, anchorViewId = anchorViewId)
        probes[15] = true
        val sbTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        probes[16] = true
        // The icon goes in the left slot at its intrinsic size. A 0 in the other three slots means
        // no drawable there.
        sbTextView.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
        probes[17] = true
        sbTextView.compoundDrawablePadding = snackBar.context.getResources().getDimensionPixelOffset(R.dimen.size_10)
        probes[18] = true
        sbTextView.gravity = Gravity.CENTER_VERTICAL
        probes[19] = true
        snackBar.show()
        probes[20] = true
    }

    fun setTextStyle(view: TextView, i: Int) {
        val probes = coverageProbes()
        // setTextAppearance(int) exists from API 23 on, so older devices go through TextViewCompat.setTextAppearance instead.
        if (Build.VERSION.SDK_INT >= 23) {
            probes[80] = true
            view.setTextAppearance(i)
            probes[81] = true
        } else {
            TextViewCompat.setTextAppearance(view, i)
            probes[82] = true
        }
        probes[83] = true
    }

    /**
     * Shows a plain message snackbar. duration goes straight to Snackbar.make, and styling uses
     * applyStyle's defaults: romanBoldFont for both texts and the maxLines cap.
     */
    fun show(viewGroup: ViewGroup, message: String, duration: Int, anchorViewId: Int = -1) {
        val probes = coverageProbes()
        probes[0] = true
        val snackBar = Snackbar.make(viewGroup, message, duration)
        applyStyle(snackBar, anchorViewId = anchorViewId)
        snackBar.show()
        probes[1] = true
    }

    fun showWithDuration(group: ViewGroup, message: String, duration: Int) {
        val probes = coverageProbes()
        show(group, message, duration)
        probes[6] = true
    }

    /**
     * Shows a snackbar with an action button labelled by the title string resource. The wrapping
     * ActionClickListener runs listener and then dismisses the snackbar.
     */
    fun show(
        viewGroup: ViewGroup,
        message: String,
        title: Int,
        listener: View.OnClickListener
    ) {
        val probes = coverageProbes()
        probes[9] = true
        // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until the action is tapped or it
        // is dismissed elsewhere.
        val snackBar = Snackbar.make(viewGroup, message, -2)
        applyStyle(snackBar)
        probes[10] = true
        snackBar.setAction(title, ActionClickListener(snackBar, title, listener))
        probes[11] = true
        snackBar.show()
        probes[12] = true
    }

    fun showIfNotEmpty(parentLayout: ViewGroup, message: String) {
        val probes = coverageProbes()
        probes[51] = true
        val isNotEmpty: Boolean
        // An empty message shows nothing. Any non-empty message, even whitespace only, is shown
        // with duration 0, which is Snackbar.LENGTH_LONG.
        if (message.length > 0) {
            probes[52] = true
            isNotEmpty = true
        } else {
            isNotEmpty = false
            probes[53] = true
        }
        if (!isNotEmpty) {
            probes[54] = true
        } else {
            show(parentLayout, message, 0)
            probes[55] = true
        }
        probes[56] = true
    }

    /**
     * Shows an indefinite snackbar with a leading icon and caller-chosen text appearances for the
     * message and the action. Clicking the action runs listener and then dismisses the snackbar.
     */
    fun showWithImageCustomStyleWithListener(
        viewGroup: ViewGroup,
        message: String,
        leftIcon: Int,
        messageTextAppearance: Int,
        actionTextAppearance: Int,
        actionText: Int,
        listener: View.OnClickListener
    ) {
        val probes = coverageProbes()
        probes[43] = true
        val snackBar = Snackbar.make(viewGroup, message, -2)
        applyStyle(snackBar, messageTextAppearance, maxLines, actionTextAppearance)
        probes[44] = true
        (snackBar.view.findViewById<View>(R.id.snackbar_action) as TextView).setTransformationMethod(null)
        probes[45] = true
        val sbTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        probes[46] = true
        sbTextView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, 0, 0, 0)
        probes[47] = true
        sbTextView.compoundDrawablePadding = snackBar.context.getResources().getDimensionPixelOffset(R.dimen.size_10)
        probes[48] = true
        snackBar.setAction(actionText, ImageActionClickListener(snackBar, leftIcon, actionText, listener))
        probes[49] = true
        snackBar.show()
        probes[50] = true
    }

    /**
     * Styles the snackbar in place and returns the same instance. It sets the background colour,
     * the message appearance and line cap, and the action appearance. It sets an anchor view only
     * when anchorViewId is above 0, so -1 and 0 both leave the snackbar unanchored.
     */
    fun applyStyle(
        snackBar: Snackbar,
        textAppearance: Int = R.style.romanBoldFont,
        snackBarSize: Int = maxLines,
        titleTextAppearance: Int = R.style.romanBoldFont,
        anchorViewId: Int = -1
    ): Snackbar {
        val probes = coverageProbes()
        probes[61] = true
        snackBar.view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(snackBar.context, R.color.snack_bar_background_color))
        probes[62] = true
        val sbTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        probes[63] = true
        setTextStyle(sbTextView, textAppearance)
        probes[64] = true
        // With the default taken from maxLines, a message longer than 5 lines is limited to 5
        // lines.
        sbTextView.maxLines = snackBarSize
        probes[65] = true
        setTextStyle(snackBar.view.findViewById<View>(R.id.snackbar_action) as TextView, titleTextAppearance)
        if (anchorViewId > 0) {
            probes[67] = true
            snackBar.setAnchorView(anchorViewId)
            probes[68] = true
        } else {
            probes[66] = true
        }
        probes[69] = true
        return snackBar
    }

    init {
        val probes = coverageProbes()
        probes[84] = true
        maxLines = 5
        probes[85] = true
    }

    companion object {
        @JvmField
        @Transient
        var probes: BooleanArray? = null

        init {
            coverageProbes()[86] = true
        }

        // Fetches this class's coverage probe array, creating it on first use.
        @JvmStatic
        fun coverageProbes(): BooleanArray {
            var result = probes
            if (result == null) {
                result = Offline.getProbes(-3649216928213913920, "com/am/ui/design/snackbar/SnackBarView", 87)
                probes = result
            }
            return result!!
        }
    }
}
