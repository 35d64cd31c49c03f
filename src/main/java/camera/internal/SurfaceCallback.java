/*
 * Keeps a Camera2 controller's surface state in step with its TextureView. When the surface
 * becomes available, the controller stores it and its size, updates the preview size and
 * transform, and then tries to resume capture. A size change only redoes the transform, while
 * destruction clears the surface and size and turns mirroring off.
 */
package camera.internal;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import scanner.sdk.common.PreviewSize;

/**
 * Callback receiver from the camera preview render surface.
 */
public class SurfaceCallback implements TextureView.SurfaceTextureListener {
    public final CameraDecoder.Camera2Controller owner;

    public SurfaceCallback(CameraDecoder.Camera2Controller camera) {
        this.owner = camera;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // called when the SurfaceTexture is ready to use.
        owner.surfaceTexture = surface;
        owner.previewSize = new PreviewSize(width, height);
        owner.updatePreviewSize();
        CameraDecoder.Camera2Controller.configureTransform(owner, width, height);
        // Runs last, so capture starts only after the surface and transform are in place.
        CameraDecoder.resumeCaptureIfReady(owner.owner());
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
       CameraDecoder.Camera2Controller.configureTransform(owner, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        owner.surfaceTexture = null;
        owner.previewSize = null;
        owner.setMirrored(false);
        // Returning false tells TextureView not to release the SurfaceTexture, which the platform
        // then leaves to the app.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // invoked every time there's a new Camera preview frame.
    }

}
