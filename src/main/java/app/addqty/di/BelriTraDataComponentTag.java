package app.addqty.di;

/**
 * Access marker of the add-quantity data component's constructor (the argument Dagger's generated
 * builder passes to it); it carries nothing and the builder passes null.
 */
public final class BelriTraDataComponentTag {
    private BelriTraDataComponentTag() {
    }
}
