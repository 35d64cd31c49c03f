/*
 * Ignores its input and returns ServiceResult(true, 200); it keeps no state, so the one shared
 * INSTANCE is enough.
 */
package app.service.network;

public final class SuccessResultMapper implements io.reactivex.functions.Function {
    public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

    @Override
    public final Object apply(Object obj) {
        return new ServiceResult(true, 200);
    }
}
