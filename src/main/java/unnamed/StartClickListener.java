/*
 * Handles the two buttons of the start screen, chosen by kind. Kind 0 opens language selection for
 * a result with request code 11. Kind 1 tracks an event and opens the login screen, or calls
 * handleLoginUnavailable when canOpenLogin is false. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.language.presentation.view.LanguageSelectionActivity;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;

import app.base.view.BaseActivity;

public final class StartClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public StartClickListener(
      int kind,
      Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        FragmentActivity activity = (StartActivity) target;
        StartActivity startActivity = (StartActivity) target;
        activity.startActivityForResult(new Intent(startActivity, LanguageSelectionActivity.class), 11);
        return;
      }
      case 1:
        if (((StartActivity) target).canOpenLogin()) {
          BaseActivity activity = (StartActivity) target;
          kotlin.Pair[] params = new kotlin.Pair[1];
          TextView languageLabel = (TextView) ((StartActivity) target).findCachedViewById(R.id.selectedLanguageLabel);
          // The label's current text is sent as the locale, so a label showing English gives the
          // pair (locale, English).
          String locale = languageLabel.getText().toString();
          // The Android Pair is converted into a Kotlin Pair because trackEvent takes an array of
          // those.
          Pair pair = new Pair<>("locale", locale);
          Object first = pair.first;
          Object second = pair.second;
          params[0] = new kotlin.Pair<>(first, second);
          activity.trackEvent("open_login_screen", params);
          ((StartActivity) target).openLoginScreen();
        } else {
          ((StartActivity) target).handleLoginUnavailable();
        }
        return;
      default:
        break;
    }
    throw null;
  }
}
