package app.assetmetadata.template.di;

/**
 * Access marker of the template component's constructors (the argument Dagger's generated builders
 * pass to them); it carries nothing and the builders pass null.
 */
public final class TemplateComponentMarker {
    private TemplateComponentMarker() {
    }
}
