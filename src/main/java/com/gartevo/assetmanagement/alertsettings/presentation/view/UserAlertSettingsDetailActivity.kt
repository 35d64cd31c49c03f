/*
 * Shows and edits the channel settings of one alert group chosen on the previous screen. onCreate
 * reads the group index and the whole group list from the intent. With a valid index it titles the
 * action bar with the group type's value, fills the in-app and email checkboxes from the group's
 * channels and wires the save button; otherwise it disables saving, hides the content and shows
 * the failure snackbar. Quantity item groups show their email options read-only. Email toggles go
 * to AlertCheckedListener, and both the action bar and the save button use
 * AlertSettingsClickListener with this activity.
 */
package com.gartevo.assetmanagement.alertsettings.presentation.view

import toolbar.ui.setActionButtonsDefaults
import toolbar.ui.setBackButtonDefaults
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.di.factory.ContextHolder
import h.a.a.c.b.settings.AlertCheckedListener
import h.a.a.c.b.repository.AlertRepository
import app.alert.settings.parcel.UserAlertSettingList
import app.alert.settings.parcel.UserAlertSettings
import app.alert.settings.parcel.UserAlertSettingsChannelInfo
import app.di.AppComponent
import app.base.view.BaseActivity
import com.am.ui.design.button.TextButton
import com.am.ui.design.checkbox.IconCheckBox
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.common.LandaliaApplication
import io.reactivex.disposables.CompositeDisposable
import unnamed.AlertSettingsClickListener

class UserAlertSettingsDetailActivity : BaseActivity() {
    lateinit var userAlertSettingsViewModel: AlertRepository
    /**
     * Position of the group in allGroups. It is -1 when the SELECTED_USER_GROUP_KEY extra is
     * absent, which sends onCreate to the error layout.
     */
    var selectedIndex = -1
    var selectedGroup: UserAlertSettings? = null
    var allGroups: UserAlertSettingList? = null
    val disposables = CompositeDisposable()

     /**
      * Channel codes from the settings are compared with these constant names, so a code must
      * equal EMAIL or IN_APP exactly to be bound; any other code is ignored.
      */
     enum class Channel {
          EMAIL, IN_APP
     }

     /**
      * Group type codes are converted with valueOf, so every code the settings can carry needs a
      * constant here. An unknown code makes valueOf throw IllegalArgumentException.
      */
     enum class AlertGroupType {
          SERVICE_ALERT_GROUP,
          WORKER_CERTIFICATE_ALERT_GROUP,
          TOOL_RETURN_ALERT_GROUP,
          GATEWAY_ALERT_GROUP,
          QTY_ITEM_ALERT_GROUP
     }

     companion object {
          const val NO_SELECTION = 0
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_alert_settings_details)

        val appComponent = (applicationContext as LandaliaApplication).appComponent
        val feedComponent =
            (appComponent as AppComponent).createFeedComponent(
                ContextHolder(
                    this
                )
            )
        this.userAlertSettingsViewModel = feedComponent.feedRepositoryProvider.get()
        this.selectedIndex = intent.getIntExtra(
               "SELECTED_USER_GROUP_KEY",
               -1
          )
        // Both extras are needed, because the group itself is looked up in this list by
        // selectedIndex.
        this.allGroups = intent.getParcelableExtra("SELECTED_USER_ALL_GROUP_KEY")

