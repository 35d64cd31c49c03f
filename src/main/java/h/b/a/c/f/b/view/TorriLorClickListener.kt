package h.b.a.c.f.b.view

import android.app.Activity
import android.content.Intent
import android.view.View
import app.torrilor.datamodel.TorriLorInfoParcelableItem

/**
 * Clicking a row hands the chosen item back to the caller under "TorriLorResult" and closes
 * the screen.
 */
class TorriLorClickListener(private val adapter: TorriLorAdapter, private val torriLor: TorriLorInfoParcelableItem) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(adapter.activity) {
            val intent = Intent()
            intent.putExtra("TorriLorResult", torriLor)
            // The result must be set before finish() so the caller receives it.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
