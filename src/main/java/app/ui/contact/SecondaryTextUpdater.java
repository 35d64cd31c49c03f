/*
 * Captures a layout and a text so that setting the layout's secondary text can be posted as a
 * Runnable and run later.
 */
package app.ui.contact;

import com.am.ui.design.layout.RowLayout;

public final class SecondaryTextUpdater implements Runnable {

    public final String text;
    public final RowLayout layout;


    public SecondaryTextUpdater(RowLayout layout, String str) {
        this.layout = layout;
        this.text = str;
    }

    @Override
    public final void run() {
        this.layout.setSecondaryText(this.text);
    }
}
