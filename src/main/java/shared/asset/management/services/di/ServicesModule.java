package shared.asset.management.services.di;

import android.content.Context;

/**
 * Dagger module of the asset services screens: keeps the screen's context for the objects it
 * provides.
 */
public final class ServicesModule {
    public final Context context;

    public ServicesModule(Context context) {
        this.context = context;
    }
}
