/*
 * Keeps a synchronized, access-ordered map and sets its byte budget at construction to a tenth of
 * the JVM's maximum heap, capped at 15 MB; clear resets both the map and its size counter.
 */
package com.base.hkw.cache;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MemoryCache {
    /**
     * The third argument, true, orders entries by access, so each read moves an entry to the tail
     * and the head is the least recently used.
     */
    private Map cache = Collections.synchronizedMap(new LinkedHashMap(10, 1.5f, true));
    private long size = 0L;
    private long maxAllowedSize = 15728640L;// 15M
    private long maxSize = 1000000L;// 1M
    private ExecutorService executor;
    private Context context;
    boolean enabled = false;
    private HashMap pending = new HashMap();

    public MemoryCache(Context context) {
        // With a 256 MB heap, a tenth is about 25.6 MB, so setMaxSize lowers it to the
        // 15728640-byte cap.
        setMaxSize(Runtime.getRuntime().maxMemory() / 10L);
        this.context = context;
        this.executor = Executors.newFixedThreadPool(10);
    }

    private void setMaxSize(long limit) {
        this.maxSize = limit;
        if (this.maxSize > this.maxAllowedSize)
            this.maxSize = this.maxAllowedSize;
        Log.i("MemoryCache", "MemoryCache will use up to " + (this.maxSize / 1024.0D / 1024.0D) + "MB");
    }

    public void clear() {
        // The counter and the map are reset together for any code that also locks on this
        // instance.
        synchronized (this) {
            this.size = 0L;
            this.cache.clear();
            System.gc();
        }
    }
}
