package app.overlay;

/**
 * Result handler holding the filter it was created with.
 */
public class ListenerWrapper implements ResultHandler2 {
	/**
	 * Held from construction and never reassigned; this class only carries it.
	 */
	public final ElementListFilter delegate;

	public ListenerWrapper(ElementListFilter delegate) {
		this.delegate = delegate;
	}
}
