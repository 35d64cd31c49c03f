package app.context2;

import app.alert.domain.AlertAction;
import app.alert.domain.AlertDetails;
import alert.detail.actions.AlertDetailGatewayImpl;

import java.util.Objects;

/**
 * Builds an AlertDetailGatewayImpl from the alert detail and alert action providers.
 */
public final class AlertDetailViewModelFactory implements a0.a.a {
    public final ContextHolder module;
    public final a0.a.a<AlertDetails> alertDetailInteractorProvider;
    public final a0.a.a<AlertAction> alertActionInteractorProvider;

    public AlertDetailViewModelFactory(ContextHolder module, a0.a.a<AlertDetails> alertDetailInteractorProvider, a0.a.a<AlertAction> alertActionInteractorProvider) {
        this.module = module;
        this.alertDetailInteractorProvider = alertDetailInteractorProvider;
        this.alertActionInteractorProvider = alertActionInteractorProvider;
    }

    /**
     * Both providers are called before the module null check. The gateway is new on each call, so
     * anything sharing one must receive it from a single call.
     */
    @Override
    public Object get() {
        ContextHolder module = this.module;
        AlertDetails alertDetailInteractor = alertDetailInteractorProvider.get();
        AlertAction alertActionInteractor = alertActionInteractorProvider.get();
        Objects.requireNonNull(module);
        b0.q.b.j.e(alertDetailInteractor, "alertDetailInteractorContract");
        b0.q.b.j.e(alertActionInteractor, "alertActionInteractorContract");
        return new AlertDetailGatewayImpl(alertDetailInteractor, alertActionInteractor);
    }
}
