package app.network.di;

/**
 * The access argument of NetworkComponent's constructors, as Dagger's generated code has it: no
 * instance is ever made, callers pass null.
 */
public final class NetworkComponentAccess {
    private NetworkComponentAccess() {
    }
}
