package allocationlist.di;

/**
 * Access marker of the allocation list component's constructors (the argument Dagger's generated
 * builders pass to them); it carries nothing and the builders pass null.
 */
public final class AllocationListComponentMarker {
    private AllocationListComponentMarker() {
    }
}