        if (selectedIndex >= 0) {
               // When allGroups or its item list is null, selectedGroup stays null. The action bar
               // then gets a null title, no checkbox is bound, and the save button is still wired.
               this.selectedGroup = allGroups?.userAlertSettingsListParcelableItem?.get(selectedIndex)
              // NO_SELECTION, which is 0, is passed for the info action, while the save button
              // later gets 1. AlertSettingsClickListener receives only this number and the
              // activity.
              simpleActionBar.setActionButtonsDefaults(
                    selectedGroup?.userAlertSettingsTypeParcelableItem?.value, R.drawable.ic_info,
                    AlertSettingsClickListener(
                         NO_SELECTION, this
                    )
               )

               selectedGroup?.userAlertSettingsChannelParcelableItem?.forEach{
                    if (it.code == Channel.IN_APP.name) {
                         // The in-app checkbox gets its checked state here, but this class
                         // attaches no listener to it.
                         findViewById<IconCheckBox>(R.id.checkBoxInApp).isChecked = it.userAlertSettingsChannelInfoParcelableItem.isEnabled
                    } else if (it.code == Channel.EMAIL.name) {
                         val emailCheckbox = findViewById<IconCheckBox>(R.id.checkBoxEmail)

                         // Example: for a group whose type code is QTY_ITEM_ALERT_GROUP, the first
                         // branch runs. The email checkbox is disabled and keeps its layout
                         // checked state, and the radio buttons show the saved choice but cannot
                         // be changed.
                         when (selectedGroup?.userAlertSettingsTypeParcelableItem?.code?.let { it1 -> AlertGroupType.valueOf(it1) }) {
                              AlertGroupType.QTY_ITEM_ALERT_GROUP -> {
                                   emailCheckbox.isEnabled = false
                                   findViewById<AppCompatTextView>(R.id.tvEmailField).setTextColor(ContextCompat.getColor(this, R.color.checkbox_disabled_text))
                                   bindEmailOptions(it.userAlertSettingsChannelInfoParcelableItem, false)
                              }
                              // without a group type code the email options stay untouched
                              null -> Unit
                              else -> {
                                   emailCheckbox.isEnabled = true
                                   findViewById<AppCompatTextView>(R.id.tvEmailField).setTextColor(ContextCompat.getColor(this, R.color.label_checkbox_text_color))
                                   // isChecked is set before the listener is attached, so loading
                                   // the saved value does not fire AlertCheckedListener. Swapping
                                   // these two lines would report the initial state as a user
                                   // change.
                                   emailCheckbox.isChecked = it.userAlertSettingsChannelInfoParcelableItem.isEnabled
                                   emailCheckbox.setOnCheckedChangeListener(AlertCheckedListener(emailCheckbox, it, this))
                                   // The radio buttons can be changed only while email alerts are
                                   // enabled for this group.
                                   bindEmailOptions(it.userAlertSettingsChannelInfoParcelableItem, it.userAlertSettingsChannelInfoParcelableItem.isEnabled)
                              }
                         }
                    }
               }

              findViewById<TextButton>(R.id.btnSaveChanges).setOnClickListener(AlertSettingsClickListener(1, this))
          } else {
              // Without a valid index, the screen gets only a back button, saving is disabled and
              // the content is hidden. The snackbar uses the same text as a failed save.
              simpleActionBar.setBackButtonDefaults(R.string.user_alert_group_title)
               findViewById<TextButton>(R.id.btnSaveChanges).isEnabled = false
               findViewById<NestedScrollView>(R.id.nestedScrollView).visibility = View.GONE
               val bigCommonSnackbar = getString(R.string.user_alert_setting_saved_failed)
               snackBarView.showWithIconStyled(
                    findViewById(android.R.id.content),
                    bigCommonSnackbar, 0, R.drawable.ic_alert_error)
          }
     }

     /**
      * Makes the email option group visible each time it is bound, then sets the enabled and
      * checked state of both radio buttons. enabled only controls whether the user can change
      * them; the checked values always come from the channel info.
      */
     fun bindEmailOptions(userAlertSettingsChannelInfo: UserAlertSettingsChannelInfo, enabled: Boolean) {
          findViewById<Group>(R.id.useGroupAlertEmailToggle).visibility = View.VISIBLE
          findViewById<RadioButton>(R.id.consolidatedRadioButton).isEnabled = enabled
          findViewById<RadioButton>(R.id.perAlertRadioButton).isEnabled = enabled

          findViewById<RadioButton>(R.id.consolidatedRadioButton).isChecked = userAlertSettingsChannelInfo.isConsolidated
          findViewById<RadioButton>(R.id.perAlertRadioButton).isChecked = userAlertSettingsChannelInfo.isPerAlert
     }

     override fun onDestroy() {
          super.onDestroy()
          if (!disposables.isDisposed) {
               disposables.dispose()
          }
     }


 }
