/*
 * Base for list adapters that keep a Context and pass navigation and user-operation calls on to
 * the hosting activity.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.base.hkw.activity.HkwBaseActivity;
import com.base.hkw.activity.TabbaseActivity;
import com.base.hkw.handler.ServerErrorHandler;

public abstract class BaseContextAdapter extends BaseAdapter {
    
    protected Context context;
    
    public BaseContextAdapter(Context context) {
        this.context = context;
    }
    
    protected void gotoActivity(String itent_Key,String id){
        // The context must be a TabbaseActivity or an HkwBaseActivity; any other context fails the
        // cast with ClassCastException.
        if(context instanceof TabbaseActivity)
            ((TabbaseActivity)context).GotoOtherActivity(itent_Key, id);
        else
            ((HkwBaseActivity)context).GotoOtherActivity(itent_Key, id);
    }
    
    /**
     * Same cast rule as gotoActivity; the boolean comes from the activity's adduseroperate.
     */
    protected boolean addUserOperate(ServerErrorHandler handler){
        if(context instanceof TabbaseActivity)
            return ((TabbaseActivity)context).adduseroperate(handler);
        else
            return ((HkwBaseActivity)context).adduseroperate(handler);
    }
}
