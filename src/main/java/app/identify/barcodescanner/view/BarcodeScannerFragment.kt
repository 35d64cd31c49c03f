/*
 * Runs the barcode scanning screen: it inflates the layout, injects the scanner view model, reads
 * the scan mode and title flag from its arguments, and wires the flash and close buttons. Scans
 * come from barcodeScannerViewModel.observeScans() on an io thread and reach ScanDataObserver on
 * the main thread, which pushes each barcode into the PublishSubject returned by
 * createBarcodeObservable. Lifecycle callbacks and onHiddenChanged start and stop that
 * subscription and the view model, while onStart subscribes to writeTag for the current scan mode.
 * Views are looked up through a per-fragment cache that onDestroyView clears. Every method also
 * marks entries in a lazily fetched boolean probe array, which does not change behavior.
 */
package app.identify.barcodescanner.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.view.BaseFragment
import barcodescanner.di.modules.BarcodeViewModelModule
import barcodescanner.di.modules.BarcodeScannerComponent
import app.identify.barcodescanner.model.Barcode
import app.identify.barcodescanner.viewmodel.BarcodeScanner
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@Suppress("TooManyFunctions")
open class BarcodeScannerFragment : BaseFragment() {

    /**
     * Created by createBarcodeObservable. ScanDataObserver reads it, so that method must run
     * before any scan or completion is delivered, or the lateinit access throws.
     */
    private lateinit var publishSubject: PublishSubject<Barcode>

    /**
     * Holds the current observeScans subscription. subscribeToScanData replaces it and onStop
     * disposes it.
     */
    var scanDisposable: Disposable? = null

    /**
     * Set by the component injection in onViewCreated. onStart, onResume and the flash methods
     * rely on it being set, which holds because the lifecycle calls onViewCreated before them.
     */
    @Inject
    lateinit var barcodeScannerViewModel: BarcodeScanner

    /**
     * Null when the fragment has no arguments. ScanDataObserver treats null like any mode other
     * than MULTIPLE.
     */
    private var scanMode: ScanMode? = null

    protected lateinit var closeButton: ImageButton

    /**
     * Created lazily by findCachedView and emptied by releaseViews.
     */
    private var viewCache: HashMap<Int, View>? = null

