/*
 * Holds server requests in the order they were added, together with two maps keyed by request
 * message: a count of pending enabled requests and the last removed request. addRequest and
 * removeRequest keep the count in step, hasPending reads it, and takeFinished hands out a removed
 * request once. Every method locks on the queue object, so the list and both maps are read and
 * changed together.
 */
package com.base.hkw.activitymanage;

import com.base.hkw.handler.ServerErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 页面请求队列，统一管理待处理与完成状态。
 */
public class ActivityRequestQueue {
    /**
     * Sequence counter that is incremented before use, so the first request added gets 1.
     */
    private int requestSeq = 0;
    private List requestList = new ArrayList();
    /**
     * Stored counts are always at least 1, because an entry is removed once its count reaches 0;
     * hasPending relies on this.
     */
    private HashMap pendingCountByKey = new HashMap();
    /**
     * Keeps only the most recently removed request per message; a later removal with the same
     * message overwrites it.
     */
    private HashMap finishedByKey = new HashMap();

    public ActivityRequestQueue() {
    }

    /**
     * 获取当前待处理请求的头部元素。
     *
     * @return 首个待处理请求，若为空返回 null。
     */
    public ServerErrorHandler getFirstRequest() {
        ServerErrorHandler result = null;
        synchronized (this) {
            if (requestList.size() > 0) {
                // The head is the earliest added request still in the list; it is not removed
                // here.
                result = (ServerErrorHandler) requestList.get(0);
            }
        }
        return result;
    }

    /**
     * 取出并移除指定标识的已完成请求。
     *
     * @param messageKey 请求标识。
     * @return 已完成的请求对象，若不存在则返回 null。
     */
    public ServerErrorHandler takeFinished(String messageKey) {
        ServerErrorHandler result = null;
        synchronized (this) {
            if (finishedByKey.containsKey(messageKey)) {
                result = (ServerErrorHandler) finishedByKey.get(messageKey);
                finishedByKey.remove(messageKey);
            }
        }
        return result;
    }

    /**
     * 向队列中添加新的请求对象。
     *
     * @param request 待追加的请求。
     */
    public void addRequest(ServerErrorHandler request) {
        synchronized (this) {
            requestSeq++;
            // The sequence number is written into retryCount, overwriting any earlier value, so
            // adding the same request again gives it a new number.
            request.retryCount = requestSeq;
            requestList.add(request);

            // Only enabled requests are counted, so a disabled one sits in the list without making
            // hasPending true. Example: two enabled adds with message M store 2 under M.
            if (request.enabled) {
                int pending = 0;
                if (pendingCountByKey.containsKey(request.message)) {
                    pending = ((Integer) pendingCountByKey.get(request.message)).intValue();
                }
                pending++;
                pendingCountByKey.put(request.message, Integer.valueOf(pending));
            }
        }
    }

    /**
     * 检测指定请求是否仍在队列中。
     *
     * @param messageKey 请求标识。
     * @return 若存在待处理对象返回 true，否则返回 false。
     */
    public boolean hasPending(String messageKey) {
        synchronized (this) {
            boolean result = false;
            if (pendingCountByKey.containsKey(messageKey)) {
                result = true;
            }
            return result;
        }
    }

    /**
     * 将请求标记为完成状态并从待处理队列移除。
     *
     * @param request 已完成的请求。
     */
    public void removeRequest(ServerErrorHandler request) {
        synchronized (this) {
            // List removal uses equals and removes only the first matching entry.
            requestList.remove(request);

            if (request.enabled) {
                if (pendingCountByKey.containsKey(request.message)) {
                    int pending = ((Integer) pendingCountByKey.get(request.message)).intValue();
                    pending--;
                    // Continuing the example, removing one M request stores 1 under M, and
                    // removing the second deletes the key.
                    if (pending == 0) {
                        pendingCountByKey.remove(request.message);
                    } else {
                        pendingCountByKey.put(request.message, Integer.valueOf(pending));
                    }
                }
            }

            // Recorded for disabled requests too, so takeFinished can return them as well.
            finishedByKey.put(request.message, request);
        }
    }
}
