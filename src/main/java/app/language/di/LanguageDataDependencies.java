package app.language.di;

/**
 * Tag type of the LanguageDataComponent constructors; callers always pass null.
 */
public final class LanguageDataDependencies {
    private LanguageDataDependencies() {
    }
}
