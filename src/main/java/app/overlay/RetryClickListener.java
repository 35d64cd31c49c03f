/*
 * Closes the clicked dialog and then calls upload again on the edit dialog with its stored data,
 * fromEdit flag and screenshots.
 */
package app.overlay;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener
{
    public final PromotionEditDialog dialog;

    public RetryClickListener(PromotionEditDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int in)
    {
        dialogInterface.dismiss();
        dialog.upload(this.dialog.data, this.dialog.fromEdit, this.dialog.screenshots);
    }
}
