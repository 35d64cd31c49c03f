/*
 * Dialog click listener that keeps no state and does nothing when clicked.
 */
package app.overlay;

import android.content.DialogInterface;

public class DismissClickListener4 implements DialogInterface.OnClickListener {

    public DismissClickListener4(PromotionsScreen presenter) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
