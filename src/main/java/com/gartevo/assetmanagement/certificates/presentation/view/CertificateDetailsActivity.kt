/*
 * Shows the details of one worker certificate passed in through the intent. onCreate first builds
 * a CertificateInteractor over a Retrofit-backed repository chain and gets a DownloadTask from the
 * app component, then fills the layout's text views from the certificate. The status label's text,
 * text colour and background all come from the interactor, each looked up by the same worker
 * status code. When the certificate has a document, it is turned into document items and shown in
 * an AttachmentListView added to the attachment container.
 */
package com.gartevo.assetmanagement.certificates.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import asset.details.view.attachment.AttachmentListView
import app.certificates.data.CertificateApi
import app.certificates.data.CertificateRepositoryImpl
import app.certificate.worker.model.WorkerCertificateRepository
import app.worker.certificate.CertificateInteractor
import app.worker.certificate.CertificateInteractorImpl
import app.worker.certificate.WorkerCertificateParcelableItem
import app.download.DownloadTask
import app.download.ui.DownloadAttachmentActivity
import app.di.AppComponent
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication

class CertificateDetailsActivity : DownloadAttachmentActivity() {

    /**
     * Assigned in onCreate; supplies the status text, colour and background resources and the
     * document items for the attachment list.
     */
    private lateinit var certificateViewModel: CertificateInteractor
    /**
     * Taken from the app component and handed to the AttachmentListView built for the
     * certificate's document.
     */
    private lateinit var attachmentDownloader: DownloadTask

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.certificate_details_layout)
        getSimpleActionBar().setBackButtonDefaults(R.string.certificate_details)

        val context = LandaliaApplication.instance
        // Both casts throw a ClassCastException if the application or its component is not of the
        // expected type.
        val appComponent = ((applicationContext as LandaliaApplication).appComponent as AppComponent)


        val certificateClient = appComponent.apiRetrofitProvider.get()

        // The Retrofit client creates the CertificateApi, CertificateRepositoryImpl wraps it, and
        // WorkerCertificateRepository wraps that; the interactor below receives this repository
        // together with the device info.
        val workerCertificateRepository = WorkerCertificateRepository(
            CertificateRepositoryImpl(
                certificateClient
                    .create(CertificateApi::class.java)
            )
        )

        certificateViewModel = CertificateInteractorImpl(
            workerCertificateRepository,
            appComponent.deviceInfoProvider.get()
        )

        attachmentDownloader = appComponent.downloadTaskProvider.get()

        // The certificate comes from the "certificate_details" extra; when it is absent, onCreate
        // returns with the toolbar and layout set but no fields filled and no attachment view.
        val certificate = intent.getParcelableExtra<WorkerCertificateParcelableItem>("certificate_details")
        if (certificate == null) return

        findViewById<AppCompatTextView>(R.id.certificateName).text =
            certificate.certificateTemplateName.ifNotEmpty()

        // status may be null, and the safe calls then pass a null code to all three interactor
        // lookups.
        val status = certificate.status
        findViewById<AppCompatTextView>(R.id.certificateStatus).text =
            certificateViewModel.getStatusText(status?.workerStatusCode)
        findViewById<AppCompatTextView>(R.id.certificateStatus).setTextColor(
            ContextCompat.getColor(
                this,
                certificateViewModel.getStatusColor(status?.workerStatusCode)
            )
        )
        findViewById<AppCompatTextView>(R.id.certificateStatus).setBackgroundDrawable(
            getDrawable(certificateViewModel.getStatusBackground(status?.workerStatusCode))
        )

        findViewById<AppCompatTextView>(R.id.certificateNumber).text = certificate.certificateNo.ifNotEmpty()
        findViewById<AppCompatTextView>(R.id.expiryDate).text = certificate.expirationDate.ifNotEmpty()
        findViewById<AppCompatTextView>(R.id.issueDate).text = certificate.issueDate.ifNotEmpty()
        // The certificate has a single document field, so the heading count is only ever 1 or 0;
        // for example, 1 when a document is present.
        val totalAttachments = if (certificate.document != null) 1 else 0
        findViewById<AppCompatTextView>(R.id.attachmentTitle).text =
            getString(R.string.attachment_d, totalAttachments)
        findViewById<AppCompatTextView>(R.id.commentTextView).text = certificate.comments.ifNotEmpty()

        // The attachment view is built only when a document exists, so a certificate without one
        // shows just the heading with 0.
        certificate.document?.let {
            val attachmentView = AttachmentListView(this, attachmentDownloader, this, null)
            attachmentView.setData(certificateViewModel.toDocumentItems(it))
            attachmentView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
            findViewById<LinearLayoutCompat>(R.id.attachmentContainer).addView(attachmentView)
        }
    }

    /** Returns the string itself, or "-" when it is null or empty. */
    private fun String?.ifNotEmpty() : String {
        // TextUtils.isEmpty catches "", while the explicit null test lets Kotlin smart-cast this
        // to String for the return; for example, null or "" both give "-".
        if (this == null || TextUtils.isEmpty(this)) {
            return "-"
        }
        return this
    }

}
