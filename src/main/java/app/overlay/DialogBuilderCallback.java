/*
 * Pairs a PromotionsScreen with the AlertDialog builder made in showLanguageDialog, as the
 * listener handed to the languages request.
 */
package app.overlay;

import android.app.AlertDialog;

public class DialogBuilderCallback implements PromotionClient.LanguagesListener {
    public final PromotionsScreen screen;
    public final AlertDialog.Builder builder;

    public DialogBuilderCallback(PromotionsScreen screen, AlertDialog.Builder builder) {
        this.screen = screen;
        this.builder = builder;
    }
}
