/*
 * Lists IntegralLog entries, one row per point change with its way name, remark, amount and time.
 * getView inflates rows once and caches their views in a PointLogViewHolder in the view tag. On
 * every bind it refills the four texts from the log at that position.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.IntegralLog;

import java.util.ArrayList;

public class PointLogAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Raw list of IntegralLog from the last non-null setLogs; while it is null the list is empty.
     */
    private ArrayList logs;

    public PointLogAdapter(Context context){
        this.context = context;

    }

    /**
     * Null only when no list was set; an out-of-range position throws from ArrayList.get.
     */
    public IntegralLog getLogAt(int position){
        IntegralLog log = null;
        if( this.logs!=null){
            log = (IntegralLog)this.logs.get(position);
        }
        return log;
    }

    /**
     * A null list is ignored and the earlier entries remain.
     */
    public void setLogs(ArrayList logs) {
        if(logs!=null){
            this.logs = logs;
        }
    }

    @Override
    public int getCount() {
        return this.logs!=null ? this.logs.size(): 0;
    }

    @Override
    public Object getItem(int position) {
        return this.getLogAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PointLogViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.mypoint_list_item, parent, false);
            ViewUtils.adjustView(convertView);

            holder = new PointLogViewHolder(this);
            holder.productLayout = (RelativeLayout)convertView.findViewById(R.id.mypoint_list_item_product);

            holder.typeText = (TextView)convertView.findViewById(R.id.mypoint_list_item_type);
            holder.reasonText =(TextView)convertView.findViewById(R.id.mypoint_list_item_reason);
            holder.limitText = (TextView)convertView.findViewById(R.id.mypoint_list_item_limit);
            holder.timeText = (TextView)convertView.findViewById(R.id.mypoint_list_item_time);

            convertView.setTag(holder);
        }
        else {
            holder = (PointLogViewHolder) convertView.getTag();
        }

        IntegralLog log = this.getLogAt(position);
        if(null != log)
        {
            // The type view shows update_way_name, the reason view update_remark, the limit view
            // update_integral and the time view update_time.
            holder.typeText.setText(log.getUpdate_way_name());
            holder.reasonText.setText(log.getUpdate_remark());
            holder.limitText.setText(log.getUpdate_integral());
            holder.timeText.setText(log.getUpdate_time());
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
}
