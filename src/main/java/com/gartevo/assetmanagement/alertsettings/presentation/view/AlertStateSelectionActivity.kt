/*
 * Lets the user pick one alert state from a list and returns it to the calling screen as an
 * activity result. onCreate gets the repository from the application's dependency component, reads
 * the current state passed in, sets up the list with its adapter, and subscribes an
 * AlertStatesObserver built with this activity to the repository's alert states. Tapping an item
 * returns that item under result code 203 and closes the screen.
 */
package com.gartevo.assetmanagement.alertsettings.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.factory.ContextHolder
import h.a.a.c.b.alertstate.AlertStateAdapter
import h.a.a.c.b.alertstate.AlertStateClickListener
import h.a.a.c.b.settings.AlertStatesObserver
import h.a.a.c.b.repository.AlertRepository
import app.alert.settings.parcel.AlertState as AlertStateItem
import app.di.AppComponent
import app.base.view.BaseActivity
import app.alert.state.AlertState
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication

class AlertStateSelectionActivity : BaseActivity(), AlertStateClickListener {
    /**
     * Set from the SELECTED_ALERT_STATE extra only when that extra is present; otherwise it stays
     * null.
     */
    var alertState: AlertState? = null
    lateinit var alertSettingViewModel: AlertRepository
    lateinit var alertStateAdapter: AlertStateAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_state_selection)

        val appComponent = (applicationContext as LandaliaApplication).appComponent
        val feedComponent =
            (appComponent as AppComponent).createFeedComponent(
                ContextHolder(
                    this
                )
            )
        this.alertSettingViewModel = feedComponent.feedRepositoryProvider.get()

        val alertStateStr = intent.getStringExtra(
            "SELECTED_ALERT_STATE"
        )

        if (alertStateStr != null) {
            // enumValueOf matches the constant name exactly and throws IllegalArgumentException
            // for any other string, so the caller must pass an AlertState name.
            this.alertState = enumValueOf<AlertState>(alertStateStr)
        }

        simpleActionBar.setBackButtonDefaults(R.string.user_alert_showing)
        this.alertStateAdapter = AlertStateAdapter(this)
        var rv: RecyclerView = findViewById(R.id.alertStatesRv)
        val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        llm.setOrientation(LinearLayoutManager.VERTICAL)
        rv.layoutManager = llm
        val historyItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        rv.addItemDecoration(historyItemDecoration)
        rv.adapter = alertStateAdapter

        // alertStateAdapter is assigned above this line, so the observer, which receives this
        // activity, can already reach the initialised adapter.
        alertSettingViewModel.getAlertStates().subscribe(AlertStatesObserver(this))
    }

    /**
     * The tapped item goes back under ALERT_STATE_SELECTED_PARCELABLE.
     * UserAlertSettingsActivity.onActivityResult reads it when it sees code 203 and maps it to an
     * AlertState by its code.
     */
    override fun onAlertStateClicked(alertState: AlertStateItem) {
        val resultIntent= Intent()
        resultIntent.putExtra("ALERT_STATE_SELECTED_PARCELABLE", alertState);
        // 203: an alert state was picked
        setResult(203, resultIntent);
        finish();
    }
}
