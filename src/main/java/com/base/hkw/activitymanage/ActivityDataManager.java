/*
 * Coordinates page data by mapping each data key to a BaseActivityInterfaceManage and, through
 * parentChain, each page key to the data keys it shows. The navigation calls setKeyAndFinger and
 * refreshWithFinger update the chain and the fingerprints. handleRequest either queues a request
 * or runs it at once and passes a success to finishRequest, which dequeues it, hands it to each
 * related manager and signals updatePoint. buildActivityDataList and buildPartDataList then
 * collect display data, loading and error flags and the finished request for one page, all reading
 * the shared requestQueue.
 */
package com.base.hkw.activitymanage;

import android.content.Context;
import android.util.Log;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.achievedata.PartActivityDataList;
import com.base.hkw.activitychain.ActivityChain;
import com.base.hkw.activitychain.ActivityChainNode;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityInterfaceManage;
import com.base.hkw.activitydata.BaseActivityPartData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.base.hkw.activitydata.BaseActivityUpdatePointOut;
import com.base.hkw.action.ServiceAction;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.navigation.ActivityRouter;

import java.util.HashMap;
import java.util.List;

/**
 * 页面数据管理器
 */
public class ActivityDataManager {
    /**
     * Text written into totalupdatedes every time buildActivityDataList decides that a loading
     * state should be shown.
     */
    private String loadingText = "Loading...";
    private Context context = null;
    private ActivityRequestQueue requestQueue = new ActivityRequestQueue();
    private String currentKey = "";
    /**
     * 页面数据更新的通知
     */
    public BaseActivityUpdatePointOut updatePoint = new BaseActivityUpdatePointOut();
    private String currentActivityKey = "";
    /**
     * 当前活动路由链
     */
    public ActivityChain parentChain = new ActivityChain();
    /**
     * 依key建立的页面数据对象管理器
     */
    public HashMap managers = new HashMap();

    /**
     * 构建页面数据管理器。
     *
     * @param ctx 当前应用上下文。
     */
    public ActivityDataManager(Context ctx) {
        context = ctx;
        // One manager is created for each data key from the router and told which page keys use
        // that data; later methods skip, without error, any key missing from this map.
        List keys = ActivityRouter.getAllDataKeys();
        for (int i = 0; i < keys.size(); i++) {
            String key = (String) keys.get(i);
            BaseActivityInterfaceManage faceManage =
                    new BaseActivityInterfaceManage(ActivityRouter.getActivityKeysForData(key));
            managers.put(key, faceManage);

        }
    }

    /**
     * 查看队首待处理请求。
     *
     * @return 返回首个待处理请求，若无则返回 null。
     */
    public ServerErrorHandler peekRequest() {
        // Returns the oldest queued request without removing it; the request stays queued until
        // finishRequest removes it.
        return requestQueue.getFirstRequest();
    }

    /**
     * 询问指定页面数据是否需要请求服务器数据。
     *
     * @param dataKey 数据标识。
     * @return 返回数据管理器给出的结果，标识不存在时返回空串。
     */
    public String needsServerData(String dataKey) {
        String result = "";
        if (managers.containsKey(dataKey)) {
            BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(dataKey);
            result = faceManage.NeedGetDataFromServer();
        }
        return result;
    }

    /**
     * 将请求状态应用到依赖指定数据的所有页面。
     *
     * @param dataKey 数据标识。
     * @param state   状态码：0 再次显示、1 再次更新、2 更多更新。
     */
    public void applyActivityState(String dataKey, int state) {
        // The argument is used as a page key: the data keys of its group name the managers
        // affected. Any state other than 0, 1 or 2 changes nothing, and an unknown key gives an
        // empty list and no calls.
        List keys = parentChain.getDataKeys(dataKey);
        for (int i = 0; i < keys.size(); i++) {
            String activityKey = (String) keys.get(i);
            if (managers.containsKey(activityKey)) {
                BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(activityKey);
                if (state == 0) {
                    faceManage.SetActivityShowagain();
                } else if (state == 1) {
                    faceManage.SetActivityupdateagain();
                } else if (state == 2) {
                    faceManage.SetActivityupdatemore();
                }
            }
        }
    }

