/*
 * An Unbinder whose unbind does nothing, shared through one instance.
 */
package app.bind;

import butterknife.Unbinder;

public final class NoOpUnbinder implements Unbinder {
  public static final NoOpUnbinder INSTANCE = new NoOpUnbinder();

  public void unbind() { }
}