    companion object {
        private const val SCAN_MODE_PARAM = "key_scan_mode"
        private const val SHOW_SCREEN_TITLE = "key_show_screen_title"
        private const val MULTI_SCAN_CODE = 1
        private const val TAG_SCAN_CODE = 2

        /**
         * Holds the fragment's 156-entry probe array, while companionJacocoData holds the
         * companion's own 8-entry array. Each index that is written must stay below its array's
         * size.
         */
        @JvmStatic
        private var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        private var companionJacocoData: BooleanArray? = null

        init {
            getProbes()[133] = true
        }

        val TAG: String = BarcodeScannerFragment::class.java.simpleName

        init {
            getProbes()[134] = true
        }

        fun getTag(): String {
            val probes = probe()
            val fragmentProbes = getProbes()
            val tag = TAG
            fragmentProbes[144] = true
            probes[0] = true
            return tag
        }

        /**
         * Builds a fragment whose arguments carry the raw scan-mode code and the title flag, which
         * onViewCreated reads back.
         */
        fun newInstance(scanMode: Int, showScreenTitle: Boolean): BarcodeScannerFragment {
            val probes = probe()
            val fragment = BarcodeScannerFragment()
            probes[1] = true
            val bundle = Bundle()
            probes[2] = true
            bundle.putInt(SCAN_MODE_PARAM, scanMode)
            probes[3] = true
            bundle.putBoolean(SHOW_SCREEN_TITLE, showScreenTitle)
            probes[4] = true
            fragment.arguments = bundle
            probes[5] = true
            return fragment
        }

        /**
         * Fetches the array from Offline.getProbes on the first call and caches it, so every later
         * call returns the same array.
         */
        @JvmStatic
        fun probe(): BooleanArray {
            var probes = companionJacocoData
            if (probes == null) {
                probes = Offline.getProbes(
                    -8490262332202874361L,
                    "com/am/feature/identify/barcodescanner/presentation/view/BarcodeScannerFragment\$Companion",
                    8
                )
                companionJacocoData = probes
            }
            return probes!!
        }

        /**
         * Same lazy fetch-and-cache as probe, but for the fragment's 156-entry array.
         */
        @JvmStatic
        fun getProbes(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(
                    -3848895188745797007L,
                    "com/am/feature/identify/barcodescanner/presentation/view/BarcodeScannerFragment",
                    156
                )
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        val probes = getProbes()
        probes[131] = true
        probes[132] = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val probes = getProbes()
        probes[12] = true
        // attachToRoot is false, so the view is returned unattached and the fragment manager adds
        // it to container.
        val barcodeScannerView = inflater.inflate(R.layout.barcode_scanner_view, container, false)
        probes[13] = true
        return barcodeScannerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val probes = getProbes()
        probes[14] = true
        super.onViewCreated(view, savedInstanceState)
        probes[15] = true
        // Injection happens here, before the view setup below and before onStart, so
        // barcodeScannerViewModel is set before any later lifecycle method uses it.
        val builder = BarcodeScannerComponent.builder()
        probes[16] = true
        builder.barcodeViewModelModule(BarcodeViewModelModule(activity))
        probes[17] = true
        builder.build().inject(this)
        probes[18] = true

        // A missing arguments bundle leaves scanMode null. Otherwise 1 maps to MULTIPLE, 2 to
        // SINGLE_TAG_SCAN and every other value to SINGLE. A bundle without the key reads 0 from
        // getInt and so also gives SINGLE.
        scanMode = arguments?.run {
            probes[23] = true
            when (getInt(SCAN_MODE_PARAM)) {
                MULTI_SCAN_CODE -> {
                    probes[24] = true
                    ScanMode.MULTIPLE
                }
                TAG_SCAN_CODE -> {
                    probes[25] = true
                    ScanMode.SINGLE_TAG_SCAN
                }
                else -> {
                    probes[26] = true
                    ScanMode.SINGLE
                }
            }.also { probes[27] = true }
        } ?: run {
            probes[28] = true
            null
        }
        probes[19] = true

        // The !! makes onViewCreated throw if the layout has no closeButton.
        closeButton = view.findViewById<ImageButton>(R.id.closeButton)!!
        probes[85] = true
        // The flash icon starts in the off state, and showFlashState changes it later.
        val flashButton = findCachedView(R.id.flashButton) as ImageButton
        flashButton.setBackgroundResource(R.drawable.ic_flash_off_white)
        probes[86] = true

        val screenHeight = resources.displayMetrics.heightPixels
        probes[87] = true
        val barcodeScannerText = findCachedView(R.id.scanBarcode) as TextView
        val params = barcodeScannerText.layoutParams as ConstraintLayout.LayoutParams
        probes[89] = true
        // Place the scan hint a quarter of the screen height below the top
        val quarterIndicationPoint = screenHeight / 4
        // For example, a 2400-pixel-tall display gives 2400 / 4 = 600 pixels of top margin, and
        // integer division drops any remainder.
        params.setMargins(0, quarterIndicationPoint, 0, 0)
        probes[90] = true
        // Assigning layoutParams back makes the view lay out again with the new margin.
        barcodeScannerText.layoutParams = params
        probes[91] = true

        arguments?.let {
            probes[92] = true
            // A missing flag reads as false. Only true swaps the close icon for the left chevron;
            // otherwise the layout's icon stays.
            val showCloseButton = it.getBoolean(SHOW_SCREEN_TITLE, false)
            if (!showCloseButton) {
                probes[93] = true
            } else {
                probes[94] = true
                probes[95] = true
                closeButton.setImageResource(R.drawable.ic_chevron_left)
                probes[97] = true
            }
            probes[98] = true
        } ?: run {
            probes[99] = true
        }
        probes[100] = true
        probes[20] = true

        probes[43] = true
        // The close button runs BackClickListener and the flash button runs
        // StartScanClickListener, each given this fragment.
        closeButton.setOnClickListener(BackClickListener(this))
        probes[45] = true
        flashButton.setOnClickListener(StartScanClickListener(this))
        probes[46] = true

        probes[21] = true
        trackEvent("identify_asset_start")
        probes[22] = true
    }

    /**
     * Each call replaces publishSubject with a fresh subject, so anyone still holding an earlier
     * observable no longer receives the scans that ScanDataObserver forwards.
     */
    fun createBarcodeObservable(): Observable<Barcode> {
        val probes = getProbes()
        publishSubject = PublishSubject.create()
        probes[111] = true
        probes[112] = true
        val publisher = this.publishSubject
        probes[114] = true
        return publisher
    }

    /**
     * Replaces the host activity's intent. It does nothing when the fragment is not attached.
     */
    open fun updateActivityIntent(intent: Intent?) {
        val probes = getProbes()
        activity?.run {
            setIntent(intent)
            probes[115] = true
        } ?: run {
            probes[116] = true
        }
        probes[117] = true
    }

    /**
     * Chooses the icon and the tracked event from isAvailable(): true gives flash-on and false
     * gives flash-off. It must run while the view exists, since a null from findCachedView fails
     * the cast.
     */
    fun showFlashState() {
        val probes = getProbes()
        probes[47] = true
        if (barcodeScannerViewModel.isAvailable()) {
            probes[49] = true
            val flashButton = findCachedView(R.id.flashButton) as ImageButton
            flashButton.setBackgroundResource(R.drawable.ic_flash_on_white)
            probes[50] = true
            trackEvent("identify_asset_flash_on")
            probes[51] = true
        } else {
            val flashButton = findCachedView(R.id.flashButton) as ImageButton
            flashButton.setBackgroundResource(R.drawable.ic_flash_off_white)
            probes[52] = true
            trackEvent("identify_asset_flash_off")
            probes[53] = true
        }
        probes[54] = true
    }

    /**
     * Refreshes the flash icon only while isScanning() is true; otherwise the icon is left as it
     * is.
     */
    private fun updateFlashStateIfAvailable() {
        val probes = getProbes()
        val isScannerEnabled = barcodeScannerViewModel.isScanning()
        probes[55] = true

        if (!isScannerEnabled) {
            probes[57] = true
        } else {
            probes[58] = true
            showFlashState()
            probes[59] = true
        }
        probes[60] = true
    }

    /**
     * Called by the identify screen when the scanner tab is picked: refreshes the flash icon while
     * scanning (the subscription itself follows onHiddenChanged).
     */
    fun onTabChanged() {
        updateFlashStateIfAvailable()
    }

    /**
     * onStop calls this after disposing the scan subscription. It refreshes the flash icon if the
     * model still reports scanning, then calls start() on the view model.
     */
    fun stopScanning() {
        val probes = getProbes()
        updateFlashStateIfAvailable()
        probes[61] = true
        probes[62] = true
        barcodeScannerViewModel.start()
        probes[64] = true
    }

    override fun onResume() {
        val probes = getProbes()
        super.onResume()
        probes[31] = true
        // Subscribes only when the fragment is visible. A hidden fragment waits for
        // onHiddenChanged(false) instead.
        if (!isVisible) {
            probes[32] = true
        } else {
            probes[33] = true
            subscribeToScanData()
            probes[34] = true
        }
        probes[35] = true
    }

    override fun onPause() {
        val probes = getProbes()
        super.onPause()
        probes[36] = true
        probes[37] = true
        // stop() runs on every pause, but the scan subscription stays until onStop disposes it.
        barcodeScannerViewModel.stop()
        probes[39] = true
    }

    fun subscribeToScanData() {
        val probes = getProbes()
        probes[104] = true
        // Disposing first keeps at most one ScanDataObserver attached, because onResume and
        // onHiddenChanged can both call this method.
        scanDisposable?.dispose()
        // observeScans is subscribed on an io thread and delivers on the main thread, where
        // ScanDataObserver touches the subject.
        scanDisposable = barcodeScannerViewModel.observeScans()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ScanDataObserver(this))
        probes[110] = true
    }

