package app.dd.usageinfo.di;

/**
 * Tag type of the generated component's and builder's constructors. It only tells those
 * constructors apart from any other; callers always pass null.
 */
public final class AccessTag {
    private AccessTag() {
    }
}
