/*
 * Dialog click handler that does nothing; the handler passed to its constructor is ignored.
 */
package app.overlay;

import android.content.DialogInterface;

public class NoOpClickListener2 implements DialogInterface.OnClickListener
{

    public NoOpClickListener2(PromotionEditHandler promotionEditHandler)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
