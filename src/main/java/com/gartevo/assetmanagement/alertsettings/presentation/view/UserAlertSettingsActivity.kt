/*
 * Shows the alert state applied to the user's alert settings and the list of alert groups, and
 * reports changes back to its caller. onCreate gets the repository through the application's
 * dependency component and reads the starting alert state from the intent. It wires the state row
 * to AlertStateButtonClickListener and the list to a UserGroupAdapter, then shows progress and
 * subscribes UserAlertSettingsObserver to the user alert settings. Results from child screens
 * arrive in onActivityResult, which updates alertStateEnum, the group list and the two change
 * flags; onBackPressed turns those flags into result 445 or 444.
 */
package com.gartevo.assetmanagement.alertsettings.presentation.view

import toolbar.ui.setBackButtonDefaults
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.factory.ContextHolder
import h.a.a.c.b.alertstate.UserGroupAdapter
import h.a.a.c.b.settings.AlertStateButtonClickListener
import h.a.a.c.b.settings.UserAlertSettingsObserver
import h.a.a.c.b.settings.UserGroupClickHandler
import h.a.a.c.b.repository.AlertRepository
import app.alert.settings.parcel.AlertState as AlertStateItem
import app.alert.settings.parcel.UserAlertSettingList
import app.di.AppComponent
import app.base.view.BaseActivity
import app.alert.state.AlertState
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import io.reactivex.disposables.CompositeDisposable

class UserAlertSettingsActivity : BaseActivity() {
     lateinit var userAlertSettingsViewModel: AlertRepository
     lateinit var userAlertSettingsAdapter: UserGroupAdapter
     /**
      * Has no default value. It is set only from the SELECTED_ALERT_STATE extra or from a 203
      * result, and both updateAlertStateLabel and onBackPressed read it, so the extra is required
      * when the screen opens.
      */
     lateinit var alertStateEnum: AlertState
     /**
      * Holds the last group list that was bound or returned by a successful save; stays null until
      * then.
      */
     var userAlertGroup: UserAlertSettingList? = null
     val disposables = CompositeDisposable()
     /**
      * Set by a 200 or 203 result and never cleared; onBackPressed uses it to choose between
      * result 445 and 444.
      */
     var settingsChanged = false
     /**
      * Set only by a 200 result, and returned to the caller as ALERT_SWITCHED_FREQUENCY.
      */
     var frequencySwitched = false

     companion object {
          const val NO_SELECTION = 0
     }

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          setContentView(R.layout.activity_user_alert_settings_list)

          val appComponent = (applicationContext as LandaliaApplication).appComponent
          val feedComponent =
               (appComponent as AppComponent).createFeedComponent(
                    ContextHolder(
                         this
                    )
               )
          this.userAlertSettingsViewModel = feedComponent.feedRepositoryProvider.get()

          simpleActionBar.setBackButtonDefaults(R.string.user_alert_group_title)

          val alertStateStr = intent.getStringExtra(
               "SELECTED_ALERT_STATE"
          )

          if (alertStateStr != null) {
               this.alertStateEnum = enumValueOf(alertStateStr)
          }

          val alertStateContainer = findViewById<RelativeLayout>(R.id.alertStateContainer)
          alertStateContainer.setOnClickListener(AlertStateButtonClickListener(this))

          // Runs after alertStateEnum is read from the intent, because the label is chosen from
          // that value.
          updateAlertStateLabel()

          this.userAlertSettingsAdapter = UserGroupAdapter(UserGroupClickHandler(this))
          var rv: RecyclerView = findViewById(R.id.userAlertGroupRv)
          val llm = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
          rv.layoutManager = llm
          val historyItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
          rv.addItemDecoration(historyItemDecoration)
          rv.adapter = userAlertSettingsAdapter

