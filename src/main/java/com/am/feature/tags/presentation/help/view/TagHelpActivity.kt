/*
 * Shows a paged help guide for activating or deactivating an NFC tag, with left and right arrows,
 * a row of indicator dots and a title chosen by the action in the intent. onCreate injects
 * dependencies, reads the action, wires the arrows and pager listeners, then asks the view model
 * for help texts and, if it has any, fills the adapter and builds one dot per text.
 * selectedPosition is the shared current page: the inline listener writes it, and
 * populateIndicator and manageArrowVisibility read it along with tagHelpTextList.
 */
package com.am.feature.tags.presentation.help.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.navigator.tags.NfcTagAction
import app.base.view.BaseActivity
import app.tags.di.DaggerTagComponent
import app.tags.di.inject
import app.tags.di.modules.TagDomainModule
import app.tags.di.modules.TagEnvironmentModule
import app.tags.di.modules.TagModelModule
import app.tags.di.modules.TagNetworkModule
import app.tags.di.modules.TagViewModelModule
import app.tags.help.adapter.TagHelpViewPagerAdapter
import app.tags.help.view.TagHelpPageChangeListener
import app.tags.help.view.TagHelpPageRunnable
import app.tags.help.view.TagHelpStatus
import app.tags.help.viewmodel.TagHelpViewModel
import com.landalia.mobile.ontrack3.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_help_active.*

class TagHelpActivity : BaseActivity() {

