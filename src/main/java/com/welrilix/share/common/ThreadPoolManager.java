/*
 * Holds one eagerly created fixed-size thread pool behind a static instance; tasks passed to
 * execute() run on a free worker or wait in the pool's queue when all workers are busy.
 */
package com.welrilix.share.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work such as copying downloaded images.
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    /**
     * The size is max(2, cores), so 1 core gives 2 threads and 8 cores give 8.
     */
    private final ExecutorService executor =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    private ThreadPoolManager() {
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
