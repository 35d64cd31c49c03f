/*
 * Provider that returns a new, argument-free AlertDetailIntentFactory on each get() call after
 * checking that its module is not null.
 */
package app.context2;

import app.alerts.detail.AlertDetailIntentFactory;

import java.util.Objects;

public final class AlertServiceFactory implements javax.inject.Provider {
    public final EmptyPlaceholder module;

    public AlertServiceFactory(EmptyPlaceholder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new AlertDetailIntentFactory();
    }
}
