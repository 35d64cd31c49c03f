/*
 * Provider that builds a new ViewCartInteractorImpl from the ContextHolder's context each time get
 * is called.
 */
package app.common.context;

import app.context2.ContextHolder;

import app.transfer.cart.ViewCartInteractorImpl;

import javax.inject.Provider;

public final class ProfileProvider implements Provider {

    /**
     * The holder is kept rather than its context, so get reads the context as it is at call time.
     */
    public final ContextHolder module;

    public ProfileProvider(ContextHolder module) {

        this.module = module;
    }

    @Override
    public Object get() {

        return new ViewCartInteractorImpl(module.context);
    }
}
