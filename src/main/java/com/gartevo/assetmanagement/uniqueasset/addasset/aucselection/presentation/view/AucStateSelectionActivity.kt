/*
 * Shows the list of AUC states. It sets the layout, injects the interactor through the AUC state
 * component, and gives the toolbar a back button titled select_auc_text with CancelClickListener.
 * It then subscribes AucStateViewObserver to the states the interactor loads for this activity.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.aucselection.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import app.auc.misc.UnusedMarker
import app.auc.state.interactor.AucStateInteractorContract
import app.auc.state.view.AucStateViewObserver
import app.auc.state.view.CancelClickListener
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import javax.inject.Inject

class AucStateSelectionActivity : BaseActivity() {

    @Inject
    internal lateinit var aucStateViewModel: AucStateInteractorContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auc_selection)

        (applicationContext as LandaliaApplication).appComponent
            .createAucStateComponent(UnusedMarker())
            .inject(this)

        getSimpleActionBar().setBackButtonDefaults(
            titleRes = R.string.select_auc_text,
            cancelListener = CancelClickListener(this)
        )

        // This has to come after injection, because aucStateViewModel is lateinit and reading it
        // earlier throws.
        aucStateViewModel.loadAucStates(this).subscribe(AucStateViewObserver(this))
    }
}
