/*
 * Opens the certificate details screen for a tapped row. It passes the parcelable item under the
 * extra key certificate_details and starts the activity with the holder's context.
 */
package app.certificates.presentation.list

import android.content.Intent
import android.view.View
import app.worker.certificate.WorkerCertificateParcelableItem
import com.gartevo.assetmanagement.certificates.presentation.view.CertificateDetailsActivity

class CertificateClickListener(private val holder: CertificateViewHolder,
                               private val certificate: WorkerCertificateParcelableItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(holder.context, CertificateDetailsActivity::class.java)
        intent.putExtra("certificate_details", certificate)
        holder.context.startActivity(intent)
    }
}
