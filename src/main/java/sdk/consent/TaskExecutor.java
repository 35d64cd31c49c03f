/*
 * Shares one lazily created thread pool through a double-checked singleton.
 */
package sdk.consent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public ThreadPoolExecutor executor;

    public static volatile TaskExecutor instance;
    public static final Object instanceLock = new Object();

    /**
     * Unique instance of this class.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }

        return instance;
    }

    public TaskExecutor() {
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<Runnable>();
        // With an unbounded queue the pool never grows past its one core thread, so tasks run one
        // at a time in submission order; the 30-minute keep-alive affects only threads above the
        // core.
        executor = new ThreadPoolExecutor(1, 2, 30, TimeUnit.MINUTES, blockingQueue);
    }
}
