/*
 * Provider that builds the AlertDetailGatewayImpl type that the other alert-detail factories in
 * this package take as input, combining an alert-detail source with an alert-action source and
 * returning a new gateway on each get() call.
 */
package app.context2;

import app.alert.domain.AlertAction;
import app.alert.domain.AlertDetails;
import alert.detail.actions.AlertDetailGatewayImpl;

import java.util.Objects;

public final class AlertDetailViewModelFactory implements javax.inject.Provider {
    public final ContextHolder module;
    public final javax.inject.Provider<AlertDetails> alertDetailInteractorProvider;
    public final javax.inject.Provider<AlertAction> alertActionInteractorProvider;

    public AlertDetailViewModelFactory(ContextHolder module, javax.inject.Provider<AlertDetails> alertDetailInteractorProvider, javax.inject.Provider<AlertAction> alertActionInteractorProvider) {
        this.module = module;
        this.alertDetailInteractorProvider = alertDetailInteractorProvider;
        this.alertActionInteractorProvider = alertActionInteractorProvider;
    }

    @Override
    public Object get() {
        ContextHolder module = this.module;
        // Both values are taken from their providers before the null checks run.
        AlertDetails alertDetailInteractor = alertDetailInteractorProvider.get();
        AlertAction alertActionInteractor = alertActionInteractorProvider.get();
        Objects.requireNonNull(module);
        // These labels end in Contract and differ from the local names; they only affect the
        // exception message when a value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDetailInteractor, "alertDetailInteractorContract");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertActionInteractor, "alertActionInteractorContract");
        // Details come first and actions second, matching the gateway constructor.
        return new AlertDetailGatewayImpl(alertDetailInteractor, alertActionInteractor);
    }
}
