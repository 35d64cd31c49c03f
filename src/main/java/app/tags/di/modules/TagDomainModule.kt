package app.tags.di.modules

/**
 * Takes no constructor arguments and declares no members, so it provides nothing.
 */
public class TagDomainModule {
}
