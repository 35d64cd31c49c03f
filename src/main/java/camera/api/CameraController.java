package camera.api;

import android.view.View;

import scanner.sdk.common.PreviewSize;

/**
 * Camera preview API.
 */
public interface CameraController {
	/**
	 * Starts the camera preview.
	 */
	void startPreview();

	/**
	 * Stops the camera preview.
	 */
	void stopPreview(boolean fast);

	/**
	 * Returns the view used for displaying the camera preview.
	 *
	 * @return The preview view.
	 */
	View getPreviewView();

	/**
	 * The currently used preview size, in pixels.
	 *
	 * @return The preview size.
	 */
	PreviewSize getPreviewSize();

	/**
	 * Indicates whether the preview is active.
	 *
	 * @return {@code true} in case the preview is active, {@code false}
	 *         otherwise.
	 */
	boolean openCamera();

	/**
	 * Switches the camera between front-facing and back-facing.
	 */
	void pauseDecoding();

	/**
	 * Sets the auto-focus mode of the camera.
	 *
	 * @param enabled
	 *            set to {@code true} to enable auto-focus,
	 *            {@code false} otherwise.
	 */
	void releaseCamera(boolean fast);

	/**
	 * Return the zoom level for the camera.
	 *
	 * @return The zoom level.
	 */
	int getDisplayOrientation();

	/**
	 * The state of the flash.
	 *
	 * @return {@code true} when the flash is on, {@code false} otherwise.
	 */
	boolean hasFlash();

	/**
	 * Set the flash state.
	 *
	 * @param flashOn set to {@code true} when the flash should be on, {@code false}
	 *                when the flash should be off.
	 */
	void setFlash(boolean on);

	/**
	 * Sets the mirrored property of the preview.
	 *
	 * @param isMirrored set to {@code true} makes the preview mirrored,
	 *                    {@code false} for normal preview.
	 */
	void resumeDecoding();

}
