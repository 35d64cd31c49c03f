package app.overlay;

/**
 * Told how many items a power-mode list has selected, so its tab title can show the count.
 */
public interface TitleCountListener {
    void onCountChanged(int count);
}
