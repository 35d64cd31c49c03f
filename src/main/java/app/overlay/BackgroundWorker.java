/*
 * Runs posted tasks on a named HandlerThread and rebuilds the thread if it has died before a post.
 * With dedupe on, each accepted post also queues an empty message 999, and any post made while
 * that marker is still pending is dropped. Bursts of posts therefore collapse into one task.
 */
package app.overlay;

import android.os.Handler;
import android.os.HandlerThread;

import app.helpers.CommonHelpers;

public class BackgroundWorker
{
    public HandlerThread handlerThread;
    public Handler handler;
    public final String threadName;
    public boolean dedupe = false;

    public BackgroundWorker(String name)
    {
        threadName = name;
        setupThread();
    }

    public BackgroundWorker(String name, boolean dedupe) {
        threadName = name;
        setupThread();
        this.dedupe = dedupe;
    }

    public void post(Runnable task)
    {
        // Both fields are null only if setupThread threw in the constructor; posts are then
        // discarded without running.
        if (handlerThread == null) return;
        if (handler == null) return;

        if (!handlerThread.isAlive()) {
            Logger.log(5, "HandlerThread of '%s' was dead. recreating.", threadName);
            setupThread();
        }
        // message 999 marks a pending task; while it is queued further tasks are dropped
        if (dedupe) {
            if (handler.hasMessages(999)) {
                return;
            }
        }
        handler.post(task);
        if (dedupe) {
            handler.sendEmptyMessage(999);
        }
    }

    public void postDelayed(Runnable task, int delay)
    {
        if (handlerThread == null) return;
        if (handler == null) return;

        if (!handlerThread.isAlive()) {
            Logger.log(5, "HandlerThread of '%s' was dead. recreating.", threadName);
            setupThread();
        }
        if (dedupe) {
            if (handler.hasMessages(999)) {
                return;
            }
        }

        handler.postDelayed(task, delay);
        // The marker is sent with no delay, so after postDelayed it is usually handled before the
        // delayed task runs, and dedupe blocks new posts only until then.
        if (dedupe) {
            handler.sendEmptyMessage(999);
        }
    }

    public void quit()
    {
        if (handlerThread != null) {
            // The fields are kept after quitting, so a later post sees the dead thread and builds
            // a new one.
            handlerThread.quitSafely();
        }
    }

    public final void setupThread()
    {
        try {
            handlerThread = new HandlerThread(threadName);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to init ")));
        }
    }
}
