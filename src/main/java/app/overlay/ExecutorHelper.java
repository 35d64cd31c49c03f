package app.overlay;

import android.os.AsyncTask;

import app.helpers.CommonHelpers;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static utility for running tasks on shared executors
 * <p>
 * Provides parallel (thread pool), serial ({@link AsyncTask} serial queue)
 * and delayed execution paths for asynchronous tasks.
 * </p>
 *
 * @see ThreadPoolExecutor
 * @see AsyncTask
 * @see Logger
 */
public class ExecutorHelper {
    /**
     * Bounded at 256. Threads beyond the 10 core threads are created only once this queue is full,
     * and once 24 threads are busy with 256 queued, execute throws RejectedExecutionException.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(256);
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        // Threads are numbered from 1 in creation order.
        public final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, CommonHelpers.newBuilderWithString("Guidepost AsyncTask #")
                    .append(counter.getAndIncrement())
                    .toString());
        }
    };
    /**
     * 10 core threads, at most 24, and idle threads beyond core exit after 30 s.
     */
    public static ThreadPoolExecutor parallelExecutor = new ThreadPoolExecutor(10, 24, 30L, TimeUnit.SECONDS, workQueue, threadFactory);
    public static ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);

    /**
     * Executes an {@link AsyncTask} on the shared thread pool.
     *
     * @param workerRunnable AsyncTask to execute in parallel
     */
    public static void executeAsyncTask(AsyncTask<Void, Void, String> workerRunnable) {
        try {
            // Lets core threads also exit after 30 s idle, so the pool can shrink to zero.
            // Repeating the call on every submit has no further effect.
            parallelExecutor.allowCoreThreadTimeOut(true);
            // A rejection here is only logged. Unlike executeParallel, there is no serial
            // fallback.
            workerRunnable.executeOnExecutor(parallelExecutor);
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to executeParallelAsyncTask ")));
        }
    }

    /**
     * Executes a runnable serially using {@link AsyncTask#execute(Runnable)}.
     *
     * @param workerRunnable Runnable to execute
     */
    public static void executeSerial(Runnable workerRunnable) {
        try {
            // Runs on AsyncTask's shared serial executor, so tasks submitted here run one at a
            // time in submission order.
            AsyncTask.execute(workerRunnable);
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to executeSerial ")));
        }
    }

    /**
     * Executes a runnable after a specified delay on a scheduled thread pool.
     *
     * @param runnable Task to execute
     * @param delayMs  Delay in milliseconds before execution
     */
    public static void executeDelayed(Runnable runnable, long delayMs) {
        try {
            // A zero or negative delay runs as soon as possible. The returned future is discarded,
            // so an exception thrown by the runnable itself is not logged.
            scheduledExecutor.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to executeParallelDelay ")));
        }
    }

    /**
     * Executes a runnable on the parallel thread pool.
     * Falls back to serial execution if the task is rejected.
     *
     * @param runnable Task to execute asynchronously
     */
    public static void executeParallel(Runnable runnable) {
        try {
            parallelExecutor.allowCoreThreadTimeOut(true);
            parallelExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            Logger.log(5, CommonHelpers.newBuilderWithString("failed to executeParallel, try to execute Serial ").append(e.getMessage()).toString());
            ExecutorHelper.executeSerial(runnable);
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString("failed to executeParallel ")));
        }
    }
}