    /**
     * 将服务器数据推送给指定数据管理器。
     *
     * @param dataKey   数据标识。
     * @param inputdata 服务器返回的数据。
     * @param finger    数据指纹。
     */
    public void pushServerData(String dataKey, Object inputdata, String finger) {
        // An unknown dataKey drops the data and gives no signal.
        if (managers.containsKey(dataKey)) {
            BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(dataKey);
            faceManage.UpdateDataFromServer(inputdata, finger);
        }
    }

    /**
     * 设置活动及其基础数据指纹，并让相关页面再次显示。
     *
     * @param includekey 待设置的活动键。
     * @param finger     待设置的活动指纹。
     */
    public void setKeyAndFinger(String includekey, String finger) {
        // Only the current key and the chain edit are locked; the loop below reads the chain and
        // the managers without holding this lock.
        synchronized (this) {
            currentActivityKey = includekey;
            // Moving to a page that is recorded as a parent cuts the chain back to just before
            // that entry; no node is pushed here.
            parentChain.popNodesTo(includekey, finger);
        }
        List basekeys = parentChain.getDataKeys(includekey);
        for (int i = 0; i < basekeys.size(); i++) {
            String activitykey = (String) basekeys.get(i);
            if (managers.containsKey(activitykey)) {
                BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(activitykey);
                // Every data manager of the page gets the same fingerprint; the boolean result is
                // ignored here, unlike in refreshWithFinger, which creates new data when it is
                // false.
                faceManage.setdatafinger(finger);
                faceManage.SetActivityShowagain();
            }
        }
    }

    /**
     * 刷新指定活动并处理相关基础数据。
     *
     * @param includekey 指定活动标识。
     * @param fingermark 活动指纹。
     * @param parentkey  父级活动标识。
     * @param parentmark 父级活动指纹。
     */
    public void refreshWithFinger(String includekey, String fingermark, String parentkey,
                                  String parentmark) {
        synchronized (this) {
            currentActivityKey = includekey;
            // A page refreshing itself, with the same key as its parent, adds no node.
            if (!includekey.equals(parentkey)) {
                parentChain.pushNode(parentkey, parentmark);
            }
            // Popping after the push lets a return to an ancestor clear the path: starting empty,
            // (B,2,A,1) gives [A/1], (C,3,B,2) gives [A/1,B/2], and (A,1,C,3) pushes C/3 and then
            // pops back to the A/1 at index 0, leaving an empty chain.
            parentChain.popNodesTo(includekey, fingermark);
        }
        List basekeys = parentChain.getDataKeys(includekey);
        for (int i = 0; i < basekeys.size(); i++) {
            String activitykey = (String) basekeys.get(i);
            if (managers.containsKey(activitykey)) {
                BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(activitykey);
                //指纹未能设置时，为该指纹新建页面数据
                if (!faceManage.setdatafinger(fingermark)) {
                    // The router builds the new data object from this page key and fingerprint,
                    // and it is handed to the manager together with updatePoint.
                    BaseActivityData activitydata = ActivityRouter.createActivityData(activitykey, fingermark);
                    faceManage.add(updatePoint, activitydata, fingermark);
                }
            }
        }
    }

    /**
     * 处理请求：无需立即执行的请求加入等待队列；否则立即执行，
     * 成功时记状态 1 并结束该请求，失败时记状态 2。
     *
     * @param serverRequest 待处理的请求，可为 null。
     * @return 始终返回 true。
     */
    public boolean handleRequest(ServerErrorHandler serverRequest) {
        // A null request is ignored; every path returns true, so the return value carries no
        // outcome.
        if (serverRequest != null) {
            // Requests with loggedIn false are deferred: the queue gives them a sequence number
            // and, if they are enabled, the pages tied to their message are set to show again.
            if (serverRequest.loggedIn == false) {
                requestQueue.addRequest(serverRequest);
                if (serverRequest.enabled) {
                    applyActivityState(serverRequest.message, 0);
                }
            } else {
                // onResult receives the application context cast to ProjectApplication and the
                // static handler cast to AppInitializer; either cast throws ClassCastException if
                // the running types differ.
                boolean suc = serverRequest.onResult((ProjectApplication) context.getApplicationContext(),
                        (AppInitializer) ProjectApplication.achieveHandler, null);
                if (suc) {
                    serverRequest.state = 1;
                    finishRequest(serverRequest);
                } else {
                    // A failed immediate request is neither queued nor finished; only its state
                    // records the failure.
                    serverRequest.state = 2;
                }
            }
        }
        return true;
    }

