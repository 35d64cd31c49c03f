/*
 * A transfer now tap starts the transfer detail activity from the host activity. It does nothing
 * while the fragment is detached.
 */
package app.fenmevel.view

import android.content.Intent
import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity

class TransferNowButtonClickListener(private val fragment: TransferCartFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    fragment.activity?.also {
      it.startActivity(Intent(it, TransferDetailActivity::class.java))
    }
  }
}
