/*
 * Empty class with no members; the template factories only null-check it.
 */
package app.template.di;

public class TemplateInfoModule {
}
