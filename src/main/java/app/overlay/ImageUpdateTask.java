package app.overlay;

import android.graphics.Bitmap;

/**
 * Plays a RemoteImageView's decoded GIF: each frame is drawn over the previous picture (its
 * transparent pixels keep what was there), handed to the view on the main thread, and shown for
 * the frame's delay. An animation without a loop count plays once; a loop count of 0 repeats while
 * the view stays attached.
 */
public class ImageUpdateTask implements Runnable {

    public final RemoteImageView imageView;

    public ImageUpdateTask(RemoteImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        GifDecoder decoder = imageView.gifDecoder;
        if (decoder == null || decoder.hasError() || decoder.frames == null || decoder.frames.isEmpty()
                || decoder.frameBuffer == null || decoder.frameBitmap == null) {
            return;
        }
        try {
            int plays = 0;
            do {
                for (GifDecoder.GifFrame frame : decoder.frames) {
                    drawFrame(decoder, frame);
                    imageView.bitmap = decoder.frameBitmap.copy(Bitmap.Config.ARGB_8888, false);
                    imageView.mainHandler.post(imageView.runnable);
                    Thread.sleep(Math.max(frame.delay, 20));
                }
                plays++;
            } while ((decoder.loopCount == 0 && imageView.isAttachedToWindow()) || plays < decoder.loopCount);
        } catch (InterruptedException ignored) {
        } catch (Exception e) {
            Logger.log(6, "failed to play image: " + e.getMessage());
        }
    }

    public static void drawFrame(GifDecoder decoder, GifDecoder.GifFrame frame) {
        byte[] indices = new byte[frame.frameWidth * frame.frameHeight];
        decoder.decodeFrame(frame, indices);
        int[] colors = frame.localColorTable != null ? frame.localColorTable : decoder.globalColorTable;
        if (colors == null) {
            return;
        }
        for (int row = 0; row < frame.frameHeight; row++) {
            int y = frame.y + row;
            if (y < 0 || y >= decoder.height) continue;
            for (int col = 0; col < frame.frameWidth; col++) {
                int x = frame.x + col;
                if (x < 0 || x >= decoder.width) continue;
                int index = indices[row * frame.frameWidth + col] & 0xff;
                if (frame.hasTransparency && index == frame.transparentIndex) continue;
                decoder.frameBuffer[y * decoder.width + x] = colors[index];
            }
        }
        decoder.frameBitmap.setPixels(decoder.frameBuffer, 0, decoder.width, 0, 0, decoder.width, decoder.height);
    }
}
