/*
 * Wraps the application instance given at construction in a public, mutable field.
 */
package app.di.factory2;

import com.gartevo.assetmanagement.common.LandaliaApplication;

/**
 * Application-wide module holding the application instance.
 */
public class ApplicationModule {

    public LandaliaApplication application;

    public ApplicationModule(LandaliaApplication application) {
        this.application = application;
    }
}
