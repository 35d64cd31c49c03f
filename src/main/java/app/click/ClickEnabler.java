package app.click;

/** The runnable that enables click. */
public final class ClickEnabler implements Runnable {
  /**
   * Posted by DebouncedClickListener; reopens the shared click gate when the main looper runs it.
   */
  public final static ClickEnabler INSTANCE = new ClickEnabler();

  @Override public final void run() {
    DebouncedClickListener.clickAllowed = true;
  }
}
