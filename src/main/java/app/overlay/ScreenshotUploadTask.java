/*
 * Uploads one bitmap as a JPEG. It compresses the bitmap at quality 40 into a temporary file in
 * the app's cache directory, then sends that file as the multipart part userfile named after
 * baseName. The file is deleted afterwards. With no application available the task returns at
 * once, and any failure is only logged.
 */
package app.overlay;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ScreenshotUploadTask implements Runnable {
    public final String baseName;

    public final Bitmap bitmap;

    public final String endpoint;

    public final String source;

    public final String token;

    public final Endpoints uploader;

    public ScreenshotUploadTask(Endpoints endpoints, String baseName, Bitmap bitmap, String source, String endpoint, String token) {
        this.uploader = endpoints;
        this.baseName = baseName;
        this.bitmap = bitmap;
        this.source = source;
        this.endpoint = endpoint;
        this.token = token;
    }

    @Override
    public void run() {
        FileOutputStream fileOutputStream = null;
        OutputStream bufferedStream = null;
        File file = null;
        Application application = WalkMeSdk.getApplication();
        if (application == null) {
            return;
        }
        try {
            // The whole name is the temp-file prefix and the suffix is null, so the file on disk
            // gets a generated name ending in .tmp; the upload name is set separately below.
            file = File.createTempFile("screenshot_" + this.baseName + ".jpg", null, application.getApplicationContext().getCacheDir());
            fileOutputStream = new FileOutputStream(file);
            bufferedStream = new BufferedOutputStream(fileOutputStream);
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bufferedStream);
            // Flushing before the upload puts the buffered bytes into the file that is read next.
            bufferedStream.flush();
            MultipartUploader multipartUploader = new MultipartUploader(this.uploader.addDeviceParams(this.source), "UTF-8", this.endpoint, this.token);
            multipartUploader.addFilePart("userfile", file, this.baseName + ".jpg");
            multipartUploader.readResponse();
            Logger.log(4, "Screenshot sent!");
        } catch (Exception e) {
            Logger.log(6, "Failed to upload image! " + e.getMessage());
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (bufferedStream != null) {
                    bufferedStream.close();
                }
            } catch (IOException e) {
                Logger.log(6, "Failed to close OutPutStream or FileOutputStream!");
            }
            // The file is deleted whether or not the upload succeeded.
            if (file != null) {
                file.delete();
            }
        }
    }
}
