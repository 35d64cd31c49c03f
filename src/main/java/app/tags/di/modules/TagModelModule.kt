package app.tags.di.modules

/**
 * Has no members and takes no arguments, so its instances carry no state.
 */
public class TagModelModule {
}
