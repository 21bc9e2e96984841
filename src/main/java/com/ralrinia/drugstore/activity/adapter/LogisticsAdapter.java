/*
 * Lists ExpressInfo tracking entries, showing each entry's text and time, with the first row
 * styled apart from the rest. Rows are inflated once, and their views are cached in a
 * LogisticsViewHolder in the view tag. Each row is restyled and refilled on every bind.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.ExpressInfo;

import java.util.ArrayList;

public class LogisticsAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Raw list of ExpressInfo, kept from the last non-null setItems; while it is null the list is
     * empty.
     */
    private ArrayList items;

    public LogisticsAdapter(Context context){
        this.context = context;
    }

    public ExpressInfo getExpressAt(int position){
        ExpressInfo expressInfo = null;
        if(this.items!=null){
            expressInfo = (ExpressInfo)this.items.get(position);
        }
        return expressInfo;
    }

    /**
     * Null is ignored, so the previous entries stay visible.
     */
    public void setItems(ArrayList items) {
        if(null != items) {
            this.items = items;
        }
    }

    @Override
    public int getCount() {
        return this.items!=null?this.items.size():0;
    }

    @Override
    public Object getItem(int position) {
        return getExpressAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogisticsViewHolder holder;
        if (convertView == null) {
            holder = new LogisticsViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.logicstics_list_item, parent, false);
            ViewUtils.adjustView(convertView);

            holder.address = (TextView)convertView.findViewById(R.id.logicsics_address);
            holder.date = (TextView)convertView.findViewById(R.id.logicsics_date);
            holder.point = (ImageView)convertView.findViewById(R.id.logicsics_point);
            holder.white = (ImageView) convertView.findViewById(R.id.logicsics_white);
            convertView.setTag(holder);
        }
        else {
            holder = (LogisticsViewHolder) convertView.getTag();
        }

        // The newest entry (first row) is highlighted in red
        if(0 == position){
            holder.white.setVisibility(View.VISIBLE);
            holder.address.setTextColor(0xffff0000);
            holder.date.setTextColor(0xffff0000);
            holder.point.setImageResource(R.drawable.logistics_details_red);
        }else{
            holder.white.setVisibility(View.GONE);
            holder.address.setTextColor(0xff888888);
            holder.date.setTextColor(0xff888888);
            holder.point.setImageResource(R.drawable.logistics_details_gray);
        }

        ExpressInfo expressInfo = this.getExpressAt(position);
        if(null != expressInfo){
            // The address view shows the entry's context text and the date view shows its time
            // string.
            holder.address.setText(expressInfo.getContext());
            holder.date.setText(expressInfo.getTime());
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
