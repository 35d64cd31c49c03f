/*
 * Lets the user choose between activating and deactivating a smart tag. After the base activity
 * setup and Dagger injection, two rows are wired to toggleTag. Each click passes an event name to
 * trackEvent and then hands the matching NfcTagAction to SmartTagFlowController, which opens the
 * next screen of the flow.
 */
package com.am.feature.tags.presentation.smart.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import app.navigator.tags.NfcTagAction
import toolbar.ui.SimpleActionBar
import app.base.view.BaseActivity
import app.tags.di.DaggerTagComponent
import app.tags.di.modules.TagDomainModule
import app.tags.di.modules.TagEnvironmentModule
import app.tags.di.modules.TagModelModule
import app.tags.di.modules.TagNetworkModule
import app.tags.di.modules.TagViewModelModule
import app.tags.smart.view.SmartTagFlowController
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R

class SmartTagOptionsSelectionActivity() : BaseActivity() {
    override fun getPendingLanguage(): String {
            return "Smart Tag Screen"
        }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, which look up the two rows
        // in it.
        setContentView(R.layout.activity_smart_tag_screen)
        // Injection runs after setContentView and before any click can fire; the modules that take
        // a context receive this activity.
        DaggerTagComponent.builder().tagViewModelModule(TagViewModelModule(this))
            .tagDomainModule(TagDomainModule()).tagNetworkModule(TagNetworkModule(this))
            .tagEnvironmentModule(TagEnvironmentModule(this)).tagModelModule(TagModelModule())
            .build().inject(this)
        val simpleActionBar: SimpleActionBar = getSimpleActionBar()
        simpleActionBar.setBackButtonDefaults(R.string.text_smart_tag)
        findViewById<RowLayout>(R.id.activateTag).setOnClickListener { toggleTag(true) }
        findViewById<RowLayout>(R.id.deActivateTag).setOnClickListener { toggleTag(false) }
    }
    
    /**
     * One flag drives both choices, so the activate row always pairs "activate_tag_started" with
     * ACTIVATE and the deactivate row pairs "deactivate_tag_started" with DEACTIVATE; the trailing
     * false is passed unchanged on every call.
     */
    private fun toggleTag(toActivate: Boolean) {
        val eventName: String
        if (toActivate) {
            eventName = "activate_tag_started"
        } else {
            eventName = "deactivate_tag_started"
        }
        trackEvent(eventName)
        val tagAction: NfcTagAction
        if (toActivate) {
            tagAction = NfcTagAction.ACTIVATE
        } else {
            tagAction = NfcTagAction.DEACTIVATE
        }
        SmartTagFlowController.startActivationActivity(this, tagAction, false)
    }
}
