/*
 * Provider that builds a new UniqueAssetToTransferInteractor from the context held by its module
 * on every get() call.
 */
package app.context2;

import app.transfer.uniqueasset.UniqueAssetToTransferInteractor;

public final class TransferRepositoryFactory implements javax.inject.Provider {
    public final ContextHolder module;

    public TransferRepositoryFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContextHolder contextHolder = this.module;
        // A null module throws on this field read, and the held context is passed on without a
        // null check.
        return new UniqueAssetToTransferInteractor(contextHolder.context);
    }
}
