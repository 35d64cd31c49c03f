/*
 * Uploads a log file as a multipart "userfile" part named logs.txt, shows a success toast on the
 * main thread, and deletes the file afterwards whether or not the upload worked.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

public class LogUploader implements Runnable {

    public final String uploadUrl;
    public final String userAgent;
    public final String authToken;
    public final File logFile;

    public LogUploader(Endpoints e, String url, String type, String token, File logs) {
        uploadUrl = url;
        userAgent = type;
        authToken = token;
        logFile = logs;
    }

    @Override
    public void run() {
        try {
            Logger.log(3, "=== VENDOR SEND LOGS " + uploadUrl);
            MultipartUploader multipartUploader = new MultipartUploader(uploadUrl, "UTF-8", userAgent, authToken);
            multipartUploader.addFilePart("userfile", logFile, "logs.txt");
            multipartUploader.readResponse();
            // A Toast needs a thread with a Looper; posting to the main looper lets run itself be
            // called from any thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WalkMeSdk.getApplication(), "Logs file was sent successfully", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Logger.log(6, "Failed to upload log file: " + e.getLocalizedMessage());
        } finally {
            // Runs after both success and failure, so a failed upload still removes the file.
            logFile.delete();
        }
    }

}
