package app.overlay;

/**
 * Keeps the power-mode controller that is showing a captured element (ElementHighlighter), so the
 * scan list knows which element view is open.
 */
public class ScanFragment {

    public static final ScanFragment instance = new ScanFragment();

    public PowerModeController currentElementView;

    public static ScanFragment getInstance() {
        return instance;
    }
}
