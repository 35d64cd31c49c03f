/*
 * Wraps an activity's support ActionBar so that one inflated custom layout replaces its default
 * content, and shows or hides the title, subtitle, back button, two action buttons and their
 * badges inside that layout. The init block installs the layout once. Later setters look their
 * views up through actionBar.customView and do nothing, returning null or Unit, when there is no
 * ActionBar or no custom view. The setup methods first call hideActionItems, so each configuration
 * starts with every item gone and reveals only what it is given. Each action button is found by
 * its container id first, then by the shared inner id actionBarButton.
 */
package toolbar.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.landalia.mobile.ontrack3.R

/**
 * Manage visibility of ActionBar view elements
   */

open class SimpleActionBar constructor(val activity: AppCompatActivity, layoutId: Int) {

    /**
     * support ActionBar of the activity, null if it has none
    */
    val actionBar: ActionBar?

    /**
     * customized ActionBar Layout
     */
    lateinit var customViewActionBar: View

    init {
        // customViewActionBar is only initialized inside this branch, so it may only be read when
        // the activity has a support ActionBar.
        actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setDisplayShowCustomEnabled(true)
            // The layout is inflated without a parent; setCustomView on the next line attaches it
            // to the ActionBar's Toolbar.
            customViewActionBar = LayoutInflater.from(activity).inflate(layoutId, null)
            actionBar.setCustomView(customViewActionBar)
            actionBar.setElevation(4.0f)
            // remove the content insets of the hosting toolbar
            val toolbar = customViewActionBar.parent as Toolbar
            // This must follow setCustomView, because before that the view has no parent to cast.
            toolbar.setContentInsetsAbsolute(0, 0)
        }
    }

    // services a default callback if no other is provided
    val navBackListener = View.OnClickListener { activity.onBackPressed() }

    // region
    fun setupBackAction(titleText: Any?, icon: Int = R.drawable.ic_chevron_left, callback: View.OnClickListener? = navBackListener) {
        // Hiding everything first clears buttons and subtitle left over from an earlier setup, so
        // only the title and back button end up visible.
        hideActionItems()
        setTitle(titleText)
        setBackButton(icon, callback)
    }

    // sets both Title and Subtitle
    fun setTitleAndSubtitle(titleText: Any?, subTitleText: Any?, callback: View.OnClickListener? = navBackListener) {
        // The subtitle, hidden just above, reappears only if subTitleText is an Int or a String.
        hideActionItems()
        setTitle(titleText)
        setSubtitle(subTitleText)
        setBackButton(R.drawable.ic_chevron_left, callback)
    }

    fun setTitleOnly(titleText: Any?) {
        // The defaults still apply here, so the chevron back button with navBackListener is shown
        // alongside the title.
        setupBackAction(titleText)
    }

    fun setAllActions(titleText: Any?, icon1: Int, firstActionButtonListener: View.OnClickListener, icon2: Int, secondActionButtonListener: View.OnClickListener, icon3: View.OnClickListener? = navBackListener) {
        hideActionItems()
        setTitle(titleText)
        // A null icon3 is a listener, not an icon, and it leaves the back button in the GONE state
        // set by hideActionItems.
        if (icon3 != null) {
            setBackButton(R.drawable.ic_chevron_left, icon3)
        }
        // The Icon variants set the buttons' image resource and keep their layout backgrounds.
        setFirstButtonIcon(icon1, firstActionButtonListener)
        setSecondButtonIcon(icon2, secondActionButtonListener)
    }

    fun setActionButtons(titleText: Any?, icon1: Int, actionButtonListener: View.OnClickListener, callback2: View.OnClickListener? = navBackListener) {
        hideActionItems()
        setTitle(titleText)
        // A null callback2 leaves the back button hidden; the second action button also stays
        // hidden.
        if (callback2 != null) {
            setBackButton(R.drawable.ic_chevron_left, callback2)
        }
        setFirstButtonIcon(icon1, actionButtonListener)
    }

    // uses the second action button together with the default back navigation
    fun setActionButton(titleText: Any?, icon1: Int, actionButtonListener: View.OnClickListener) {
        var callback2: View.OnClickListener? = navBackListener
        hideActionItems()
        setTitle(titleText)
        if (callback2 != null){
            setBackButton(R.drawable.ic_chevron_left, callback2)
        }
        // Only the second button is revealed here; the first stays GONE from hideActionItems.
        setSecondButtonIcon(icon1, actionButtonListener)
    }

    /**
     * Looks for badgeCountRed inside the first action button's container. The result is Unit when
     * the badge was updated, and null when there is no ActionBar, no custom view or no badge.
     */
    fun setRedBadgeVisible(visible: Boolean) = when {
        actionBar == null -> null
        actionBar.customView != null -> {
            when {
                actionBar == null -> null
                else -> {
                    actionBar.customView?.let {
                        (it.findViewById<View>(R.id.toolbarFirstActionButton)
                            .findViewById<View>(R.id.badgeCountRed) as TextView?)?.let { badge -> badge.visibility = if (visible) View.VISIBLE else View.GONE }
                    }
                }
            }
        }
        else -> null
    }

    /**
     * Returns null without an ActionBar or custom view; otherwise the title is shown or hidden by
     * setTextOrHide.
     */
    fun setTitle(text: Any?) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                setTextOrHide(it.findViewById<AppCompatTextView>(R.id.actionBarTitle), text)
            }
        }
    }

    fun setSubtitle(text: Any?) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                setTextOrHide(it.findViewById<AppCompatTextView>(R.id.actionBarSubTitle), text)
            }
        }
    }

    /**
     * The back button goes through configureButtonIcon, so the icon is its image and its
     * background stays as laid out.
     */
    fun setBackButton(icon: Int, callback: View.OnClickListener?) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                configureButtonIcon(it.findViewById<ImageButton>(R.id.actionBarBack), icon, callback)
            }
        }
    }

    /**
     * Unlike setFirstButtonIcon, this replaces the button's background with the resource.
     */
    fun setFirstButton(icon: Int, callback: View.OnClickListener?) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                findFirstActionButton(it)?.let { configureButton(it, icon, callback) }
            }
        }
    }

    /**
     * Like setFirstButton, with an animation-list background that is started right away.
     */
    fun setAnimatedButton(icon: Int, callback: View.OnClickListener?) {
        // Only a background that is an AnimationDrawable is started. Any other drawable is skipped
        // by the safe cast, as is a button hidden by a zero icon or null callback.
        actionBar?.customView?.let {
            findFirstActionButton(it)?.let { button ->
                configureButton(button, icon, callback)
                (button.background as? android.graphics.drawable.AnimationDrawable)?.start()
            }
        }
    }

    fun setFirstButtonIcon(icon: Int, callback: View.OnClickListener?) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                findFirstActionButton(it)?.let { configureButtonIcon(it, icon, callback) }
            }
        }
    }

    fun setSecondButton(icon: Int, callback: View.OnClickListener?) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                findSecondActionButton(it)?.let { configureButton(it, icon, callback) }
            }
        }
    }

    fun setSecondButtonIcon(icon: Int, callback: View.OnClickListener?) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                findSecondActionButton(it)?.let { configureButtonIcon(it, icon, callback) }
            }
        }
    }


    fun setFirstButtonVisible(visible: Boolean) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                findFirstActionButton(it)?.let { it.visibility = if (visible) View.VISIBLE else View.GONE }
            }
        }
    }

    /**
     * A disabled button keeps its visibility and only stops reacting to clicks.
     */
    fun setFirstButtonEnabled(enabled: Boolean) = when {
        actionBar == null -> null
        else -> {
            actionBar.customView?.let {
                findFirstActionButton(it)?.let {it.isEnabled = enabled }
            }
        }
    }

    /**
     * The first flag goes to the first button and the second flag to the second button.
     */
    fun setSecondButtonVisibility(visible1: Boolean, visible2: Boolean) {
        setFirstButtonVisible(visible1)
        when {
            actionBar == null -> Unit
            else -> {
                actionBar.customView?.let {
                    findSecondActionButton(it)?.let { it.visibility = if (visible2) View.VISIBLE else View.GONE  }
                }
            }
        }


    }
    // endregion

    // region ActionBar button visibility utilities
    /**
     * Shows the button with the given background resource and listener,
     * or hides it when there is no listener or no resource.
     */
    fun configureButton(button: ImageButton, icon: Int, callback: View.OnClickListener?) {
        // The listener is checked first, so a valid icon with a null callback still hides the
        // button. A listener with icon 0 or below also hides it.
        when {
            callback == null -> button.visibility = View.GONE
            icon > 0 -> {
                // setBackgroundResource replaces the whole background drawable, which is what
                // setAnimatedButton later inspects.
                button.setBackgroundResource(icon)
                button.setOnClickListener(callback)
                button.visibility = View.VISIBLE
            }
            else -> button.visibility = View.GONE
        }
    }

    fun configureButtonIcon(button: ImageButton, image: Int, callback: View.OnClickListener?) {
        when {
            callback == null -> button.visibility = View.GONE
            image > 0 -> {
                button.setImageResource(image)
                button.setOnClickListener(callback)
                button.visibility = View.VISIBLE
            }
            else -> button.visibility = View.GONE
        }
    }

    /**
     * Hiding the items of actionBar
     */
    fun hideActionItems(){
        // Hides the two action buttons, subtitle, title and back button; badge views are not
        // touched here.
        when {
            actionBar == null -> Unit
            else -> {
                actionBar.customView?.let {
                    findFirstActionButton(it)?.let { it.setVisibility(View.GONE) }
                    findSecondActionButton(it)?.let { it.setVisibility(View.GONE) }
                    it.findViewById<AppCompatTextView>(R.id.actionBarSubTitle)?.apply { visibility = View.GONE }
                    it.findViewById<AppCompatTextView>(R.id.actionBarTitle)?.apply { visibility = View.GONE }
                    it.findViewById<AppCompatImageButton>(R.id.actionBarBack)?.apply { visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Sets the tag activation background color on the custom action bar view
     */
    fun applyBackgroundColor() {
        // Reads the field set in init rather than actionBar.customView, so it needs the ActionBar
        // to have existed at construction.
        customViewActionBar.findViewById<View>(R.id.action_bar_id).setBackgroundColor(
            ContextCompat.getColor(
                activity, R.color.tag_activation_background))
    }

    // endregion

    // region Badge

    /**
     * Sets the badge count for the second action button. If the count is greater than 0,
     * the badge will be displayed with the count value; otherwise, the badge will be hidden.
     *
     * @param count The number to display in the badge.
     */
    fun setSecondBadgeCount(count: Int) = when {
            // The grey badge lives inside the second action button's container.
            actionBar == null -> null
            else -> {
                actionBar.customView?.let {
                    val badge: TextView = it.findViewById<View>(R.id.toolbarSecondActionButton)
                        .findViewById(R.id.badgeCountGrey)
                    when {
                        actionBar == null -> null
                        actionBar.customView != null -> {
                            // For count 3 the badge shows "3"; for 0 or a negative count it is
                            // cleared.
                            if (count > 0) {
                                badge.text = count.toString()
                                badge.visibility = View.VISIBLE
                            } else {
                                badge.text = ""
                                // INVISIBLE rather than GONE keeps the badge's space in the
                                // layout.
                                badge.visibility = View.INVISIBLE
                            }
                        }
                        else -> null
                    }
                }
            }
        }


    // endregion

    fun findFirstActionButton(view: View): ImageButton? {
        // findActionButton already returns the inner actionBarButton. The second lookup on that
        // button matches the button itself, because findViewById checks the view's own id first.
        return findActionButton(view, R.id.toolbarFirstActionButton)?.findViewById(R.id.actionBarButton)
    }

    fun findSecondActionButton(view: View): ImageButton? {
        return findActionButton(view, R.id.toolbarSecondActionButton)?.findViewById(R.id.actionBarButton)
    }

    fun findActionButton(view: View, containerId: Int): ImageButton? {
        // Both buttons share the inner id actionBarButton, so the container id is what tells them
        // apart.
        return view.findViewById<View>(containerId).findViewById(R.id.actionBarButton)
    }

    fun setTextOrHide(view: TextView, text: Any?) {
        // An Int is taken as a string resource id and passed to setText(int), for example R.string
        // values.
        if (text is Int) {
            view.setText(text)
            view.visibility = View.VISIBLE
        } else if (text is String) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            // null and any other type, including non-String CharSequences, hide the view.
            view.visibility = View.GONE
        }
    }

}
