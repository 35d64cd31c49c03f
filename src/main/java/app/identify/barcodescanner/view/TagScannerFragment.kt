/*
 * Adds NFC tag reading to the barcode scanner fragment. When NFC is present and enabled,
 * onViewCreated pins an extra input view to the bottom of the main scanner layout. Tag intents
 * passed to updateActivityIntent are read through the view model, and TagReadObserver then
 * finishes the activity through finishWithResult. Views are looked up through a per-fragment cache
 * that is cleared when the view is destroyed.
 */
package app.identify.barcodescanner.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.landalia.mobile.ontrack3.R
import java.util.HashMap

class TagScannerFragment : BarcodeScannerFragment() {
    companion object {
        /**
         * A tag scanner with the same arguments as BarcodeScannerFragment.newInstance, screen title
         * hidden.
         */
        fun getTagScannerFragment(scanMode: Int): TagScannerFragment =
            TagScannerFragment().also { it.arguments = BarcodeScannerFragment.newInstance(scanMode, false).arguments }

        /**
         * Does nothing once the fragment has no activity; otherwise it always reports RESULT_OK,
         * errors included, and finishes the activity.
         */
        fun finishWithResult(fragment: TagScannerFragment, key: String, value: String?){
            fragment.activity?.let {
                val data = Intent()
                data.putExtra(key, value)
                it.setResult(Activity.RESULT_OK, data)
                it.finish()
            }
        }
    }

    private val scannerBottomMargin : Int = 300

    override fun updateActivityIntent(intent: Intent?) {
        // ACTION_TAG_DISCOVERED is read in any mode, but ACTION_TECH_DISCOVERED only when the
        // fragment's tag, parsed as an Int, equals SINGLE_TAG_SCAN's value.
        if (NfcAdapter.ACTION_TAG_DISCOVERED == intent?.action) {
            launchAssetDetailScreen(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG))
        }
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent?.action) {
            if (tag?.toInt() == ScanMode.SINGLE_TAG_SCAN.value){
                launchAssetDetailScreen(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context: Context = activity!!
        // NFC is usable only when the device has an adapter and it is switched on
        val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        val nfcAdapter = nfcManager.defaultAdapter
        val nfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled
        if (nfcEnabled) {
            var nfcInputView =
                LayoutInflater.from(activity).inflate(R.layout.tag_scanner_view, null, false)
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // bottomMargin is in pixels, so the view sits 300 px above the parent's bottom
            // whatever the screen density.
            params.bottomMargin = scannerBottomMargin
            (findCachedView(R.id.mainScannerView) as ConstraintLayout).addView(nfcInputView, params)
        }
    }

    private fun launchAssetDetailScreen(parcelable: Tag?){
        // Both success and error finish the activity through TagReadObserver.
        barcodeScannerViewModel.readTag(parcelable).subscribe(TagReadObserver(this))
    }

    override fun releaseViews() {
        viewCache?.clear()//To release fragment views from viewCache
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache keeps findCachedView from handing out views of a destroyed hierarchy
        // when the view is recreated.
        releaseViews()
    }

    private var viewCache: HashMap<Int, View?>? = null


    /**
     * Caches each lookup by id, storing misses as null; a null entry is looked up again on every
     * call. Returns null without caching when the fragment has no view.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        var cachedView = viewCache!![id]
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

}
