package app.login.di;

/**
 * Tag type of LoginScreenComponent.Builder's constructor. It only tells that constructor apart
 * from any other; callers always pass null.
 */
public final class Marker {
    private Marker() {
    }
}
