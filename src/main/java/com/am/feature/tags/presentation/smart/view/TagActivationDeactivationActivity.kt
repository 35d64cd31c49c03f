/*
 * Hosts the activate-or-deactivate step of the smart tag flow. onCreate reads the NfcTagAction
 * from the launching intent and titles the action bar with it. It then builds two fragments: the
 * tag screen, and a prompt shown while NFC is unavailable. A receiver for NFC adapter state
 * broadcasts is registered in onCreate and released in onDestroy. onResume calls showMainLayout so
 * the container holds the fragment that matches the current NFC state. Activity results and new
 * intents are forwarded to the tag fragment, so it must exist before either arrives.
 */
package com.am.feature.tags.presentation.smart.view

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.navigator.tags.NfcTagAction
import toolbar.ui.SimpleActionBar
import toolbar.ui.setActionButtonsDefaults
import app.base.view.BaseActivity
import app.tags.NfcUtils
import app.tags.di.DaggerTagComponent
import app.tags.di.modules.TagDomainModule
import app.tags.di.modules.TagEnvironmentModule
import app.tags.di.modules.TagModelModule
import app.tags.di.modules.TagNetworkModule
import app.tags.di.modules.TagViewModelModule
import app.tags.smart.view.NfcSettingFragment
import app.tags.smart.view.NfcStateReceiver
import app.tags.smart.view.SmartTagFlowController
import app.tags.smart.view.TagActionClickListener
import app.tags.smart.view.TagActivationDeactivationFragment
import com.landalia.mobile.ontrack3.R

class TagActivationDeactivationActivity() : BaseActivity() {
    /**
     * Stays null until onCreate registers it; onDestroy unregisters this same instance.
     */
    private var nfcStateReceiver: BroadcastReceiver? = null
    lateinit var tagActivationDeactivationFragment: TagActivationDeactivationFragment
    lateinit var nfcSettingFragment: NfcSettingFragment
    /**
     * Set only from the intent extra in onCreate; every later read, including getPendingLanguage,
     * relies on that having happened.
     */
    lateinit var nfcTagAction: NfcTagAction
    
    /**
     * ACTIVATE yields the activate screen name, and any other action yields the deactivate one.
     */
    override fun getPendingLanguage(): String {
            val pendingLanguage: String
            if (NfcTagAction.ACTIVATE === nfcTagAction) {
                pendingLanguage = "Activate Tag Screen"
            } else {
                pendingLanguage = "Deactivate Tag Screen"
            }
            return pendingLanguage
        }
    override fun shouldEnableNfc(): Boolean {
            return false
        }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded unchanged; the fragment is created in onCreate, which runs before any result
        // can be delivered.
        tagActivationDeactivationFragment.onActivityResult(requestCode, resultCode, data)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activate_deactivate_tag)
        DaggerTagComponent.builder().tagViewModelModule(TagViewModelModule(this))
            .tagDomainModule(TagDomainModule()).tagNetworkModule(TagNetworkModule(this))
            .tagEnvironmentModule(TagEnvironmentModule(this)).tagModelModule(TagModelModule())
            .build().inject(this)
        val extras: Bundle? = intent.extras
        if (extras != null) {
            // The extra holds the enum constant's name, so valueOf turns "DEACTIVATE" back into
            // NfcTagAction.DEACTIVATE; an unknown name makes valueOf throw
            // IllegalArgumentException.
            val string: String? = extras.getString(SmartTagFlowController.getTagStatusActionKey())
            if (string != null) {
                nfcTagAction = NfcTagAction.valueOf(string)
            }
        }
        val actionButtonTitle: String
        if (NfcTagAction.ACTIVATE === nfcTagAction) {
            actionButtonTitle = getString(R.string.activate_tag)
        } else {
            actionButtonTitle = getString(R.string.deactivate_tag)
        }
        val simpleActionBar: SimpleActionBar = getSimpleActionBar()
        val actionButtonDrawable: Int = R.drawable.ic_question_circle
        val tagActionClickListener: TagActionClickListener = TagActionClickListener(this)
        simpleActionBar.setActionButtonsDefaults(actionButtonTitle, actionButtonDrawable, tagActionClickListener)
        // Both fragments are created on every onCreate, even though only one is shown, so
        // showMainLayout can swap between them later.
        nfcSettingFragment = NfcSettingFragment.newInstance()
        val bundle: TagActivationDeactivationFragment = TagActivationDeactivationFragment.newInstance(nfcTagAction)
        tagActivationDeactivationFragment = bundle
        // Show the tag screen when NFC is on, otherwise ask the user to enable it
        val fragment: Fragment
        if (NfcUtils.isNfcAndDeviceCapable(this)) {
            fragment = this.tagActivationDeactivationFragment
        } else {
            val eventName: String
            if (NfcTagAction.ACTIVATE === nfcTagAction) {
                eventName = "activate_tag_NFC_off"
            } else {
                eventName = "deactivate_tag_NFC_off"
            }
            // Records that the flow started with NFC unavailable, named per action, for example
            // "activate_tag_NFC_off" for ACTIVATE.
            this.trackEvent(eventName)
            fragment = nfcSettingFragment
        }
        val supportFragmentManager: FragmentManager = getSupportFragmentManager()
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fullFragmentTagName: Int = R.id.container_frame
        // On recreation the fragment manager restores the previous fragment, so adding one only on
        // a fresh start keeps the container from getting a second copy.
        if (savedInstanceState == null) {
            beginTransaction.add(fullFragmentTagName, fragment)
            beginTransaction.commit()
        }
        val nfcStateReceiver: NfcStateReceiver = NfcStateReceiver(this)
        this.nfcStateReceiver = nfcStateReceiver
        // Delivers NFC adapter state broadcasts to NfcStateReceiver, which is given this activity,
        // for as long as the activity is alive.
        this.registerReceiver(this.nfcStateReceiver, IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED"))
    }
    
    override fun onDestroy() {
        super.onDestroy()
        this.unregisterReceiver(nfcStateReceiver)
    }
    
    /**
     * setIntent makes later getIntent calls return the new intent before the tag fragment handles
     * it.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        tagActivationDeactivationFragment.handleNewIntent(intent)
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the NFC state is
        // checked again each time the screen comes back.
        showMainLayout()
    }

    /**
     * Shows the tag screen when NFC is on, otherwise the prompt to enable it; on return from the
     * NFC settings this swaps in the fragment that fits the new state.
     */
    fun showMainLayout() {
        val fragment: Fragment =
            if (NfcUtils.isNfcAndDeviceCapable(this)) tagActivationDeactivationFragment else nfcSettingFragment
        // The isAdded check skips the replace when the wanted fragment is already in the
        // container, so repeated resumes do not rebuild it.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().replace(R.id.container_frame, fragment).commit()
        }
    }
}
