/*
 * Static JaCoCo coverage probe arrays for tag providers, several of which the tag component
 * fetches lazily through Offline.getProbes and then reuses.
 */
package app.tags;

// Coverage probe arrays of the tag module factories.
public final class TagModuleProbes {
    public static transient boolean[] environmentConfigProbes;
    public static transient boolean[] tagApiEndpointsProbes;
    public static transient boolean[] tagCoreProbes;
    public static transient boolean[] tagEndpointsConfigProbes;
    public static transient boolean[] tagOnBoardedInteractorProbes;
    public static transient boolean[] tagRepositoryProbes;
    public static transient boolean[] tagServiceProbes;
}
