package app.main.feature.asset.create.di;

import android.content.Context;

import b0.q.b.j;

import feature.identify.flowcontroller.IdentifyFlowController;

import java.util.Objects;

/**
 * Builds an IdentifyFlowController from the provided context.
 */
public final class IdentifyFlowControllerFactory implements a0.a.a {
    public final AssetMarker module;
    public final a0.a.a<Context> contextProvider;

    public IdentifyFlowControllerFactory(AssetMarker module, a0.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The module is only checked for null and is never used otherwise. Each call returns a new
     * controller.
     */
    @Override
    public Object get() {
        AssetMarker module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        j.e(context, "context");
        return new IdentifyFlowController(context);
    }
}
