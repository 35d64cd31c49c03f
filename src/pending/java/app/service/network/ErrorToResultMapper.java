package app.service.network;

import java.util.Objects;

public final class ErrorToResultMapper implements z.b.b0.g {
    public final ServiceApiClient upstream;

    @Override
    public final Object a(Object obj) {
        ServiceApiClient serviceApiClient = this.upstream;
        Throwable th = (Throwable) obj;
        // The client is only null-checked here. A null throwable throws with the message
        // "exception is null".
        Objects.requireNonNull(serviceApiClient);
        Objects.requireNonNull(th, "exception is null");
        // Passes the throwable on as a failed result
        return new z.b.c0.e.d.h_2<>(new z.b.c0.b.a.h_2<>(th));
    }

    public ErrorToResultMapper(ServiceApiClient serviceApiClient) {
        this.upstream = serviceApiClient;
    }
}
