package app.overlay;

/**
 * Keeps the power-mode controllers that are showing a captured element (ElementHighlighter) and
 * capturing a screen (ScreenCapturePresenter), so the scan list knows which one is open.
 */
public class ScanFragment {

    public static final ScanFragment instance = new ScanFragment();

    public PowerModeController currentElementView;
    /** The screen capture presenter while one is registered. */
    public PowerModeController capturePresenter;

    public static ScanFragment getInstance() {
        return instance;
    }
}
