/*
 * Turns a list of (title, value) string pairs into rows for a ListView on the power-mode app info
 * screen. getView picks the layout from the pair's title: a "User Attributes" header, a gray
 * "separator" bar, or a two-line title/value row. The logs entry and "Sync app" rows also get a
 * right-aligned action button. Every call builds a new row and overwrites the shared rowView,
 * titleView and valueView fields, so they hold only the most recently built row. The button
 * handlers reach the hosting AppInfoFragment through listener to close its activity after acting.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landalia.mobile.ontrack3.R;

import java.io.File;
import java.util.ArrayList;

import app.helpers.CommonHelpers;

public class PowerModeListAdapter extends BaseAdapter {
    /**
     * Source pairs: first is the row title and picks the layout; second is the value text.
     */
    public ArrayList<Pair<String, String>> items;
    public Context context;
    /**
     * Holds the AppInfoFragment passed to the constructor. The click handlers cast it back to that
     * type to reach its activity, and do nothing when it is null.
     */
    public ActionListener listener;

    /**
     * Views of the last row built, shared across calls rather than kept per row.
     */
    public TextView titleView;
    public TextView valueView;

    public RelativeLayout rowView;

    public PowerModeListAdapter(Context context, ArrayList<Pair<String, String>> items, AppInfoFragment listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // This is a raw Pair, so first and second are cast to String below; a non-String value
        // would throw ClassCastException.
        Pair item = items.get(i);

        switch ((String) item.first) {
            // Header row with title text only. It returns at once and so skips the shared return
            // at the end.
            case "User Attributes":
                // 15 dp in pixels, used on all four sides of the header text.
                int paddingMedium = Utils.dpToPixels(15);
                this.rowView = new RelativeLayout(context);
                // Blocking descendant focus lets the list row take clicks and focus instead of its
                // children.
                this.rowView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                titleView = new TextView(context);
                titleView.setText("User Attributes");
                titleView.setTextColor(Color.BLACK);
                titleView.setTextSize(16);
                titleView.setId(R.id.abbi_walk_power_mode_list_header_view);
                titleView.setPadding(paddingMedium, paddingMedium, paddingMedium, paddingMedium);
                rowView.addView(titleView);
                return rowView;
            // Separator row: a full-width light gray bar, 50 px high, with no text.
            case "separator":
                this.rowView = new RelativeLayout(context);
                this.rowView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                View separatorView = new View(context);
                separatorView.setLayoutParams( new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
                separatorView.setBackgroundColor(Color.parseColor("#f6f6f6"));
                rowView.addView(separatorView);
                break;
            // Any other title becomes a vertical title-over-value row, padded 8 dp left and right
            // and 5 dp top and bottom.
            default:
                int paddingSmall = Utils.dpToPixels(5);
                int paddingInner = Utils.dpToPixels(8);
                this.rowView = new RelativeLayout(context);
                this.rowView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                this.rowView.setPadding(paddingInner, paddingSmall, paddingInner, paddingSmall);
                LinearLayout innerView = new LinearLayout(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                innerView.setOrientation(LinearLayout.VERTICAL);
                innerView.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall);
                innerView.setLayoutParams(params);
                titleView = new TextView(context);
                // The title can't take focus or clicks, so taps fall through to the list item.
                titleView.setFocusable(false);
                titleView.setFocusableInTouchMode(false);
                titleView.setClickable(false);
                titleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
                // Placeholder text, replaced below by the pair's title.
                titleView.setText("App Info title");
                // If setting left-to-right direction fails, the failure is only logged and the row
                // is still built.
                try {
                    titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                } catch (Throwable e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }

                titleView.setTextColor(Color.parseColor(ThemeValues.colorDarkText));
                LinearLayout.LayoutParams promotionTypeLabelLayoutParams = CommonHelpers.createLayoutParams(titleView, 20, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleView.setLayoutParams(promotionTypeLabelLayoutParams);
                titleView.setTextAppearance(context, android.R.style.TextAppearance_Widget_TextView);
                innerView.addView(titleView);

                valueView = new TextView(context);
                valueView.setId(R.id.abbi_walk_power_mode_promotion_type_row_list);
                // The value gets half of the 5 dp padding above it, to separate it from the title.
                valueView.setPadding(0, paddingSmall / 2, 0, 0);
                valueView.setText("App Info value");
                valueView.setTextColor(Color.parseColor(ThemeValues.colorShadowGray));

                LinearLayout.LayoutParams promotionTypeLayoutParams = CommonHelpers.createLayoutParams(valueView, 12, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                valueView.setLayoutParams(promotionTypeLayoutParams);
                innerView.addView(valueView);

                rowView.addView(innerView);

                // Looks both text views up again by id inside the new row. They resolve to the
                // views just added, and the null checks keep a missing id from throwing.
                titleView = ((RelativeLayout) rowView).findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                valueView = ((RelativeLayout) rowView).findViewById(R.id.abbi_walk_power_mode_promotion_type_row_list);

                if (titleView != null) {
                    titleView.setText((String) item.first);
                }
                if (valueView != null) {
                    valueView.setText((String) item.second);
                }

                // A second switch on the title adds a right-aligned action button to the two
                // action rows.
                switch ((String) item.first) {
                    case "WalkMe Logs":
                        // The id check keeps a second button from being added to a row that
                        // already has one.
                        if (rowView.findViewById(R.id.abbi_walk_power_mode_send_logs_button) == null) {
                            Button sendLogsButton = new Button(context);
                            sendLogsButton.setId(R.id.abbi_walk_power_mode_send_logs_button);
                            sendLogsButton.setBackgroundColor(Color.TRANSPARENT);
                            sendLogsButton.setTextColor(Color.parseColor(ThemeValues.colorPrimary));
                            sendLogsButton.setText("Send Logs");
                            // Wrap-content button pinned to the row's right edge.
                            RelativeLayout.LayoutParams sendLogsParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            sendLogsParam.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            sendLogsParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            // The value picks the action. "Start Tracking SDK Logs" makes it a
                            // Track Logs button that clears the existing logs; any other value
                            // keeps Send Logs.
                            if (((String) item.second).equals("Start Tracking SDK Logs")) {
                                sendLogsButton.setText("Track Logs");
                                sendLogsButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (listener != null) {
                                            Fragment fragment = (AppInfoFragment) listener;
                                            // Sets debug_from_pm to true; the Send Logs path sets
                                            // it to false.
                                            PromotionStorage.getInstance().putValue("io.abbi.abbisdk.default", "WalkMeUser", "debug_from_pm", Boolean.TRUE);
                                            LogBuffer fileWriter = Logger.fileLogger;
                                            // clear the stored log file and the in-memory log buffer
                                            try {
                                                // The log file is deleted and the buffer reset while
                                                // LogBuffer.fileLock is held. The finally block
                                                // releases the lock even if clearing throws.
                                                LogBuffer.fileLock.acquire();
                                                // The files directory comes from the current
                                                // activity; with no activity, nothing is cleared.
                                                Context activityContext = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                                                if (activityContext != null) {
                                                    new File(activityContext.getFilesDir(), LogBuffer.logFileName).delete();
                                                    // A new 200-slot array and a zero pending count
                                                    // empty the in-memory buffer.
                                                    fileWriter.logLines = new String[200];
                                                    fileWriter.pendingCount.set(0);
                                                }
                                            } catch (Exception e) {
                                                // Failures while clearing are swallowed, and the
                                                // flag call and activity finish below still run.
                                                e.getMessage();
                                            } finally {
                                                LogBuffer.fileLock.release();
                                            }
                                            WalkMeSdk.handleDebugFlag(1739);
                                            // Finishes the hosting activity once the action has
                                            // started. A detached fragment has no activity, so the
                                            // null check skips it.
                                            Activity activity = fragment.getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                        }
                                    }
                                });
                            } else {
                                sendLogsButton.setText("Send Logs");
                                sendLogsButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (listener != null) {
                                            Fragment fragment = (AppInfoFragment) listener;
                                            // Sets debug_from_pm to false, then sends the
                                            // KEY_SEND_LOGS message through BroadcastHub with no
                                            // payload.
                                            PromotionStorage.getInstance().putValue("io.abbi.abbisdk.default", "WalkMeUser", "debug_from_pm", Boolean.FALSE);
                                            BroadcastHub.instance.send("walkme.sdk.KEY_SEND_LOGS", null);
                                            Activity activity = fragment.getActivity();
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                        }
                                    }
                                });

                            }
                            rowView.addView(sendLogsButton, sendLogsParam);
                        }
                        break;
                    case "Sync app":
                        // The same duplicate check for the sync button, which has its own id.
                        if (rowView.findViewById(R.id.abbi_walk_power_mode_sync_button) == null) {
                            Button sendLogsButton = new Button(context);
                            sendLogsButton.setId(R.id.abbi_walk_power_mode_sync_button);
                            sendLogsButton.setBackgroundColor(Color.TRANSPARENT);
                            sendLogsButton.setTextColor(Color.parseColor(ThemeValues.colorPrimary));
                            sendLogsButton.setText("Sync");

                            RelativeLayout.LayoutParams sendLogsParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            sendLogsParam.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            sendLogsParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            sendLogsButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (listener != null) {
                                        Fragment fragment = (AppInfoFragment) listener;
                                        // Broadcasts the sync key with no payload, then closes the
                                        // hosting activity as the logs buttons do.
                                        BroadcastHub.instance.send("walkme.sdk.KEY_SYNC_APP", null);
                                        Activity activity = fragment.getActivity();
                                        if (activity != null) {
                                            activity.finish();
                                        }
                                    }
                                }
                            });
                            rowView.addView(sendLogsButton, sendLogsParam);
                        }
                        break;
                    default:
                        // For every other title, removes any send-logs or sync button found in the
                        // row, so a plain row carries no action button.
                        View existedSendLogsView = rowView.findViewById(R.id.abbi_walk_power_mode_send_logs_button);
                        if (existedSendLogsView != null) {
                            ((ViewGroup) existedSendLogsView.getParent()).removeView(existedSendLogsView);
                        }
                        View existedSyncView = rowView.findViewById(R.id.abbi_walk_power_mode_sync_button);
                        if (existedSyncView != null) {
                            ((ViewGroup) existedSyncView.getParent()).removeView(existedSyncView);
                        }
                        break;
                }
                break;
        }
        // Separator and default rows end up here; the header row returned earlier.
        return rowView;
    }

    public interface ActionListener {
    }
}
