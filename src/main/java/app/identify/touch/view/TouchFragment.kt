/*
 * Screen that scans NFC tags and hands an accepted tag to whoever reads obsEvent. Once the view
 * exists, Dagger injects the view model, the toolbar and enable button are wired, and one of two
 * layouts is shown by NFC availability. Scanning starts in onResume or when unhidden and stops on
 * pause or hide. Each start subscribes a new TouchStateObserver, which drives the layouts, the
 * settings dialog and publishSubject.
 */
package app.identify.touch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.base.view.BaseFragment
import app.identify.di.DaggerNFCTouchComponent
import app.identify.di.NFCTouchModule
import app.nfc.model.NfcTag
import app.touch.viewmodel.TouchViewModelContract
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ui.design.dialog.listener.DialogCallback
import javax.inject.Inject

class TouchFragment : BaseFragment() {

    /**
     * Assigned by component.inject in onViewCreated, so it can't be read before the view exists.
     */
    @Inject
    lateinit var touchViewModel: TouchViewModelContract

    /**
     * Assigned only when obsEvent is read; TouchStateObserver writes to it on tags and failures,
     * so obsEvent must be read before such an event arrives or this lateinit access throws.
     */
    lateinit var publishSubject: PublishSubject<NfcTag>

    /**
     * A fresh subject for each subscriber, as BarcodeScannerFragment.createBarcodeObservable does:
     * a subject that has failed or completed delivers no later tags.
     */
    val obsEvent: Observable<NfcTag>
        get() {
            publishSubject = PublishSubject.create()
            return publishSubject
        }

    /**
     * Kept so a new dialog, or an ACTIVE scan state, can dismiss the previous one.
     */
    private var nfcDialog: CallToActionDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_touch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the availability check below; the module takes the hosting
        // activity cast to AppCompatActivity.
        val component = DaggerNFCTouchComponent.builder()
            .service(NFCTouchModule((activity as AppCompatActivity)))
            .build()
        component.inject(this)
        requireView().findViewById<Toolbar>(R.id.toolbar)!!
            .findViewById<AppCompatTextView>(R.id.actionBarTitle)!!
            .text = getString(R.string.home_identify_text)
        requireView().findViewById<Toolbar>(R.id.toolbar)!!
            .findViewById<AppCompatImageButton>(R.id.actionBarBack)!!.setOnClickListener(
                BackClickListener(this)
            )
        requireView().findViewById<TextButton>(R.id.btnEnableNFC)!!
            .setOnClickListener(NfcEnableClickListener(this))
        if (touchViewModel.isNfcAvailable()) {
            showNfcIllustrator()
        } else {
            showNfcTurnedOff()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refreshes the layout, then subscribes a fresh TouchStateObserver to the scan stream; later
     * tags and state changes reach that observer, not this method.
     */
    fun startScanning() {
        if (touchViewModel.isNfcAvailable()) {
            showNfcIllustrator()
            dismissNfcDialog()
        } else {
            showNfcTurnedOff()
        }
        touchViewModel.startScanning().subscribe(
            TouchStateObserver(this)
        )
    }

    fun dismissNfcDialog() {
        if (nfcDialog != null) {
            nfcDialog?.dismiss()
        }
    }

    fun showNfcSettingPopup() {
        // Dismissing first keeps at most one settings dialog on screen; with no context nothing is
        // shown.
        dismissNfcDialog()
        context?.let {
            nfcDialog = CallToActionDialog(
                it,
                R.string.title_turn_on_nfc_for_touch_feature,
                R.string.text_turn_nfc_from_device_setting
            )
            nfcDialog?.setPositiveButton(R.string.go_to_setting, object : DialogCallback {
                override fun onAction() {
                    touchViewModel.enableNfc()
                }
            })
            nfcDialog?.setNegativeButtonText(R.string.cancel)
            nfcDialog?.show()
        }
    }

    fun showNfcIllustrator() {
        // The two layouts are kept exclusive: one VISIBLE, the other GONE.
        requireView().findViewById<LinearLayout>(R.id.nfc_illustrator_layout)!!.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.nfc_turned_off_layout)!!.visibility =
            View.GONE
    }

    fun showNfcTurnedOff() {
        requireView().findViewById<LinearLayout>(R.id.nfc_illustrator_layout)!!.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.nfc_turned_off_layout)!!.visibility =
            View.VISIBLE
    }

    fun stopScanning() {
        touchViewModel.stopScanning()
    }

    /**
     * Hiding stops scanning and showing starts it again, mirroring onPause and onResume for
     * fragments toggled by show and hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            stopScanning()
        } else {
            startScanning()
        }
    }

    override fun onPause() {
        stopScanning()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment stays idle on resume; onHiddenChanged(false) starts it later.
        if (!isHidden) {
            startScanning()
        }
    }

    /**
     * TouchStateObserver reads this before switching layouts so the settings popup opens only when
     * NFC goes from on to off.
     */
    fun isNfcTurnedOffVisible(): Boolean {
        return requireView().findViewById<LinearLayout>(R.id.nfc_turned_off_layout)!!.visibility == View.VISIBLE
    }

    companion object {
        val TAG: String = TouchFragment::class.java.simpleName
        fun getTag(): String {
            return TAG
        }
    }
}
