/*
 * Wraps two executors: a scheduled pool for fixed-rate work, and a general pool for one-off
 * Runnables whose kind is chosen by an integer type. execute uses the general pool and
 * scheduleFixedRate the scheduled one; shutdown stops both, while isShutdown checks only the
 * general pool.
 */
package com.dalsalor.buff.app.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 线程池类
 */
public final class ThreadPoolHelper {
    private ExecutorService executorService;
    private ScheduledExecutorService scheduledExecutor;

    /**
     * This constructor always throws, so instances can come only from the two-argument
     * constructor.
     */
    private ThreadPoolHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * @param threadPoolType 线程池类型：0 固定大小，1 缓存，2 单线程
     * @param maximumThreads 最大线程数
     */
    public ThreadPoolHelper(int threadPoolType, int maximumThreads) {
        // The scheduled pool always gets maximumThreads core threads whatever the type; a negative
        // count makes it throw IllegalArgumentException.
        scheduledExecutor = Executors.newScheduledThreadPool(maximumThreads);
        // Type 0 gives a fixed pool of maximumThreads threads (below 1 throws
        // IllegalArgumentException), 1 an unbounded cached pool, and 2 a single thread. Any other
        // type leaves executorService null, so execute, shutdown and isShutdown then throw
        // NullPointerException.
        switch (threadPoolType) {
            case 0:
                executorService = Executors.newFixedThreadPool(maximumThreads);
                break;
            case 1:
                executorService = Executors.newCachedThreadPool();
                break;
            case 2:
                executorService = Executors.newSingleThreadExecutor();
                break;
            default:
                break;
        }
    }

    public void execute(Runnable work) {
        executorService.execute(work);
    }

    /**
     * Shuts down scheduledExecutor and executorService.
     */
    public void shutdown() {
        scheduledExecutor.shutdown();
        executorService.shutdown();
    }

    public boolean isShutdown() {
        return executorService.isShutdown();
    }

    /**
     * Runs work every rateTime after initialDelay until it is cancelled through the returned
     * future; if one run throws, later runs are suppressed, as ScheduledExecutorService specifies.
     */
    public ScheduledFuture<?> scheduleFixedRate(Runnable work, long initialDelay, long rateTime, TimeUnit timeUnit) {
        return scheduledExecutor.scheduleAtFixedRate(work, initialDelay, rateTime, timeUnit);
    }

}
