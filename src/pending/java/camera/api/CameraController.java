package camera.api;

import android.view.View;

import app.camera.model.PreviewSize;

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
	void stopPreview();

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
	PreviewSize getPreviewSize2();

	/**
	 * Indicates whether the preview is active.
	 *
	 * @return {@code true} in case the preview is active, {@code false}
	 *         otherwise.
	 */
	boolean isPreviewing();

	/**
	 * Switches the camera between front-facing and back-facing.
	 */
	void switchCamera();

	/**
	 * Sets the auto-focus mode of the camera.
	 *
	 * @param enabled
	 *            set to {@code true} to enable auto-focus,
	 *            {@code false} otherwise.
	 */
	void setAutoFocus(boolean enabled);

	/**
	 * Return the zoom level for the camera.
	 *
	 * @return The zoom level.
	 */
	int getZoomLevel();

	/**
	 * The state of the flash.
	 *
	 * @return {@code true} when the flash is on, {@code false} otherwise.
	 */
	boolean isFlashOn();

	/**
	 * Set the flash state.
	 *
	 * @param flashOn set to {@code true} when the flash should be on, {@code false}
	 *                when the flash should be off.
	 */
	void setFlashOn(boolean flashOn);

	/**
	 * Sets the mirrored property of the preview.
	 *
	 * @param isMirrored set to {@code true} makes the preview mirrored,
	 *                    {@code false} for normal preview.
	 */
	void setMirrored(boolean isMirrored);

}
