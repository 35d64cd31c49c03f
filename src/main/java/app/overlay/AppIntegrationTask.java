/*
 * Uploads the host app's icon to the URL held in the integration screen's title, then reports the
 * outcome on the main thread. The URL first gets the user data as Base64 JSON in a "fonts"
 * parameter. The icon is drawn into a bitmap, written as a JPEG to a temporary cache file and sent
 * as a multipart request with the renderer's token and account id. The result is kept in a
 * connected flag. Four seconds later the UI shows either a success message followed by a
 * controller switch, or a retry/cancel dialog.
 */
package app.overlay;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

public class AppIntegrationTask implements Runnable
{
    public final IntegrationComponent integrationScreen;
    public final AlertDialog progressDialog;

    public AppIntegrationTask(final IntegrationComponent integrationScreen, final AlertDialog progressDialog)
    {
        this.integrationScreen = integrationScreen;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run()
    {
        // The title doubles as the upload URL. When it is null or empty, the task posts nothing
        // and leaves the dialog and screen as they are.
        if(!TextUtils.isEmpty(this.integrationScreen.title))
        {
            String url = this.integrationScreen.title;
            String accessToken = this.integrationScreen.host.renderer.token;
            String workspaceId = this.integrationScreen.host.renderer.accountId;

            // Without an Application there is no package manager or cache directory, so the upload
            // is skipped and connected becomes false, which leads to the failure dialog.
            Application application = WalkMeSdk.getApplication();
            boolean connected = true;
            if(application != null)
            {
                try
                {
                    JSONObject info = new JSONObject();
                    info.put("app", UserData.getInstance().toJson());
                    // The JSON {"app": ...} is encoded with NO_WRAP so no line breaks enter the
                    // URL, and the leading '&' adds it as another query parameter. If this throws,
                    // the URL is used unchanged and the upload still proceeds.
                    url = url + "&fonts=" + Base64.encodeToString(info.toString().getBytes("UTF-8"), Base64.NO_WRAP);
                }
                catch (Exception e)
                {
                    Logger.log(Log.ERROR, CommonHelpers.appendExceptionDetails(e, CommonHelpers.newBuilderWithString("Err doIntegrateSDK :")));
                }

                Drawable appIcon = application.getPackageManager().getApplicationIcon(application.getApplicationInfo());
                FileOutputStream fileStream = null;
                OutputStream bufferedStream = null;
                Bitmap bitmap = null;
                File iconFile = null;

                // render the app icon into a bitmap
                try
                {
                    // A drawable with no intrinsic size reports -1, and createBitmap then throws.
                    // The bitmap stays null and an empty file is uploaded.
                    bitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(), appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    appIcon.draw(canvas);
                }
                catch (Exception e)
                {
                    Logger.log(Log.ERROR, e.getMessage());
                }

                try
                {
                    Logger.log(Log.DEBUG, "=== ABBI App Integrating START");
                    Logger.log(Log.DEBUG, "=== ABBI UPLOAD ICON " + url);
                    // The file name starts with "icon.jpg" and gets the default ".tmp" suffix in
                    // the cache directory. The finally block deletes it on every path that gets
                    // this far.
                    iconFile = File.createTempFile("icon.jpg", null, application.getApplicationContext().getCacheDir());
                    fileStream = new FileOutputStream(iconFile);
                    bufferedStream = new BufferedOutputStream(fileStream);
                    // JPEG at quality 50. A null bitmap writes nothing, but the upload below still
                    // runs.
                    if(bitmap != null)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bufferedStream);
                    // write the icon to the file before it is uploaded
                    bufferedStream.flush();

                    // Any exception from building or finishing the upload lands in the catch
                    // below, which decides whether it counts as a failure.
                    MultipartUploader uploader = new MultipartUploader(url, "UTF-8", accessToken, workspaceId);
                    uploader.addFilePart("userfile", iconFile, "screenshot.png");
                    uploader.finish();
                    Logger.log(Log.DEBUG, "=== ABBI App Integrating Done");
                }
                catch (Exception e)
                {
                    Logger.log(Log.ERROR, "Failed to integrate: " + e.getLocalizedMessage());

                    // an error whose message is 400 still counts as integrated
                    boolean badRequest = false;
                    try
                    {
                        // The message is read as an HTTP-style code. "400" gives true, so
                        // connected stays true. Any other number, text or null (parseInt throws)
                        // leaves it false, so connected becomes false.
                        badRequest = Integer.parseInt(e.getMessage()) == 400;
                    }
                    catch (Exception ignored)
                    {
                    }
                    if(!badRequest)
                        connected = false;
                }
                finally
                {
                    try
                    {
                        if(fileStream != null)
                            fileStream.close();
                        if(bufferedStream != null)
                            bufferedStream.close();
                    }
                    catch (IOException e)
                    {
                        Logger.log(Log.ERROR, CommonHelpers.newBuilderWithString("Failed to close OutPutStream or FileOutputStream: ")
                                .append(e.getLocalizedMessage()).toString());
                    }
                    if(iconFile != null)
                        iconFile.delete();
                }
            }
            else
            {
                connected = false;
            }

            // The anonymous Runnable needs an effectively final copy of the flag.
            final boolean success = connected;
            // The main looper is required because the posted code touches views and dialogs. The
            // 4000 ms delay holds the progress dialog on screen before any result is shown.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if(success)
                    {
                        // Either view may be null, so each is checked before use.
                        if(AppIntegrationTask.this.integrationScreen.spinner != null)
                            AppIntegrationTask.this.integrationScreen.spinner.setVisibility(View.GONE);
                        if(AppIntegrationTask.this.integrationScreen.messageView != null)
                            AppIntegrationTask.this.integrationScreen.messageView.setText("App successfully integrated");

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                AppIntegrationTask.this.progressDialog.dismiss();
                                // Three seconds after the success text appears, the dialog is
                                // closed. The screen moves to PowerModeMenuController when data is
                                // null, otherwise to PowerModeScreen, and both get the same host.
                                AppIntegrationTask.this.integrationScreen.replaceController(AppIntegrationTask.this.integrationScreen.data == null ? new PowerModeMenuController(AppIntegrationTask.this.integrationScreen.host) : new PowerModeScreen(AppIntegrationTask.this.integrationScreen.host));
                            }

                        }, 3000);
                    }
                    else
                    {
                        AppIntegrationTask.this.progressDialog.dismiss();

                        IntegrationComponent screen = AppIntegrationTask.this.integrationScreen;
                        // The failure dialog is built on the tracked current activity. "Try Again"
                        // and "Cancel" each get a listener holding this same screen.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityLifecycleTracker.getInstance().getCurrentActivity(), ThemeValues.alertDialogTheme);
                        builder.setPositiveButton("Try Again", new IntegrationRetryClickListener(screen));
                        builder.setNegativeButton("Cancel", new NextStepClickListener(screen));
                        screen.showStyledDialog(builder, "Oops! something went wrong.",
                                "Walkme couldn't connect your app to the console. \nPlease check your app settings and internet connection.",
                                Color.parseColor("#f0a7c0"));
                    }
                }
            }, 4000);
        }
    }
}
