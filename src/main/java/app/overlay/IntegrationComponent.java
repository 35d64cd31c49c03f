/*
 * Shows a modal "Integrating App..." progress dialog when the controller is registered and starts
 * the integration work on a new thread. register hides the display, then on the main thread calls
 * removeLoaderFragment and dismissAllCampaigns before showIntegrationDialog. That method wraps the
 * component's spinner and message view in a white rounded dialog, tags it and hands it to an
 * AppIntegrationTask.
 */
package app.overlay;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * IntegrationComponent is used to notify user about data "Integration"
 */
public class IntegrationComponent extends PowerModeController {
    public JSONObject data;
    public String title;
    /**
     * Both views are created with the currently tracked activity as context when the component is
     * constructed, so an activity must be current at that time.
     */
    public ProgressBar spinner = new ProgressBar(ActivityLifecycleTracker.getInstance().getCurrentActivity(), null, android.R.attr.progressBarStyleSmall);
    public TextView messageView = new TextView(ActivityLifecycleTracker.getInstance().getCurrentActivity());

    public IntegrationComponent(final PowerModeContext overlay, String title, JSONObject data) {
        super(overlay);
        this.data = data;
        this.title = title;
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public void register() {
        super.register();

        setDisplayCallback(BubbleStateFactory.createHidden());
        // Posting to the main looper keeps the fragment removal and dialog creation on the UI
        // thread, whatever thread calls register.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    removeLoaderFragment();
                    dismissAllCampaigns();

                    showIntegrationDialog(IntegrationComponent.this);
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        });
    }

    public static void showIntegrationDialog(IntegrationComponent client) {
        try {
            if (client.messageView != null) {
                client.messageView.setText("Integrating App...");
                AlertDialog.Builder builder = Utils.createProgressDialogBuilder(client.messageView, client.spinner);
                AlertDialog dialog = builder.create();

                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.RECTANGLE);
                // The corner radius is given in pixels, not dp.
                shape.setCornerRadius(50);
                shape.setColor(Color.WHITE);

                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(shape);
                }

                // Touches outside the dialog do not cancel it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                client.tagDialogView(dialog);
                // The task starts only after the dialog is shown and tagged, and receives that
                // dialog.
                new Thread(new AppIntegrationTask(client, dialog)).start();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
