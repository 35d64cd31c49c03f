/*
 * Handles the info and save buttons of the alert settings detail screen, chosen by kind. Kind 0
 * takes the type code of the selected group, turns it into an AlertGroupType and shows a dialog
 * with that group's info text. Kind 1 copies the in-app and email checkbox and radio states into
 * the selected group's channels, writes the list back to the activity's groups and saves only the
 * selected group through the repository, with SaveSettingsObserver receiving the result. Other
 * kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.am.ui.design.checkbox.IconCheckBox;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsDetailActivity;

import h.a.a.c.b.settings.SaveSettingsObserver;
import h.a.a.c.b.repository.AlertRepository;
import app.alert.settings.parcel.UserAlertSettingList;
import app.alert.settings.parcel.UserAlertSettings;
import app.alert.settings.parcel.UserAlertSettingsChannel;
import app.alert.settings.parcel.UserAlertSettingsChannelInfo;
import app.alert.settings.parcel.UserAlertSettingsType;
import design.dialog.dialogvariant.CallToActionDialog;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class AlertSettingsClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public AlertSettingsClickListener(
      int kind,
      Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Stays null when there is no selected group or it has no type, and then kind 0 shows nothing.
    String typeName = null;
    switch (kind) {
      case 0: {
        UserAlertSettingsDetailActivity activity = (UserAlertSettingsDetailActivity) target;
        UserAlertSettings selected = activity.getSelectedGroup();
        if (selected != null) {
          UserAlertSettingsType type = selected.getUserAlertSettingsTypeParcelableItem();
          if (type != null) {
            typeName = type.getCode();
          }
        }
        if (typeName != null) {
          // valueOf throws IllegalArgumentException when the code is not a constant name of
          // AlertGroupType; the switch relies on the declaration order of that enum, so a code
          // naming its first constant gives ordinal 0 and the service alerts message.
          int ordinal = UserAlertSettingsDetailActivity.AlertGroupType.valueOf(typeName).ordinal();
          String message;
          switch (ordinal) {
            case 0:
              message = activity.getString(R.string.service_alerts_settings_info_dialog_message);
              break;
            case 1:
              message = activity.getString(R.string.worker_certificate_alerts_settings_info_dialog_message);
              break;
            case 2:
              message = activity.getString(R.string.tool_return_alerts_settings_info_dialog_message);
              break;
            case 3:
              message = activity.getString(R.string.gateway_alerts_settings_info_dialog_message);
              break;
            case 4:
              message = activity.getString(R.string.quantity_item_alert_settings_info_dialog_message);
              break;
            default:
              // Reached for any ordinal above 4.
              throw new NoWhenBranchMatchedException();
          }
          // The dialog has an empty title and a single OK button.
          CallToActionDialog dialog = new CallToActionDialog(activity, "", message);
          dialog.setPositiveButtonText(R.string.ok);
          dialog.show();
        }
        return;
      }
      case 1: {
        // Copy the checkbox and radio button states into the selected alert settings, then save them
        UserAlertSettingsDetailActivity activity = (UserAlertSettingsDetailActivity) target;
        UserAlertSettingList settingList = activity.getAllGroups();
        List alertSettings;
        if (settingList != null) {
          alertSettings = settingList.getUserAlertSettingsListParcelableItem();
        } else {
          alertSettings = null;
        }
        // Throws NullPointerException when the activity has no group list, before any view is
        // read.
        Objects.requireNonNull(alertSettings);
        ArrayList list = new ArrayList<>(alertSettings);
        // getSelectedIndex must be a valid index into this list, or get throws
        // IndexOutOfBoundsException.
        List channels = ((UserAlertSettings) list.get(activity.getSelectedIndex())).getUserAlertSettingsChannelParcelableItem();
        // Iterates over a copy of the channel list; iterator.set puts back the same channel
        // object, so the updates come only from the setters called on each channel's info.
        ListIterator iterator = new ArrayList<>(channels).listIterator();
        while (iterator.hasNext()) {
          UserAlertSettingsChannel channel = (UserAlertSettingsChannel) iterator.next();
          String channelName = channel.getCode();
          // Channels are matched by code against the IN_APP and EMAIL constant names; codes
          // matching neither are left unchanged.
          if (Objects.equals(channelName, UserAlertSettingsDetailActivity.Channel.IN_APP.name())) {
            UserAlertSettingsChannelInfo info = channel.getUserAlertSettingsChannelInfoParcelableItem();
            CheckBox inAppBox = (IconCheckBox) activity.findViewById(R.id.checkBoxInApp);
            info.setEnabled(inAppBox.isChecked());
          } else if (Objects.equals(channelName, UserAlertSettingsDetailActivity.Channel.EMAIL.name())) {
            UserAlertSettingsChannelInfo info = channel.getUserAlertSettingsChannelInfoParcelableItem();
            CheckBox emailBox = (IconCheckBox) activity.findViewById(R.id.checkBoxEmail);
            info.setEnabled(emailBox.isChecked());
            // Both radio buttons are read separately, so consolidated and per-alert each take
            // their own checked state.
            RadioButton consolidatedButton = activity.findViewById(R.id.consolidatedRadioButton);
            info.setConsolidated(consolidatedButton.isChecked());
            RadioButton perAlertButton = activity.findViewById(R.id.perAlertRadioButton);
            info.setPerAlert(perAlertButton.isChecked());
          }
          iterator.set(channel);
        }
        // The groups are read again to receive the copied list; if they are null nothing is
        // written back, but the save below still runs.
        UserAlertSettingList updatedList = activity.getAllGroups();
        if (updatedList != null) {
          updatedList.setUserAlertSettingsListParcelableItem(list);
        }
        // The progress bar is shown before the save request is subscribed.
        activity.showProgressBar();
        AlertRepository viewModel = activity.getUserAlertSettingsViewModel();
        ArrayList<UserAlertSettings> toSave = new ArrayList<>();
        // Only the currently selected group is saved, wrapped in a one-element list;
        // requireNonNull throws if none is selected.
        UserAlertSettings current = activity.getSelectedGroup();
        Objects.requireNonNull(current);
        toSave.add(current);
        viewModel.saveUserAlertSettings(new UserAlertSettingList(toSave)).subscribe(new SaveSettingsObserver(activity));
        return;
      }
      default:
        break;
    }
    throw null;
  }
}
