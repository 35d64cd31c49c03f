/*
 * Provider that builds a new ViewCartInteractorImpl from the context held by its module on every
 * get() call.
 */
package app.context2;

import app.transfer.cart.ViewCartInteractorImpl;

public final class TransferCartRepositoryFactory implements javax.inject.Provider {
    public final ContextHolder module;

    public TransferCartRepositoryFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContextHolder contextHolder = this.module;
        // A null module throws on this field read; the context itself is passed on unchecked.
        return new ViewCartInteractorImpl(contextHolder.context);
    }
}
