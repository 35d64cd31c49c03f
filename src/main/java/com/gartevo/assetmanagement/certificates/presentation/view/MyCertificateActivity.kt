/*
 * Lists the current worker's certificates. onCreate builds the same repository and interactor
 * chain as the details screen and sets up a vertical RecyclerView with divider lines and an
 * adapter that starts with an empty list. It then shows the progress bar and subscribes a
 * CertificateWorkersObserver, which receives this activity, to the interactor's loadProfileItems
 * stream, observed on the main thread.
 */
package com.gartevo.assetmanagement.certificates.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.view.BaseActivity
import app.certificates.data.CertificateApi
import app.certificates.data.CertificateRepositoryImpl
import app.certificate.worker.model.WorkerCertificateRepository
import app.certificates.presentation.list.CertificateAdapter
import app.certificates.presentation.list.CertificateWorkersObserver
import app.worker.certificate.CertificateInteractor
import app.worker.certificate.CertificateInteractorImpl
import app.di.AppComponent
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import io.reactivex.android.schedulers.AndroidSchedulers

class MyCertificateActivity : BaseActivity() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Declared internal rather than private, so other code in the module, such as the observer
     * that receives this activity, can reach both fields.
     */
    internal lateinit var certificateViewModel: CertificateInteractor
    internal lateinit var certificateAdapter: CertificateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_list)

        getSimpleActionBar().setBackButtonDefaults(R.string.certificates)

        val context = LandaliaApplication.instance
        val appComponent = ((applicationContext as LandaliaApplication).appComponent as AppComponent)
        val certificateClient = appComponent.apiRetrofitProvider.get()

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

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.certificateListView).layoutManager = linearLayoutManager
        // The adapter starts with an empty mutable list and also receives the interactor.
        certificateAdapter = CertificateAdapter(this, mutableListOf(), certificateViewModel)
        findViewById<RecyclerView>(R.id.certificateListView).adapter = certificateAdapter
        findViewById<RecyclerView>(R.id.certificateListView).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        // Shown before the load starts, so it is visible while the request is pending.
        showProgressBar()

        // observeOn moves delivery to the Android main thread before the observer is called.
        certificateViewModel.loadProfileItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CertificateWorkersObserver(this))
    }

}
