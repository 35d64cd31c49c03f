/*
 * Holds a row view together with its context and the interactor, which the adapter and the click
 * listener read when binding rows and handling taps.
 */
package app.certificates.presentation.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.worker.certificate.CertificateInteractor

class CertificateViewHolder(val context: Context,
                            var view: View,
                            val certificateViewModel: CertificateInteractor) : RecyclerView.ViewHolder(view)
