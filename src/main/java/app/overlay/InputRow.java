/*
 * Pairs a row layout with its text field so callers keep both in one object.
 */
package app.overlay;

import android.widget.EditText;
import android.widget.LinearLayout;

public class InputRow {
    public LinearLayout container;

    public EditText input;

    public InputRow(LinearLayout linearLayout, EditText editText) {
        this.container = linearLayout;
        this.input = editText;
    }
}