    /**
     * 获取指定页面的最新基础数据操作。
     *
     * @param activityKey 页面标识。
     * @return 对应的操作对象，标识不存在时返回 null。
     */
    public ServiceAction getNewBaseData(String activityKey) {
        ServiceAction result = null;
        if (managers.containsKey(activityKey)) {
            BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(activityKey);
            // Null is returned when activityKey has no manager, so callers must check the result
            // before using it.
            result = faceManage.GetNewBaseData();
        }
        return result;
    }

    /**
     * 结束请求：从队列移除，将结果交给相关页面处理，并通知界面刷新。
     */
    public void finishRequest(ServerErrorHandler bseerror) {
        // Removal also stores the request as the finished one for its message key, which
        // buildActivityDataList later takes.
        requestQueue.removeRequest(bseerror);
        if (bseerror != null) {
            // The request's message is used as a page key to find the managers that receive the
            // result.
            List keys = parentChain.getDataKeys(bseerror.message);
            for (int i = 0; i < keys.size(); i++) {
                String activitykey = (String) keys.get(i);
                if (managers.containsKey(activitykey)) {
                    BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(activitykey);
                    faceManage.returnserverbaseoperate(bseerror);
                }
            }
            // With showToast set, state 1 (the success set by handleRequest) marks the pages
            // update-again; any other state marks them show-again.
            if (bseerror.showToast) {
                if (bseerror.state == 1) {
                    applyActivityState(bseerror.message, 1);
                } else {
                    applyActivityState(bseerror.message, 0);
                }
            }
        }
        // The notifier is signalled with the message key only after all related managers have
        // received the result.
        updatePoint.SetUpdateUI(bseerror.message);
    }

    /**
     * 新增显示指定数据。
     *
     * @param includekey 指定活动标识。
     * @param datakey    要加入的数据标识。
     */
    public void addPartData(String includekey, String datakey) {
        // Part data is looked up through the router for each data key of the page, and keys for
        // which it returns null are skipped.
        List keys = parentChain.getDataKeys(includekey);
        for (int i = 0; i < keys.size(); i++) {
            String activitykey = (String) keys.get(i);
            if (managers.containsKey(activitykey)) {
                BaseActivityInterfaceManage faceManage =
                        (BaseActivityInterfaceManage) managers.get(activitykey);
                BaseActivityPartData partdata = ActivityRouter.getActivityPartData(activitykey, datakey);
                if (partdata != null) {
                    faceManage.AddPartActivitydata(partdata);
                }
            }
        }
    }

