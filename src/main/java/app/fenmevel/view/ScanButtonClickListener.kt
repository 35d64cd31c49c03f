package app.fenmevel.view

import android.os.SystemClock
import android.view.View

class ScanButtonClickListener(private val fragment: TransferCartFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    val currentTime = SystemClock.elapsedRealtime()
    // ignore taps within one second of the last handled one
    if (currentTime - fragment.lastUpdateTime < 1000) return

    // lastUpdateTime lives on the fragment, so every listener sharing that fragment shares the
    // one-second window.
    fragment.lastUpdateTime = SystemClock.elapsedRealtime()

    fragment.trackEvent("open_scan_screen")
    fragment.openScanner()
  }
}
