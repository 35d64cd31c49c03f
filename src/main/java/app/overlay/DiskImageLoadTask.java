/*
 * Background task that loads a bitmap from the app's private files and hands it to exactly one
 * target: an ImageView, a CtaButton icon, or a BitmapHolder, whichever the constructor was given.
 * The context and target are held weakly, so the task keeps neither alive; if the context is gone
 * the load yields null. doInBackground chooses a full decode or a downsampled decode from the
 * number of parameters. In onPostExecute a loaded bitmap is set on the target, while a null result
 * starts an ImageLoadTask for the same target using the fileName and key given to the constructor.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.lang.ref.WeakReference;

import app.helpers.CommonHelpers;

public class DiskImageLoadTask extends AsyncTask {
    public WeakReference<Context> contextRef;
    public String key;
    public WeakReference<ImageView> imageViewRef;
    public String fileName;
    /**
     * Only one of imageViewRef, vbRef and hbRef is set per instance; the other two stay null, and
     * onPostExecute checks them in that order.
     */
    public WeakReference<CtaButton> vbRef;
    public WeakReference<BitmapHolder> hbRef;

    public DiskImageLoadTask(ImageView imageView, Context ctx, String fileName, String key) {
        this.contextRef = new WeakReference<>(ctx);
        this.imageViewRef = new WeakReference<>(imageView);
        this.fileName = fileName;
        this.key = key;
    }

    public DiskImageLoadTask(BitmapHolder imageView, Context ctx, String fileName, String key) {
        this.contextRef = new WeakReference<>(ctx);
        this.hbRef = new WeakReference<>(imageView);
        this.fileName = fileName;
        this.key = key;
    }

    public DiskImageLoadTask(CtaButton vb, Context ctx, String fileName, String key) {
        this.contextRef = new WeakReference<>(ctx);
        this.vbRef = new WeakReference<>(vb);
        this.fileName = fileName;
        this.key = key;
    }

    /**
     * Opens the file with openFileInput on the context, so fileName is relative to the app's
     * private files directory; a missing file or decode error is logged and yields null.
     */
    public final Bitmap loadBitmapFromDisk(String fileName) {
        Bitmap b = null;
        FileInputStream fis;
        try {
            if (contextRef.get() != null) {
                fis = contextRef.get().openFileInput(fileName);
                b = BitmapFactory.decodeStream(fis);
                fis.close();
            }
        } catch (Exception e) {

            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithThreeStrings("===ERR getImageBitmapFromDisk ", fileName, " , err ")));
        }

        return b;
    }

    /**
     * Decodes twice: first only the bounds, then the pixels with a power-of-two inSampleSize.
     * Example: a 4000x3000 file with reqWidth 1000 and reqHeight 750 gives halves 2000x1500; size
     * 1 passes (1500>=750, 2000>=1000) and becomes 2, size 2 passes (750>=750, 1000>=1000) and
     * becomes 4, size 4 fails (375<750), so the decode is 1000x750.
     */
    public final Bitmap loadScaledBitmapFromDisk(String fileName, int reqWidth, int reqHeight) {
        Bitmap b = null;
        FileInputStream fis;
        try {

            if (contextRef.get() != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                int inSampleSize = 1;

                // First decode with inJustDecodeBounds=true to check dimensions
                fis = contextRef.get().openFileInput(fileName);
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(fis, null, options);

                // A fresh Options object so the pixel decode does not carry over
                // inJustDecodeBounds from the bounds pass.
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                int height = options.outHeight;
                int width = options.outWidth;

                // Files already within both limits keep inSampleSize 1 and decode at full size.
                if (height > reqHeight || width > reqWidth) {

                    final int halfHeight = height / 2;
                    final int halfWidth = width / 2;

                    // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                    // height and width larger than the requested height and width.
                    while ((halfHeight / inSampleSize) >= reqHeight
                            && (halfWidth / inSampleSize) >= reqWidth) {
                        inSampleSize *= 2;
                    }
                }

                options2.inSampleSize = inSampleSize;

                fis.close();

                // Decode bitmap with inSampleSize set
                options2.inJustDecodeBounds = false;
                // The stream was consumed by the bounds pass, so the file is opened again for the
                // pixel decode.
                fis = contextRef.get().openFileInput(fileName);
                b = BitmapFactory.decodeStream(fis, null, options2);
                fis.close();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithThreeStrings("===ERR getImageBitmapFromDiskWithReqSize ", fileName, " , err ")));
        }
        return b;
    }

    @Override
    public Object doInBackground(Object[] f) {
        // Expects a String array: either just a file name, or file name, required width and
        // required height as decimal strings; a non-numeric size throws, is logged, and the task
        // returns null.
        String[] fileName = (String[]) f;
        Bitmap b = null;
        try {
            if (contextRef != null && contextRef.get() != null) {
                if (fileName.length == 1) {
                    b = loadBitmapFromDisk(fileName[0]);
                } else b = loadScaledBitmapFromDisk(fileName[0], Integer.parseInt(fileName[1]), Integer.parseInt(fileName[2]));
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to get ImageBitmap ")));
        }

        return b;
    }

    @Override
    public void onPostExecute(Object obj) {
        Bitmap result = (Bitmap) obj;
        super.onPostExecute(result);
        try {
            // The else-if chain sets the bitmap on the first live target only; if that target has
            // been collected, the result is dropped.
            if (result != null) {
                if (imageViewRef != null && imageViewRef.get() != null) {
                    imageViewRef.get().setImageBitmap(result);
                } else if (vbRef != null && vbRef.get() != null) {
                    vbRef.get().setIcon(result);
                } else if (hbRef != null && hbRef.get() != null) {
                    hbRef.get().bitmap = result;
                }
            } else {
                // A null result, whether from a missing file, a failed decode or a cleared
                // context, falls back to ImageLoadTask with the constructor's fileName and key,
                // not the parameters given to doInBackground.
                if (imageViewRef != null && imageViewRef.get() != null) {
                    new ImageLoadTask(imageViewRef.get()).execute(fileName, key, AppContext.getInstance().api.getImageElementId());
                } else if (vbRef != null && vbRef.get() != null) {
                    new ImageLoadTask(vbRef.get()).execute(fileName, key, AppContext.getInstance().api.getImageElementId());
                } else if (hbRef != null && hbRef.get() != null) {
                    new ImageLoadTask(hbRef.get()).execute(fileName, key, AppContext.getInstance().api.getImageElementId());
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to set bitmap ")));
        }

    }
}
