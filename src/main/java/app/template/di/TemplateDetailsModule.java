/*
 * Empty class with no members; TemplateUseCaseProvider only null-checks it.
 */
package app.template.di;

public class TemplateDetailsModule {
}