    var tagHelpTextList: List<String> = emptyList()
    lateinit var tagHelpViewModel: TagHelpViewModel
    lateinit var tagHelpViewPagerAdapter: TagHelpViewPagerAdapter
    // Index of the page whose dot is marked selected; starts at 0 to match the first page.
    var selectedPosition = 0
    // Set only from the intent extra; without that extra, the title check below throws
    // UninitializedPropertyAccessException because the property is lateinit.
    lateinit var nfcTagAction: NfcTagAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before tagHelpViewModel is used further down; each module that takes
        // a context gets this activity.
        DaggerTagComponent.builder().setTagModule(TagViewModelModule(this)).setTagDomainModule(TagDomainModule()).setTagNetworkModule(TagNetworkModule(this)).setTagEnvironmentModule(TagEnvironmentModule(this)).setTagModelModule(TagModelModule()).build().inject(this)
        setContentView(R.layout.activity_help_active)
        intent.extras?.let {
            // valueOf throws IllegalArgumentException unless the string is exactly the name of an
            // NfcTagAction constant.
            it.getString(TagHelpStatus.STATUS_ACTION_KEY)?.let { action ->
                nfcTagAction = NfcTagAction.valueOf(action)
            }
        }
        val actionBar = getSimpleActionBar()
        actionBar.setBackButtonDefaults(
                if (nfcTagAction == NfcTagAction.ACTIVATE) {
                    getString(R.string.title_activity_help_active_screen)
                } else {
                    getString(R.string.title_activity_help_deactive_screen)
                })
        actionBar.setBackButton(R.drawable.ic_close, View.OnClickListener { finish() })
        // ViewPager clamps the target index to the page range, so left on the first page or right
        // on the last leaves the page unchanged.
        tag_help_left_imageview.setOnClickListener({ tag_help_view_pager.setCurrentItem(tag_help_view_pager.getCurrentItem() - 1, true) })
        tag_help_right_imageview.setOnClickListener({ tag_help_view_pager.setCurrentItem(tag_help_view_pager.getCurrentItem() + 1, true) })
        tagHelpViewPagerAdapter = TagHelpViewPagerAdapter(supportFragmentManager)
        tag_help_view_pager.adapter = tagHelpViewPagerAdapter
        val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The dot count must match the page count, or getChildAt returns null and that dot
                // is skipped.
                val view = tag_help_indicator_container.getChildAt(selectedPosition) as? ImageView
                // Example: moving from page 1 to page 2 turns dot 1 back to unselected, marks dot
                // 2, then stores 2 as selectedPosition.
                view?.setBackgroundResource(R.drawable.indiactor_unselect_drawable)
                val view1 = tag_help_indicator_container.getChildAt(position) as? ImageView
                view1?.setBackgroundResource(R.drawable.indiactor_select_drawable)
                selectedPosition = position
            }
        }
        tag_help_view_pager.addOnPageChangeListener(pageChangeListener)
        // ViewPager does not report the initial page through onPageSelected, so page 0 is reported
        // once the pager's queued work runs; with selectedPosition still 0, dot 0 is unselected
        // and then selected again.
        tag_help_view_pager.post(Runnable({
            pageChangeListener.onPageSelected(0)
        }))
        // The arrows follow the page (TagHelpPageChangeListener), from the page shown first on.
        val helpPageChangeListener = TagHelpPageChangeListener(this)
        tag_help_view_pager.addOnPageChangeListener(helpPageChangeListener)
        tag_help_view_pager.post(TagHelpPageRunnable(this, helpPageChangeListener))
        tagHelpViewModel.loadHelpTexts(this, nfcTagAction).subscribe(object : SingleObserver<List<String>> {
            // On error the list stays empty, so the message is shown and the screen is closed.
            override fun onError(error: Throwable) {
                Toast.makeText(this@TagHelpActivity, error.localizedMessage ?: error.toString(), Toast.LENGTH_LONG).show()
                finish()
            }

            override fun onSuccess(stringList: List<String>) {
                tagHelpTextList = stringList
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
        // This check runs as soon as subscribe returns, so it sees only texts that onSuccess
        // delivered before then; otherwise the pager and dots stay empty.
        if (tagHelpTextList.isNotEmpty()) {
            tagHelpViewPagerAdapter.setData(tagHelpTextList, nfcTagAction)
            tag_help_indicator_container.removeAllViews()
            // One page indicator dot per help text
            var i = 0
            while (i < tagHelpTextList.size) {
                val indicatorImageView = ImageView(this)
                indicatorImageView.setBackgroundResource(R.drawable.indiactor_unselect_drawable)
                // Width and height both use size_8, giving square dots; the size_6 left margin
                // spaces them apart.
                val width = resources.getDimension(R.dimen.size_8).toInt()
                val height = resources.getDimension(R.dimen.size_8).toInt()
                val layoutParams = LinearLayout.LayoutParams(width, height)
                layoutParams.setMargins(resources.getDimension(R.dimen.size_6).toInt(), 0, 0, 0)
                indicatorImageView.layoutParams = layoutParams
                tag_help_indicator_container.addView(indicatorImageView)
                i++
            }
            (tag_help_indicator_container.getChildAt(0) as ImageView).setBackgroundResource(R.drawable.indiactor_select_drawable)
            // Tells the pager that the adapter's pages changed after setData.
            tagHelpViewPagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Marks the dot of selectedPosition as selected and every other dot as not selected.
     */
    fun populateIndicator() {
        // The bounds come from childCount, so getChildAt never returns null inside the loop.
        for (i in 0 until tag_help_indicator_container.childCount) {
            tag_help_indicator_container.getChildAt(i).setBackgroundResource(
                if (i == selectedPosition) R.drawable.indiactor_select_drawable else R.drawable.indiactor_unselect_drawable
            )
        }
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last one.
     */
    fun manageArrowVisibility() {
        tag_help_left_imageview.visibility = if (selectedPosition > 0) View.VISIBLE else View.INVISIBLE
        // Example with three texts: page 0 hides the left arrow and page 2 hides the right; with
        // no texts the bound is -1, so the right arrow is hidden. INVISIBLE keeps the arrows'
        // space, so the layout does not shift.
        tag_help_right_imageview.visibility =
            if (selectedPosition < tagHelpTextList.size - 1) View.VISIBLE else View.INVISIBLE
    }
}
