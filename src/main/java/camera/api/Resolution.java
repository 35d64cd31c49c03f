package camera.api;

/**
 * Constants run from largest to smallest resolution, and ordinal() follows that order.
 */
public enum Resolution {

    /**
     * 3840x2160 or 4k
     */
    Resolution_3840x2160,

    /** 1920x1080 or 1080p. */
    Resolution_1920x1080,

    /** 1280x720 or 720p. */
    Resolution_1280x720,

    /** 640x480 or vga. */
    Resolution_640x480,
}
