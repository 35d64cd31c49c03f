/*
 * Builds and shows a "Change Language" list dialog from a map of language names to values. run
 * stores the map on the screen, colors the currently published language with the primary color,
 * and sets a click handler. On a pick, the handler records the chosen name and value, fetches the
 * config for that value, loads any returned translations and refreshes the campaign. Cancel only
 * dismisses the dialog.
 */
package app.overlay;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LanguagePickerTask implements Runnable {
    public final DialogBuilderCallback holder;
    public final HashMap languageMap;

    public LanguagePickerTask(DialogBuilderCallback pack, HashMap languageMap)
    {
        holder = pack;
        this.languageMap = languageMap;
    }

    @Override
    public void run() {
        // The array is sized from the map, and labels are filled in the map's iteration order, so
        // a click index always points back to the key shown at that position.
        final SpannableString[] items = new SpannableString[languageMap.size()];

        holder.screen.languages = languageMap;
        int i = 0;
        for (Object o : holder.screen.languages.keySet()) {
            String k = (String) o;

            items[i] = new SpannableString(k);
            if (k.equals(holder.screen.publishedLanguage)) {
                items[i].setSpan(new ForegroundColorSpan(Color.parseColor(ThemeValues.colorPrimary)), 0, items[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i++;
        }

        holder.builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                try {
                    if (holder.screen.languages != null) {
                        // The clicked label is used to look its value up again; if the value is
                        // null, the fetch is skipped but the label is still recorded as published.
                        holder.screen.defaultLanguage = holder.screen.languages.get(items[arg1].toString());
                        holder.screen.publishedLanguage = items[arg1].toString();
                        if (holder.screen.defaultLanguage != null) {
                            AppContext.getInstance().fetchConfig(holder.screen.defaultLanguage, new ResponseCallback() {
                                @Override
                                public void onFailure(JSONObject error, Error f) {
                                    // On failure the result is only logged and the campaign is not
                                    // refreshed.
                                    Logger.log(6, "Fetching multi language map - httpCallCompletedWithError");
                                }

                                @Override
                                public void onSuccess(JSONObject result, Map<String, List<String>> headers) {
                                    Logger.log(3, "Fetching multi language map - httpCallCompletedWithOk");
                                    if (result != null) {
                                        LanguageTranslator.getInstance().loadTranslations(result);

                                    }

                                    holder.screen.refreshCampaign(false);
                                }
                            });
                        }
                    }
                    // The dialog is dismissed right after the fetch is started, not after it
                    // completes.
                    arg0.dismiss();
                } catch (Exception e) {
                    Logger.log(6, e.getMessage());
                }
            }

        });

        holder.builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int arg1) {
                d.dismiss();
            }
        });

        holder.screen.showStyledDialog(holder.builder, "Change Language", null, Color.BLACK);
    }
}
