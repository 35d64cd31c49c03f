/*
 * Used as the onErrorResumeNext handler in ServiceApiClient.associateService. It turns a failure
 * into a Single that fails again with the same throwable, so the subscriber receives the error
 * unchanged. Both the client and the throwable must be non-null.
 */
package app.service.network;

import java.util.Objects;

public final class ErrorToResultMapper implements io.reactivex.functions.Function {
    public final ServiceApiClient upstream;

    @Override
    public final Object apply(Object obj) {
        ServiceApiClient serviceApiClient = this.upstream;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(serviceApiClient);
        Objects.requireNonNull(th, "exception is null");
        // Passes the throwable on as a failed result
        return new io.reactivex.internal.operators.single.SingleError<>(io.reactivex.internal.functions.Functions.justCallable(th));
    }

    public ErrorToResultMapper(ServiceApiClient serviceApiClient) {
        this.upstream = serviceApiClient;
    }
}
