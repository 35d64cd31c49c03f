/*
 * Shows a popup menu, anchored to the clicked view, for the owning PreviewRowView, with entries to
 * preview another campaign or change the campaign language. The popup is kept in owner.dialog, so
 * a later click first dismisses the previous one. Choosing an item dismisses the owner with
 * animation and then calls into owner.listener5, cast to PromotionsScreen. The two menu icons
 * reuse the drawables of the owner's icon views.
 */
package app.overlay;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Method;

public class MoreMenuClickListener implements android.view.View.OnClickListener {

    public final PreviewRowView owner;

    public MoreMenuClickListener(PreviewRowView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.dialog != null) owner.dialog.dismiss();
        owner.dialog = new PopupMenu(owner.getContext(), view);
        owner.dialog.getMenu().add(0,0,0,"Preview Another Campaign").setIcon(owner.secondaryIcon.getDrawable());
        owner.dialog.getMenu().add(0,1,0,"Change Campaign Language").setIcon(owner.primaryIcon.getDrawable());
        owner.dialog.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (owner.listener5 != null) {
                    owner.dismissAnimated();
                    // The ids 0 and 1 are the ones given in the add calls above; any other id does
                    // nothing beyond the dismissal.
                    switch (menuItem.getItemId()){
                        case 0:
                            ((PromotionsScreen)owner.listener5).reloadCampaigns();
                            break;
                        case 1:
                            PromotionsScreen screen = ((PromotionsScreen)owner.listener5);
                            screen.publishedLanguage = null;
                            screen.showLanguageDialog();
                            break;
                    }
                }
                // The click counts as handled in every case, including when listener5 is null and
                // nothing else happens.
                return true;
            }
        });
        // setOptionalIconsVisible is a non-public MenuBuilder method, so it is reached by
        // reflection and only for that menu class; if the call fails the error is logged and the
        // menu still shows.
        if (owner.dialog.getMenu() instanceof MenuBuilder){
            try {
                // make the menu show its item icons
                final Method openPopupMethod = owner.dialog.getMenu().getClass().getDeclaredMethod("setOptionalIconsVisible", Boolean.TYPE);
                openPopupMethod.setAccessible(true);
                openPopupMethod.invoke(owner.dialog.getMenu(),  true);
            } catch (Exception e){
                Logger.log(6,e.getMessage());
            }
        }

        owner.dialog.show();
    }
}
