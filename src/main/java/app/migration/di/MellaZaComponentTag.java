package app.migration.di;

/**
 * Tag type of MellaZaComponent's constructors. It only tells those constructors apart from any
 * other; callers always pass null.
 */
public final class MellaZaComponentTag {
    private MellaZaComponentTag() {
    }
}
