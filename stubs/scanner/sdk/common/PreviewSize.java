// Stand-in for the barcode decoder SDK's preview size (scanner.sdk.common.PreviewSize, part of the
// licensed decoder SDK; not served by any registry): a camera preview's width and height in pixels.
package scanner.sdk.common;

public class PreviewSize {

    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
