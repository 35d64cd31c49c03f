package app.overlay;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.helpers.CommonHelpers;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

/**
 * Image loader that downloads a bitmap and hands it to an image view, a button icon or a bitmap holder.
 */
public class ImageLoadTask extends AsyncTask {

    /**
     * Targets are held weakly, so a pending download does not keep them alive. Each constructor
     * sets only one of them.
     */
    public WeakReference<ImageView> imageViewRef;
    public WeakReference<BitmapHolder> holderRef;
    public WeakReference<CtaButton> iconRef;

    public ImageLoadTask(ImageView imageView) {
        imageViewRef = new WeakReference<>(imageView);
    }

    public ImageLoadTask(BitmapHolder bitmapHolder) {
        holderRef = new WeakReference<>(bitmapHolder);
    }

    public ImageLoadTask(CtaButton iconReference) {
        iconRef = new WeakReference<>(iconReference);
    }

    /**
     * Saves image.
     *
     * @param image     - bitmap image.
     * @param imageName - image name.
     */
    public final void saveImage(Bitmap image, String imageName) {
        FileOutputStream fos;
        try {
            Application app = WalkMeSdk.application;
            if (app != null) {
                // Writes a PNG to app-private storage under imageName. PNG is lossless, so the
                // quality value has no effect. Nothing is written without an application, and
                // failures are only logged.
                fos = app.openFileOutput(imageName, Context.MODE_PRIVATE);
                image.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.close();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithThreeStrings("===ERR saveImage FAILED save image ", imageName, " , err ")));
        }
    }

    /**
     * Downloads image data from the input stream retrieved by the URL connection.
     *
     * @param objects - image URL, file name to save under, and an optional URL to load from instead
     * @return - null when error occurs, decoded image otherwise.
     */
    @Override
    public Object doInBackground(Object[] objects) {
        Bitmap bitmap = null;

        try {
            URL url;
            String origUrl = null;

            // objects must have at least three entries. When the third is non-null, that URL is
            // fetched, and the first is sent as the WM-Origin-Url header.
            if (objects[2] != null) {
                url = new URL(objects[2].toString());
                origUrl = objects[0].toString();
            } else {
                url = new URL(objects[0].toString());
            }

            URLConnection urlConnection = url.openConnection();

            if (!TextUtils.isEmpty(origUrl)) {
                urlConnection.setRequestProperty("WM-Origin-Url", origUrl);
            }

            urlConnection.connect();

            InputStream inputStream = urlConnection.getInputStream();

            BitmapFactory.Options options = new BitmapFactory.Options();

            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            Bitmap decoded = BitmapFactory.decodeStream(bufferedInputStream, null, options);
            bufferedInputStream.close();
            inputStream.close();

            // Only a decoded bitmap is saved, under the name in objects[1].
            if (decoded != null && objects.length > 1) {
                saveImage(decoded, objects[1].toString());
            }
            bitmap = decoded;
        } catch (IOException e) {
            Logger.log(Log.ERROR, "Failed to retrieve image from S3");
        }

        return bitmap;
    }

    /**
     * Hands the bitmap to the image view, the button icon or the bitmap holder.
     */
    @Override
    public void onPostExecute(Object o) {
        Bitmap image = (Bitmap) o;

        super.onPostExecute(image);

        // Order is image view, then button icon, then holder. The first reference still alive
        // receives the bitmap, which is null after a failed download.
        if (imageViewRef != null && imageViewRef.get() != null) {
            imageViewRef.get().setImageBitmap(image);
        } else if (iconRef != null && iconRef.get() != null) {
            iconRef.get().setIcon(image);
        } else if (holderRef != null && holderRef.get() != null) {
            holderRef.get().bitmap = image;
        }
    }
}
