/*
 * List adapter for the coupon picker: row 0 stands for choosing no coupon and each later row shows
 * one coupon from the list. It reads the owning dialog's context and current selection to draw a
 * check icon on the selected row.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.UserCoupon;

import java.util.ArrayList;

public class CouponAdapter extends BaseAdapter {

    final CouponSelectDialog owner;

    /**
     * Raw list of UserCoupon items; stays null until setCoupons gets a non-null list.
     */
    private ArrayList coupons;

    public CouponAdapter(CouponSelectDialog owner) {

        this.owner = owner;
    }

    // 第0项是不对应任何优惠券的条目，其余各项依次对应列表中的优惠券
    public UserCoupon getCoupon(int position) {
        // Shifts by one to skip row 0; with three coupons, position 2 returns coupons.get(1). Row
        // 0, or a missing list, gives null.
        return position == 0 ? null : coupons == null ? null : (UserCoupon)coupons.get(position-1);
    }

    public void setCoupons(ArrayList coupons) {
        // A null list is ignored, so the previous coupons stay shown.
        if (coupons != null) {
            this.coupons = coupons;
        }
    }

    @Override
    public int getCount() {
        // One extra row for the no-coupon entry: three coupons give 4 rows, a null list gives 1.
        return coupons == null ? 1 : coupons.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return getCoupon(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CouponViewHolder holder = null;

        // Recycled rows carry their holder in the tag, so views are looked up only when a row is
        // first inflated.
        if(convertView == null) {
            convertView = LayoutInflater.from(owner.context).inflate(R.layout.coupon_select_item, parent, false);
            ViewUtils.adjustView(convertView);
            holder = new CouponViewHolder(this);

            holder.text = (TextView)convertView.findViewById(R.id.coupon_item_text);
            holder.selectIcon = (ImageView)convertView.findViewById(R.id.coupon_item_image_select);

            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder)convertView.getTag();
        }

        UserCoupon coupon = getCoupon(position);

        // Row 0's icon shows when nothing is selected.
        if(position == 0) {
            holder.text.setText("");
            if (owner.selectedCoupon == null) {
                holder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectIcon.setVisibility(View.INVISIBLE);
            }

        } else {
            if (coupon != null) {
                holder.text.setText(coupon.getCoupon_name() + " " + "");
            }
            // Other rows show the icon only when the selected coupon has a non-null id equal to
            // this row's coupon id.
            if (owner.selectedCoupon == null || owner.selectedCoupon.getCoupon_id() == null || !owner.selectedCoupon.getCoupon_id().equals(coupon.getCoupon_id())) {
                holder.selectIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.selectIcon.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }
}
