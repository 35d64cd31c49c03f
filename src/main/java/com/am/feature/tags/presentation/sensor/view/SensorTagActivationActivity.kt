/*
 * Reads a scan code from the launch intent, makes sure the sensor tag permissions are granted,
 * then asks the injected SensorTagActivation to activate the tag while an APNG animation plays.
 * Success, or a second failure, reveals a result layout and posts a ResultReturnRunnable one
 * second later. The first failure shows the failure layout, posts FailureLayoutRunnable after two
 * seconds, switches the animation and instructions at once and retries. All delayed work goes
 * through one main-looper handler that onStop clears, and Dagger injection must run before
 * activateSensorTag reads the view model.
 */
package com.am.feature.tags.presentation.sensor.view

import toolbar.ui.setBackButtonDefaults
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.base.view.BaseActivity
import app.tags.di.DaggerTagComponent
import app.tags.di.inject
import app.tags.di.modules.TagDomainModule
import app.tags.di.modules.TagEnvironmentModule
import app.tags.di.modules.TagModelModule
import app.tags.di.modules.TagNetworkModule
import app.tags.di.modules.TagViewModelModule
import app.tags.sensor.view.FailureLayoutRunnable
import app.tags.sensor.view.ResultReturnRunnable
import app.tags.sensor.view.SensorTagPermissions
import com.am.feature.tags.presentation.sensor.viewmodel.SensorTagActivation
import com.landalia.mobile.ontrack3.R
import com.github.penfeizhou.animation.apng.APNGDrawable
import javax.inject.Inject
import permissions.dispatcher.PermissionUtils

class SensorTagActivationActivity : BaseActivity() {
    /**
     * Assigned only from the "scan_code" extra in onCreate, so that extra must be present before
     * activateSensorTag reads this.
     */
    lateinit var scanCode: String
    /**
     * Counts failed activations: at 0 the next failure triggers the single retry, and above 0 the
     * next failure is final.
     */
    private var retryCount: Int = 0
    /**
     * Bound to the main looper so posted runnables touch views on the UI thread; shared by every
     * delayed step so onStop can cancel them together.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var sensorTagViewModel: SensorTagActivation

    override fun getPendingLanguage(): String = "Activate Sensor Tag Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.landalia.mobile.ontrack3.R.layout.activity_sensor_tag_activate)

        // Injection has to finish before activateSensorTag uses sensorTagViewModel, which may
        // happen later in this same method.
        DaggerTagComponent.builder()
            .setTagModule(TagViewModelModule(this))
            .setTagDomainModule(TagDomainModule())
            .setTagNetworkModule(TagNetworkModule(this))
            .setTagEnvironmentModule(TagEnvironmentModule(this))
            .setTagModelModule(TagModelModule()).build()
            .inject(this)

        intent?.extras?.let { bundle ->
            bundle.getString("scan_code")?.let { scanCodeVal ->
                scanCode = scanCodeVal
            }
        }

        // With every permission already granted, activation starts right away; otherwise it waits
        // for onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions(
                this,
                *SensorTagPermissions.permissions
            )
        ) {
            activateSensorTag()
        } else {
            // The result arrives in onRequestPermissionsResult with request code 0
            ActivityCompat.requestPermissions(
                this,
                SensorTagPermissions.permissions,
                0
            )
        }
        simpleActionBar.setBackButtonDefaults(com.landalia.mobile.ontrack3.R.string.activate_sensor_tag)

        val animationDrawable =
            APNGDrawable.fromResource(this, com.landalia.mobile.ontrack3.R.raw.sensor_tag_animation_flip1)
        findViewById<ImageView>(com.landalia.mobile.ontrack3.R.id.animationVideoView).setImageDrawable(
            animationDrawable
        )
        // After 30 seconds this swaps to the second animation and failure instructions; no
        // activation result cancels it, only onStop does.
        goToNextAnimationAfterDelay(30000)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // Activation proceeds only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    activateSensorTag()
                } else {
                    // If no rationale should be shown, the content root goes to checkPermissions;
                    // otherwise a rationale snackbar appears on it.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(
                            this,
                            *SensorTagPermissions.permissions
                        )
                    ) {
                        checkPermissions(findViewById<ViewGroup>(android.R.id.content))
                    } else {
                        snackBarView.show(
                            findViewById<ViewGroup>(android.R.id.content),
                            getString(com.landalia.mobile.ontrack3.R.string.permission_rationale),
                            0
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onStop() {
        super.onStop()
        // A null token removes every pending runnable, including the 30-second animation swap and
        // the result runnables.
        handler.removeCallbacksAndMessages(null)
    }

    private fun activateSensorTag() {
        // The subscription joins compositeDisposable; success reports a successful result, and
        // errors are routed by retryCount.
        compositeDisposable.add(sensorTagViewModel.activateSensorTag(applicationContext, scanCode)
            .subscribe(
                {
                    showActivationResult(true)
                },
                {
                    // Trace: the first error finds retryCount 0, raises it to 1 and retries; the
                    // second error finds 1 and shows failure, so there are at most two attempts.
                    if (retryCount > 0) {
                        showActivationResult(false)
                    } else {
                        // First failure: show the failure state briefly, switch the instructions and retry once
                        retryCount++
                        findViewById<RelativeLayout>(R.id.sensor_tag_failure).visibility = View.VISIBLE
                        simpleActionBar.applyBackgroundColor()

                        val runnable = FailureLayoutRunnable(this)
                        handler.postDelayed(runnable, 2 * 1000)


                        // A delay of 0 still runs the swap on a later turn of the main loop, not
                        // inline.
                        goToNextAnimationAfterDelay(0)
                        // Calling itself again adds a second subscription to the same composite.
                        activateSensorTag()
                    }
                }
            ))
    }

    private fun showActivationResult(isSuccessful: Boolean) {
        if (isSuccessful) {
            findViewById<RelativeLayout>(R.id.sensor_tag_success).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.sensor_tag_failure).visibility = View.VISIBLE
        }
        simpleActionBar.applyBackgroundColor()
        // Posting after one second leaves the coloured result layout visible before the result
        // runnable runs.
        val runnable = ResultReturnRunnable(this, isSuccessful)
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Each call posts its own runnable, so after a first failure and the 30-second timer the same
     * drawable and texts can be set twice.
     */
    private fun goToNextAnimationAfterDelay(delayedTime:Long){
        val runnable = Runnable {
            val animationDrawable =
                APNGDrawable.fromResource(this, com.landalia.mobile.ontrack3.R.raw.sensor_tag_animation_flip2)
                    findViewById<ImageView>(com.landalia.mobile.ontrack3.R.id.animationVideoView)
                            .setImageDrawable(
                                animationDrawable
                            )
            // setText for the layout component - start
            findViewById<TextView>(R.id.instruction).text = getString(R.string.sensor_tag_could_not_be_activated)
            findViewById<TextView>(R.id.sub_instruction_1).text = getString(R.string.could_not_activate_sensor_tag_sub_text_1)
            findViewById<TextView>(R.id.sub_instruction_2).text = getString(R.string.sensor_tag_sub_text_2)
            // setText for the layout component - end
        }
        handler.postDelayed(runnable, delayedTime)
    }

}
