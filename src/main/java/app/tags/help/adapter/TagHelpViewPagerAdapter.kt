/*
 * Builds the pages of a help pager. setData turns each help text into a PagerFragment whose
 * arguments carry the text and a raw animation resource for that step. The adapter then hands
 * those fragments out by position. getCount and getItem read helpTexts and fragments, which
 * setData fills from the same list, so their sizes match; before setData the pager has no pages.
 */
package app.tags.help.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.navigator.tags.NfcTagAction
import com.landalia.mobile.ontrack3.R
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

// Behavior 1: only the current page is resumed.
class TagHelpViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, 1) {

    class PagerFragment : Fragment() {

        private var text: String? = null
        private var path: Int = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Without arguments, text stays null and path stays 0, and that 0 is what
            // onViewCreated passes to fromResource.
            val args = arguments ?: return
            // Both a missing key and a key holding null give the empty string.
            text = if (args.containsKey(KEY_TEXT)) {
                args.getString(KEY_TEXT, "")
            } else {
                ""
            }
            // -1 marks a missing path, but setData always puts one.
            path = args.getInt(KEY_PATH, -1)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.layout_tag_help_viewpager_item, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            requireView().findViewById<TextView>(R.id.tag_help_viewpager_textview).text = text

            // path is a raw resource id taken from activationSteps or deactivationSteps, decoded
            // as an animated PNG.
            val drawable = com.github.penfeizhou.animation.apng.APNGDrawable.fromResource(context, path)
            requireView().findViewById<ImageView>(R.id.animationVideoViewHelpIllustration)
                .setImageDrawable(drawable)
        }

        companion object {
            const val KEY_TEXT = "KEY_TEXT"
            const val KEY_PATH = "KEY_PATH"
        }

    }

    var tagAction: NfcTagAction? = null
    var helpTexts: List<String> = listOf()
    var fragments: List<PagerFragment> = arrayListOf()

    override fun getCount(): Int {
        return helpTexts.size
    }

    /**
     * Throws for a position past fragments, but the pager only asks for positions below getCount,
     * which matches fragments in size.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    val activationSteps = intArrayOf(
        R.raw.activation_step_01,
        R.raw.activation_step_02,
        R.raw.activation_step_03,
        R.raw.activation_step_04,
        R.raw.activation_step_05
    )

    val deactivationSteps = intArrayOf(
        R.raw.deactivation_step_01,
        R.raw.deactivation_step_02,
        R.raw.deactivation_step_03
    )

    /**
     * Shows one page per help text, each with the step animation of its position for the action
     * (the last step's animation for any later page).
     */
    fun setData(texts: List<String>, action: NfcTagAction) {
        tagAction = action
        helpTexts = texts
        // Any action other than ACTIVATE gets the deactivation animations.
        val steps = if (action == NfcTagAction.ACTIVATE) activationSteps else deactivationSteps
        fragments = texts.mapIndexed { index, text ->
            PagerFragment().apply {
                arguments = Bundle().apply {
                    putString(PagerFragment.KEY_TEXT, text)
                    // Clamping keeps the index in range when there are more texts than steps: with
                    // three deactivation steps, page index 4 becomes 2, deactivation_step_03.
                    putInt(PagerFragment.KEY_PATH, steps[index.coerceAtMost(steps.size - 1)])
                }
            }
        }
    }

}
