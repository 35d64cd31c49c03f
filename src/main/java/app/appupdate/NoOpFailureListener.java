/*
 * A failure listener that ignores every exception. The shared instance can be passed wherever a
 * failure callback is required.
 */
package app.appupdate;

import com.google.android.play.core.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    public static final NoOpFailureListener instance = new NoOpFailureListener();

    public NoOpFailureListener() {
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
