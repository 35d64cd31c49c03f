package app.overlay;

import android.content.DialogInterface;

/**
 * Ignores the click; for AlertDialog buttons the dialog still closes on its own.
 */
public class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
