package app.overlay;

import android.content.DialogInterface;

/**
 * The screen argument is not kept, and clicks do nothing here.
 */
public class NoopClickListener implements DialogInterface.OnClickListener {

    public NoopClickListener(PromotionsScreen p) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
