/*
 * Shows the languages that can be chosen in a vertical list with dividers. onCreate gets a
 * language repository from an interactor provider, sets up the list and its adapter, then loads
 * the languages with a progress bar showing. The list is mapped through LanguageListMapper, a
 * refresh action runs on success, and LanguageSelectionObserver receives the result. The companion
 * lets other code reach this activity's adapter.
 */
package com.gartevo.assetmanagement.language.presentation.view

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import app.language.base.LanguageBase
import app.language.base.LanguageInteractorProvider
import app.language.presentation.ActivityRefreshAction
import app.language.presentation.LanguageListMapper
import app.language.presentation.LanguageSelectionObserver
import app.language.presentation.adapter.LanguageListAdapter
import app.language.repository.LanguageRepository
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication

class LanguageSelectionActivity : BaseActivity() {

    lateinit var languageSelectionViewModelContract: LanguageRepository
    /**
     * Assigned only inside the apply block below, so it stays unset if the list view is not found
     * in the layout; reading it before onCreate finishes throws.
     */
    private lateinit var languageListViewAdapter: LanguageListAdapter
    val languageAdapter: LanguageListAdapter
        get() = languageListViewAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val app = applicationContext
            as LandaliaApplication

        val listItemInjector =
            LanguageInteractorProvider(
                LanguageBase(),
                app.appComponent.languageInteractorProvider)

        // The repository has to exist before the language load at the end of onCreate.
        languageSelectionViewModelContract = listItemInjector.get()

        setContentView(R.layout.activity_language_selection)
        simpleActionBar.setupBackAction(R.string.title_activity_language_selection_screen)
        findViewById<RecyclerView>(R.id.languageSelectionList)?.apply {
            languageListViewAdapter = LanguageListAdapter(this@LanguageSelectionActivity)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@LanguageSelectionActivity, DividerItemDecoration.VERTICAL))
            adapter = languageListViewAdapter
        }

        // The progress bar goes up before the load starts; hiding it is left to the code that
        // handles the result.
        showProgressBar()
        languageSelectionViewModelContract.getLanguages()
            .flatMap(LanguageListMapper(this))
            .doOnSuccess { ActivityRefreshAction(this).run() }
            .subscribe(LanguageSelectionObserver(this))
    }

    companion object {
        /**
         * Reads the private adapter field directly, so it is subject to the same rule: it works
         * only after onCreate has set the adapter.
         */
        fun getLanguageAdapter(activity: LanguageSelectionActivity): LanguageListAdapter {
            return activity.languageListViewAdapter
        }
    }

    /**
     * Answers false to the base class's authentication query, so this screen opts out of that
     * check.
     */
    override fun shouldCheckAuthentication() = false
}
