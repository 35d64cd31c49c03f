package h.b.a.c.f.b.view

import android.app.Activity
import android.content.Intent
import android.view.View
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem

/**
 * Clicking a row hands the chosen item back to the caller under "TorriLorResult" and closes
 * the screen.
 */
class ScanCodeTypeClickListener(private val adapter: ScanCodeTypeAdapter, private val scanCodeType: ScanCodeTypeInfoParcelableItem) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(adapter.activity) {
            val intent = Intent()
            intent.putExtra("TorriLorResult", scanCodeType)
            // The result must be set before finish() so the caller receives it.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
