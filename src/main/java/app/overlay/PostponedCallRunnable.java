/*
 * When run, gives the highlighter a new MainBubbleBinder built with both flags false as its
 * display callback.
 */
package app.overlay;

public class PostponedCallRunnable implements Runnable {
    public final ElementHighlighter highlighter;

    public PostponedCallRunnable(ElementHighlighter highlighter) {
        this.highlighter = highlighter;
    }

    @Override
    public void run() {
        this.highlighter.setDisplayCallback(new MainBubbleBinder(false, false));
    }
}
