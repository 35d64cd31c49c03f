package app.overlay;

/**
 * Base of ViewPath (the path from a touched view up to its root); it adds nothing of its own.
 */
public abstract class ViewPathBase {
}
