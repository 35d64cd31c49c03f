/*
 * Each get returns a new StartFlowController with no collaborators. The LegalStatus module is only
 * null-checked.
 */
package legal.model;

import java.util.Objects;

import javax.inject.Provider;

import start.view.StartFlowController;

public final class LegalViewFactory implements Provider<StartFlowController> {
    public final LegalStatus module;

    public LegalViewFactory(LegalStatus module) {
        this.module = module;
    }

    @Override
    public StartFlowController get() {
        Objects.requireNonNull(this.module);
        return new StartFlowController();
    }
}