    override fun onStart() {
        val probes = getProbes()
        super.onStart()
        probes[29] = true
        probes[65] = true
        // writeTag is subscribed on each start with the mode read in onViewCreated, which may be
        // null. ScannerViewObserver receives the result on the main thread.
        barcodeScannerViewModel.writeTag(scanMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ScannerViewObserver(this))
        probes[71] = true
        probes[30] = true
    }

    override fun onStop() {
        val probes = getProbes()
        super.onStop()
        probes[40] = true

        // Disposes the scan subscription unless it is already disposed, and this happens before
        // stopScanning runs.
        scanDisposable?.run {
            probes[124] = true
            if (this.isDisposed) {
                probes[125] = true
            } else {
                probes[126] = true
                dispose()
                probes[127] = true
            }
            probes[128] = true
        } ?: run {
            probes[129] = true
        }
        probes[130] = true

        probes[41] = true
        stopScanning()
        probes[42] = true
    }

    /**
     * Hiding stops the view model without disposing scanDisposable. Showing again resubscribes,
     * and subscribeToScanData disposes the old subscription first.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val probes = getProbes()
        if (hidden) {
            probes[118] = true
            probes[119] = true
            barcodeScannerViewModel.stop()
            probes[121] = true
        } else {
            subscribeToScanData()
            probes[122] = true
        }
        probes[123] = true
    }

    /**
     * Returns the view for id from viewCache, or looks it up in the fragment's root view and
     * caches it. With no root view it returns null and caches nothing. A null lookup result is
     * stored, but a stored null reads back as a miss, so the next call searches again.
     */
    open fun findCachedView(id: Int): View? {
        val probes = getProbes()
        if (viewCache != null) {
            probes[145] = true
        } else {
            viewCache = HashMap()
            probes[146] = true
        }
        var view: View? = viewCache!![id]
        if (view != null) {
            probes[147] = true
        } else {
            val fragmentView = this.view
            if (fragmentView == null) {
                probes[148] = true
                return null
            } else {
                view = fragmentView.findViewById<View>(id)
                viewCache!![id] = view
                probes[149] = true
            }
        }
        probes[150] = true
        return view
    }