    /**
     * 获取活动数据列表。
     *
     * @param includekey 指定活动标识。
     * @return 返回对应的页面数据列表及其加载状态。
     */
    public ActivityDataList buildActivityDataList(String includekey) {
        List basekeys = parentChain.getDataKeys(includekey);
        ActivityDataList datalist = new ActivityDataList(includekey);
        // Parent fields come from the chain's tail, the page most recently pushed as a parent;
        // they are left unset when the chain is empty.
        ActivityChainNode lastchain = parentChain.getLastNode();
        if (lastchain != null) {
            datalist.ParentActiviyKey = lastchain.parentKey;
            datalist.ParentDataMark = lastchain.parentMark;
        }
        for (int i = 0; i < basekeys.size(); i++) {
            String activitykey = (String) basekeys.get(i);
            if (managers.containsKey(activitykey)) {
                BaseActivityInterfaceManage activityinter = (BaseActivityInterfaceManage) managers.get(activitykey);
                BaseActivityShowData data = activityinter.GetActivityShowData();
                if (data != null) {
                    Log.d("Test", "getActivityDatalist data.showdata.haveinit = " + data.showdata.haveinit);
                    Log.d("Test", "getActivityDatalist data.UPdateFromServerstyle = " + data.UPdateFromServerstyle);
                    // A single data set whose last update failed is enough to set downloaderr for
                    // the whole list.
                    if (!data.lastupdatesuc) {
                        datalist.downloaderr = 1;
                    }
                    // Loading is shown while data is not yet initialised but has a positive
                    // UPdateFromServerstyle, and below also whenever haveuseroperate is set.
                    if (!data.showdata.haveinit && data.UPdateFromServerstyle > 0) {
                        Log.d("Test", "getActivityDatalist 11");
                        datalist.totalupdate = 1;
                        datalist.totalupdatedes = loadingText;
                    }
                    Log.d("Test",
                            "getActivityDatalist data.showdata.haveuseroperate = " + data.showdata.haveuseroperate);
                    if (data.showdata.haveuseroperate) {
                        Log.d("Test", "getActivityDatalist 22");
                        datalist.totalupdate = 1;
                        datalist.totalupdatedes = loadingText;
                    }
                    // Only data marked showtoActivitity and already initialised is listed; data
                    // that fails this check can still raise the loading or error flags above.
                    if (data.showtoActivitity && data.showdata.haveinit) {
                        datalist.Datalist.add(data);
                    }
                }
            }
        }
        //追加附属数据键中已初始化的数据
        List updatekeys = parentChain.getUpdateKeys(includekey);
        // Update-key data is added on haveinit alone, without the showtoActivitity check and
        // without touching the loading or error flags.
        for (int i = 0; i < updatekeys.size(); i++) {
            String activitykey = (String) updatekeys.get(i);
            if (managers.containsKey(activitykey)) {
                BaseActivityInterfaceManage activityinter = (BaseActivityInterfaceManage) managers.get(activitykey);
                BaseActivityShowData data = activityinter.GetActivityShowData();
                if (data != null) {
                    if (data.showdata.haveinit) {
                        datalist.Datalist.add(data);
                    }
                }
            }
        }
        //仍有等待中的请求时显示加载提示
        if (requestQueue.hasPending(includekey)) {
            // Pending counts are keyed by request message, so this matches enabled queued requests
            // whose message equals the page key.
            datalist.totalupdate = 1;
            datalist.totalupdatedes = loadingText;
        }
        // takeFinished removes the entry, so a finished request is returned by one call only;
        // later calls get null until another request with this key finishes.
        datalist.operate = requestQueue.takeFinished(includekey);
        return datalist;
    }

    /**
     * 获取局部数据列表。
     *
     * @param includekey 指定活动标识。
     * @return 返回对应局部数据的展示信息。
     */
    public PartActivityDataList buildPartDataList(String includekey) {
        // Unlike buildActivityDataList, no flags and no initialisation checks apply: every
        // non-null part data of the page's data keys is listed.
        List basekeys = parentChain.getDataKeys(includekey);
        PartActivityDataList datalist = new PartActivityDataList(includekey);
        for (int i = 0; i < basekeys.size(); i++) {
            String activitykey = (String) basekeys.get(i);
            if (managers.containsKey(activitykey)) {
                BaseActivityInterfaceManage activityinter = (BaseActivityInterfaceManage) managers.get(activitykey);
                BaseActivityPartData data = activityinter.GetPartActivityShowData();
                if (data != null) {
                    datalist.Datalist.add(data);
                }
            }
        }
        return datalist;
    }

    /**
     * 统计指定数据的待更多更新数。
     *
     * @param dataKey 数据标识。
     * @return 返回待更多更新的实例数。
     */
    public int getUpdateMoreCount(String dataKey) {
        // Unknown keys also give 0, the same as a manager with nothing pending.
        int result = 0;
        if (managers.containsKey(dataKey)) {
            BaseActivityInterfaceManage faceManage = (BaseActivityInterfaceManage) managers.get(dataKey);
            result = faceManage.GetUpdateMoreCount();
        }
        return result;
    }
}
