/*
 * Provides one shared image cache that turns an image URL into a cache file name and hands the
 * loading to a DiskImageLoadTask bound to a CtaButton, BitmapHolder or ImageView. Each of the
 * three loaders does nothing when no Application is available. deleteImage removes a file by its
 * path and logs any thrown failure.
 */
package app.overlay;

import android.app.Application;
import android.widget.ImageView;

import java.io.File;

import app.helpers.CommonHelpers;

public class ImageCache {
    public static volatile ImageCache instance;
    public static final Object lock = new Object();
    public String cacheDirectory;
    public ImageCache() {
        PromotionStorage promotionStorage = PromotionStorage.instance;
        cacheDirectory = "io.abbi.app.assets.cache";
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check under the lock stops two racing threads from each
     * creating one.
     */
    public static ImageCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ImageCache();
                }
            }
        }
        return instance;
    }

    public void loadFile(String imageUrl, CtaButton imageHolder) {
        // Generate cache file name
        String cachePath = fileName(imageUrl);

        // Create and execute the loading task
        Application app = WalkMeSdk.getApplication();
        if (app != null) {

            DiskImageLoadTask loadTask = new DiskImageLoadTask(imageHolder, app, imageUrl, cachePath);
            loadTask.execute(cachePath);
        }
    }

    public void loadImage(String imageUrl, BitmapHolder imageHolder) {
        // Generate cache file name
        String cachePath = fileName(imageUrl);

        // Create and execute the loading task
        Application app = WalkMeSdk.getApplication();
        if (app != null) {

            DiskImageLoadTask loadTask = new DiskImageLoadTask(imageHolder, app, imageUrl, cachePath);
            loadTask.execute(cachePath);
        }
    }

    public void displayImage(String imageUrl, ImageView imageView) {
        // Generate cache file name
        String cachePath = fileName(imageUrl);
        // Create and execute the loading task
        Application app = WalkMeSdk.getApplication();
        if (app != null) {

            DiskImageLoadTask loadTask = new DiskImageLoadTask(imageView, app, imageUrl, cachePath);
            loadTask.execute(cachePath);
        }
    }

    // Extract filename from URL
    public final String fileName(String src) {
        try {
            // Extract the filename from the URL
            String[] parts = src.split("/");
            return parts[parts.length - 1];
        } catch (Exception e) {
            // A null src throws, and so does a string of slashes only such as "/", whose split is
            // empty; in both cases the input is returned unchanged.
            return src;
        }
    }

    // Delete a given image
    public final void deleteImage(String imagePath) {
        try {
            File cacheFile = new File(imagePath);
            // The boolean result of delete is ignored, so a missing file goes unreported; only
            // thrown exceptions reach the log, at level 6.
            cacheFile.delete();
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithThreeStrings("===ERR deleteImage FAILED ", imagePath , " , err ")));
        }
    }
}