          // Progress is shown before the subscription starts, so the screen signals loading while
          // the settings are fetched.
          showProgressBar()
          userAlertSettingsViewModel.getUserAlertSettings().subscribe(UserAlertSettingsObserver(this))
     }

     override fun onDestroy() {
          super.onDestroy()
          // Disposes the container together with the activity; a disposed CompositeDisposable also
          // disposes anything added to it later.
          if (!disposables.isDisposed) {
               disposables.dispose()
          }
     }

     override fun onBackPressed() {
          // The intent always carries the current state name and the frequency flag, but only the
          // 445 path attaches it; with 444 the caller receives no data intent. Example: after a
          // 203 pick of DISMISSED followed by back, the caller gets 445 with SELECTED_ALERT_STATE
          // set to DISMISSED and ALERT_SWITCHED_FREQUENCY false.
          val resultIntent= Intent()
          resultIntent.putExtra("SELECTED_ALERT_STATE", alertStateEnum.name);
          resultIntent.putExtra("ALERT_SWITCHED_FREQUENCY", frequencySwitched);
          // 445: settings were changed, 444: nothing changed
          if (settingsChanged) setResult(445, resultIntent) else setResult(444);
          finish()
     }

     fun hideUserAlertGroups() {
          var userGroupRv = findViewById<RecyclerView>(R.id.userAlertGroupRv)
          userGroupRv.visibility = View.GONE

          var userGroupLl = findViewById<LinearLayoutCompat>(R.id.userAlertll)
          userGroupLl.visibility = View.GONE
     }

     fun bindUserAlertGroups(userAlertSettingList: UserAlertSettingList?) {
          // A null list object and a null or empty item list both hide the groups. In either case
          // userAlertGroup and the adapter keep their previous contents.
          if (userAlertSettingList?.userAlertSettingsListParcelableItem.isNullOrEmpty()) {
               hideUserAlertGroups()
          } else {
               this.userAlertGroup = userAlertSettingList
               // The adapter gets the item list itself. notifyDataSetChanged redraws every row
               // because no finer change information is known.
               userAlertSettingsAdapter.userGroups = userAlertGroup?.userAlertSettingsListParcelableItem
               userAlertSettingsAdapter.notifyDataSetChanged()
          }
     }

     fun updateAlertStateLabel() {
          // Only ACTIVE and DISMISSED have labels; any other state leaves the text view unchanged.
          when (alertStateEnum) {
               AlertState.ACTIVE -> {
                    findViewById<AppCompatTextView>(R.id.tvAppliedAlertStateName).text = resources.getString(
                         R.string.alert_state_active
                    )

               }
               AlertState.DISMISSED -> {
                    findViewById<AppCompatTextView>(R.id.tvAppliedAlertStateName).text = resources.getString(
                         R.string.alert_state_dismissed
                    )
               }
               else -> Unit
          }
     }
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
          super.onActivityResult(requestCode, resultCode, data)
          // 200: settings saved, 201: saving failed, 203: an alert state was picked
          if (resultCode == 200) {
               // A successful save sets both flags, so the caller learns of the change and of a
               // frequency switch.
               settingsChanged = true
               frequencySwitched = true
               val bigCommonSnackbar = getString(R.string.user_alert_setting_saved_successfully)
               snackBarView.showWithIconStyled(
                    findViewById(android.R.id.content),
                    bigCommonSnackbar, 0, R.drawable.ic_alert_check)

               // The saved list comes back under USER_SAVED_SUCCESS_ALERT. If the intent or the
               // extra is missing, bindUserAlertGroups receives null and hides the group list.
               val userAlertSettingList = data?.getParcelableExtra<UserAlertSettingList>(
                    "USER_SAVED_SUCCESS_ALERT"
               )
               this.userAlertGroup = userAlertSettingList
               bindUserAlertGroups(this.userAlertGroup)
          } else if (resultCode == 201) {
               // A failed save only shows the error snackbar; the flags and the list stay
               // unchanged.
               val bigCommonSnackbar = getString(R.string.user_alert_setting_saved_failed)
               snackBarView.showWithIconStyled(
                    findViewById(android.R.id.content),
                    bigCommonSnackbar, 0, R.drawable.ic_alert_error)

          } else if (resultCode == 203) {
               // settingsChanged is set even when the returned intent or parcelable is missing, so
               // leaving afterwards still reports 445.
               settingsChanged = true
               if (data != null) {
                    val rawAlertState: AlertStateItem? = data.getParcelableExtra("ALERT_STATE_SELECTED_PARCELABLE")
                    if (rawAlertState != null) {
                         // The parcel's code is compared with each enum constant's code, not its
                         // name, and an unknown code falls back to ACTIVE. Example: a parcel whose
                         // code equals AlertState.DISMISSED.code sets DISMISSED, and the label
                         // switches to the dismissed text.
                         when (rawAlertState.code) {
                              AlertState.ACTIVE.code -> alertStateEnum = AlertState.ACTIVE
                              AlertState.DISMISSED.code -> alertStateEnum = AlertState.DISMISSED
                              else -> alertStateEnum = AlertState.ACTIVE
                         }
                         updateAlertStateLabel()
                    }
               }
          }
     }
}
