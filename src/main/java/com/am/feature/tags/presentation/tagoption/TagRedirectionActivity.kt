/*
 * Scans a code on a screen with no visible UI of its own and routes it by numeric range: smart
 * tags, sensor tags, or a plain barcode handed back to the caller. onCreate injects the
 * repository, reads the calling mode and opens the identify screen for a result. onActivityResult
 * takes "key_barcode_data" from that result and subscribes a TagRegisteredObserver to the
 * repository's asset-type lookup. The companion functions then either subscribe on-boarding checks
 * or start the matching tag flow. A plain barcode goes back under "key_barcode", and the screen
 * closes without a transition.
 */
package com.am.feature.tags.presentation.tagoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.view.BaseActivity
import app.tags.di.DaggerTagComponent
import app.tags.di.modules.TagDomainModule
import app.tags.di.modules.TagEnvironmentModule
import app.tags.di.modules.TagModelModule
import app.tags.di.modules.TagNetworkModule
import app.tags.di.modules.TagViewModelModule
import app.tag.redirect.flow.TagOnBoardedObserver
import app.tag.redirect.flow.TagRegisteredObserver
import app.tag.redirect.data.TagRedirectionRepository
import app.tags.sensor.view.SensorTagFlowController
import app.tags.smart.view.SmartTagFlowController
import com.landalia.mobile.ontrack3.R
import app.navigator.AddAssetScanMode
import app.navigator.identify.IdentifyRequest
import app.navigator.tags.NfcTagAction
import navigator.NavigatorProvider
import java.math.BigInteger
import java.util.regex.Pattern
import javax.inject.Inject
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class TagRedirectionActivity : BaseActivity() {
    /**
     * Stays DEFAULT unless onCreate finds a name in the launch extras. dispatchScanResult reads it
     * to send smart tags to the options screen (HOME_DASHBOARD) or to activation (any other mode).
     */
    @JvmField
    var callingScreenType: AddAssetScanMode = AddAssetScanMode.DEFAULT
    @JvmField
    val marker: String = "Y"

    companion object {

        private var coverageProbes: BooleanArray? = null

        // Coverage probe array of this class, fetched on first use.
        @JvmStatic
        fun getCoverageProbes(): BooleanArray = coverageProbes
            ?: Offline.getProbes(
                "com/am/feature/tags/presentation/tagoption/TagRedirectionActivity".hashCode().toLong(),
                "com/am/feature/tags/presentation/tagoption/TagRedirectionActivity",
                100
            ).also { coverageProbes = it }

        // Tag codes are checked for on-boarding first, any other code is handed back as a plain barcode.
        @JvmStatic
        fun handleTagInput(tagRedirectionActivity: TagRedirectionActivity, scanResult: String) {

            // Both tag branches make the same on-boarding call. Only codes outside both ranges
            // skip the repository and finish at once.
            when {
                tagRedirectionActivity.isSmartTagCode(scanResult) -> {
                    tagRedirectionActivity.tagRedirectionViewModel.getTagOnBoarded(scanResult)
                        .subscribe(TagOnBoardedObserver(tagRedirectionActivity, scanResult))
                }
                tagRedirectionActivity.isSensorTagCode(scanResult) -> {
                    tagRedirectionActivity.tagRedirectionViewModel.getTagOnBoarded(scanResult)
                        .subscribe(TagOnBoardedObserver(tagRedirectionActivity, scanResult))
                }
                else -> {
                    tagRedirectionActivity.returnBarcodeResult(scanResult)
                }
            }
        }

        /**
         * Smart tags branch on the calling mode, and sensor tags pass the scanned code on. Any
         * other code is set as an OK result, and this screen finishes afterwards whichever branch
         * ran.
         */
        @JvmStatic
        fun dispatchScanResult(tagRedirectionActivity: TagRedirectionActivity, scanResult: String) {
            when {
                tagRedirectionActivity.isSmartTagCode(scanResult) -> {
                    if (tagRedirectionActivity.callingScreenType == AddAssetScanMode.HOME_DASHBOARD) {
                        SmartTagFlowController.startTagOptionsActivity(tagRedirectionActivity)
                    } else {
                        SmartTagFlowController.startActivationActivity(
                            tagRedirectionActivity,
                            NfcTagAction.ACTIVATE,
                            true
                        )
                    }
                }
                tagRedirectionActivity.isSensorTagCode(scanResult) -> {
                    SensorTagFlowController.startTagActivationActivity(
                        tagRedirectionActivity,
                        scanResult
                    )
                }
                else -> {
                    // Uses the same "key_barcode" extra as returnBarcodeResult, so callers see one
                    // format for plain barcodes.
                    val intent = Intent()
                    intent.putExtra("key_barcode", scanResult)
                    tagRedirectionActivity.setResult(Activity.RESULT_OK, intent)
                }
            }
            tagRedirectionActivity.finishWithoutAnimation()
        }
    }

    fun returnBarcodeResult(scanResult: String) {
        val intent = Intent()
        intent.putExtra("key_barcode", scanResult)
        this.setResult(Activity.RESULT_OK, intent)
        this.finishWithoutAnimation()
    }

    /**
     * Passing 0, 0 right after finish() suppresses the exit transition, so the window closes
     * without animating.
     */
    fun finishWithoutAnimation() {
        this.finish()
        this.overridePendingTransition(0, 0)
    }

    // Smart tags use the numeric range 300000000..304999999.
    fun isSmartTagCode(scanResult: String): Boolean {
        // The pattern also admits decimals and a minus sign. "300000000.5" passes here but fails
        // the BigInteger parse below, so it returns false.
        if (!Pattern.compile("-?\\d+(\\.\\d+)?").matcher(scanResult).matches()) {
            return false
        }
        if (scanResult.toBigIntegerOrNull() == null) {
            return false
        }
        // Both bounds are inclusive. For example, 304999999 is a smart tag and 305000000 is not,
        // while "-300000000" parses but is below the lower bound.
        return if (BigInteger.valueOf(300000000).compareTo(BigInteger(scanResult)) <= 0) {
            BigInteger(scanResult).compareTo(BigInteger.valueOf(304999999)) <= 0
        } else {
            false
        }
    }

    // Sensor tags use the numeric range 305000000..309999999.
    fun isSensorTagCode(scanResult: String): Boolean {

        if (!Pattern.compile("-?\\d+(\\.\\d+)?").matcher(scanResult).matches()) {
            return false
        }
        if (scanResult.toBigIntegerOrNull() == null) {
            return false
        }

        // Both bounds are inclusive, so 305000000 and 309999999 are sensor tags. This range does
        // not overlap the smart-tag range, so at most one check matches.
        return if (BigInteger.valueOf(305000000).compareTo(BigInteger(scanResult)) <= 0) {
            BigInteger(scanResult).compareTo(BigInteger.valueOf(309999999)) <= 0
        } else {
            false
        }
    }

    /**
     * Any non-OK result, a missing intent, missing extras or a missing "key_barcode_data" string
     * closes the screen. Only an OK result carrying that string reaches the repository lookup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (RESULT_OK == resultCode) {
            if (intent == null) {
                finishWithoutAnimation()
                return
            }
            val bundle = intent.extras
            if (bundle == null) {
                finishWithoutAnimation()
                return
            }
            val barcodeData = bundle.getString("key_barcode_data")
            if (barcodeData != null) {
                tagRedirectionViewModel.getAssetType(barcodeData)
                    .subscribe(TagRegisteredObserver(this, barcodeData))
            } else {
                finishWithoutAnimation()
            }
        } else {
            finishWithoutAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_tranparent)
        // Injection must run before anything touches tagRedirectionViewModel, which is lateinit
        // and throws if it is read first.
        DaggerTagComponent.builder()
            .setTagModule(TagViewModelModule(this))
            .setTagDomainModule(TagDomainModule())
            .setTagNetworkModule(TagNetworkModule(this))
            .setTagEnvironmentModule(TagEnvironmentModule(this))
            .setTagModelModule(TagModelModule())
            .build().injectInTagRedirectionActivity(this)
        // With no extra, the mode falls back to DEFAULT. A name that matches no AddAssetScanMode
        // constant makes valueOf throw IllegalArgumentException.
        callingScreenType = intent?.extras?.getString("CALLING_SCREEN_TYPE")
            ?.let { AddAssetScanMode.valueOf(it) }
            ?: AddAssetScanMode.DEFAULT
        // Launches the identify screen for a single scan with request code 12 and passes the
        // calling mode along. The result comes back in onActivityResult.
        NavigatorProvider.identifyNavigator.openIdentifyForResult(
            this,
            IdentifyRequest.SINGLE,
            12,
            callingScreenType
        )
    }

    @Inject
    lateinit var tagRedirectionViewModel: TagRedirectionRepository
}
