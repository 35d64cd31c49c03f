/*
 * An image view that downloads bytes from a URL string on a background AsyncTask, feeds them to a
 * GifDecoder and then starts an ImageUpdateTask thread. The runnable shows the bitmap field only
 * when it is set and not recycled, and mainHandler is bound to the main looper so work posted
 * there can touch the view. A tap passes the view to the CTA listener, which can read the cta,
 * ctaId and promotionId fields.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

public class RemoteImageView extends AppCompatImageView implements CtaProvider {
    /**
     * Set once the stream has been handled, whether or not decoding succeeded.
     */
    public boolean loaded = false;
    public GifDecoder gifDecoder = new GifDecoder();
    public AdStyle imageSource;
    public Handler mainHandler;
    public final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Bitmap bitmap = RemoteImageView.this.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                RemoteImageView remoteImageView = RemoteImageView.this;
                remoteImageView.setImageBitmap(remoteImageView.bitmap);
            }
        }
    };
    public Bitmap bitmap;
    public long promotionId;
    public long ctaId;
    public String cta;
    public CtaProvider.CtaListener ctaListener = null;

    /* Reads the whole stream into the decoder, closes it and starts the frame update thread. */
    public static void loadStream(RemoteImageView imageView, InputStream stream) {
        GifDecoder gifDecoder = imageView.gifDecoder;
        if (stream != null) {
            try {
                // Copies in 16 KB chunks into a buffer that starts at 4 KB and grows, so the whole
                // image sits in memory before decoding.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(4096);
                byte[] buff = new byte[16384];
                while (true) {
                    int read = stream.read(buff, 0, 16384);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buff, 0, read);
                }
                outputStream.flush();
                gifDecoder.read(outputStream.toByteArray());
            } catch (Exception ignored) {
            }
        } else {
            // A null stream sets decoder status 2 instead of reading anything.
            gifDecoder.status = 2;
        }
        if (stream != null) {
            try {
                // The download task closes the same stream again in its finally block; errors from
                // either close are ignored.
                stream.close();
            } catch (Exception ignored) {
            }
        }
        imageView.loaded = true;
        new Thread(new ImageUpdateTask(imageView)).start();
    }

    public RemoteImageView(Context context, AttributeSet attributeSet, AdStyle adStyle, String s) {
        // The passed AttributeSet is not forwarded; the superclass gets null and default style 0.
        super(context, null, 0);
        this.imageSource = adStyle;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The download starts during construction, before a caller can set the CTA fields;
        // AsyncTask.execute must be called on the main thread, so this view must be built there.
        new ImageDownloadTask(this).execute(s);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CtaProvider.CtaListener ctaListener = RemoteImageView.this.ctaListener;
                if (ctaListener != null) {
                    ctaListener.onCtaUpdated(RemoteImageView.this);
                }
            }
        });
    }

    @Override
    public String getCta() {
        return this.cta;
    }

    @Override
    public long getCtaId() {
        return this.ctaId;
    }

    public long getPromotionId() {
        return this.promotionId;
    }

    public void setCta(String str) {
        this.cta = str;
    }

    public void setCtaId(long j) {
        this.ctaId = j;
    }

    public void setCtaListener(CtaProvider.CtaListener ctaListener) {
        this.ctaListener = ctaListener;
    }

    public void setPromotionId(long j) {
        this.promotionId = j;
    }

    public static class ImageDownloadTask extends AsyncTask<Object, Void, Object> {
        /**
         * Weak, so a pending download does not keep a discarded view alive; if the view is gone,
         * the stream is only closed.
         */
        public WeakReference<RemoteImageView> viewRef;

        public ImageDownloadTask(RemoteImageView remoteImageView) {
            this.viewRef = new WeakReference<>(remoteImageView);
        }

        @Override
        public Object doInBackground(Object... objArr) {
            InputStream inputStream = null;
            try {
                // The first argument's toString is used as the URL; a malformed one throws
                // MalformedURLException, an IOException, and is logged like a network failure.
                String obj = objArr[0].toString();
                URLConnection openConnection = new URL(obj).openConnection();
                openConnection.connect();
                inputStream = openConnection.getInputStream();
                RemoteImageView loader = viewRef.get();
                if (loader != null) {
                    RemoteImageView.loadStream(loader, inputStream);
                }
            } catch (IOException unused) {
                Logger.log(6, "Failed to retrieve image from S3");
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // This task defines no onPostExecute, so the null result goes unused.
            return null;
        }
    }
}
