package camera.api;

/**
 * Declaration order fixes ordinal(): BackFacing is 0 and FrontFacing is 1.
 */
public enum CameraFacing {

	/** Use the camera on the back of the device (away from the user). */
	BackFacing,

	/** Use the camera on the same side as the screen. */
	FrontFacing,
}