    /**
     * Empties the cache so views from a destroyed hierarchy are not handed out after the view is
     * recreated. onDestroyView calls it after super.
     */
    override fun releaseViews() {
        val probes = getProbes()
        viewCache?.run {
            clear()
            probes[152] = true
        } ?: run {
            probes[151] = true
        }
        probes[153] = true
    }

    override fun onDestroyView() {
        val probes = getProbes()
        super.onDestroyView()
        releaseViews()
        probes[154] = true
    }

    /**
     * Passes view-model scans on to the fragment's publishSubject. It reads scanMode and
     * publishSubject from the fragment at delivery time, so a replaced subject gets all later
     * events.
     */
    class ScanDataObserver(private val fragment: BarcodeScannerFragment) :
        DisposableObserver<Barcode>() {

        init {
            val probes = probe()
            probes[9] = true
            probes[10] = true
        }

        /**
         * In MULTIPLE mode the subject stays open, so its subscribers keep waiting for more scans.
         * Any other mode, null included, completes it.
         */
        override fun onComplete() {
            val probes = probe()
            if (ScanMode.MULTIPLE == fragment.scanMode) {
                probes[5] = true
            } else {
                probes[6] = true
                fragment.publishSubject.onComplete()
                probes[7] = true
            }
            probes[8] = true
        }

        override fun onNext(barcode: Barcode) {
            val probes = probe()
            probes[0] = true
            fragment.publishSubject.onNext(barcode)
            probes[1] = true
            probes[2] = true
        }

        override fun onError(e: Throwable) {
            val probes = probe()
            probes[3] = true
            e.toString()
            probes[4] = true
        }

        companion object {
            @JvmStatic
            private var `$jacocoData`: BooleanArray? = null

            /**
             * Lazily fetches and caches this observer's 11-entry probe array.
             */
            @JvmStatic
            fun probe(): BooleanArray {
                var probes = `$jacocoData`
                if (probes == null) {
                    probes = Offline.getProbes(
                        4981955828959313345L,
                        "com/am/feature/identify/barcodescanner/presentation/view/BarcodeScannerFragment\$subscribeToScanData\$1",
                        11
                    )
                    `$jacocoData` = probes
                }
                return probes!!
            }
        }
    }
}
