package app.tags.di;

/**
 * Tag type of the DaggerTagComponent and builder constructors. It only tells them apart from any
 * other; callers always pass null.
 */
public final class DaggerTagComponentAccess {
    private DaggerTagComponentAccess() {
    }
}
