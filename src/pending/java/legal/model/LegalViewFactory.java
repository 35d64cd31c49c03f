package legal.model;

import java.util.Objects;

import javax.inject.Provider;

import start.view.StartFlowController;

/**
 * Returns a new StartFlowController. The module is only checked for null.
 */
public final class LegalViewFactory implements Provider {
    public final PreviewManager module;

    public LegalViewFactory(PreviewManager module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new StartFlowController();
    }
}
