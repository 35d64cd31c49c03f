package app.di;

/**
 * Tag type of the component constructors. It only tells those constructors apart from any other;
 * callers always pass null.
 */
public final class ConstructorTag {
    private ConstructorTag() {
    }
}
