/*
 * Shows an OrderDetailModel's order in a list. getCount takes the row count from the model's
 * hasOrder, and a null model gives no rows. Each row is built by an OrderDetailHolder around the
 * shared model and kept in a ShopListHolder tag. On every getView call the row is rebound to the
 * model's current order, whatever its position.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.activity.cart.OrderDetailModel;
import com.ralrinia.drugstore.activity.list.OrderDetailHolder;

public class ShopListAdapter extends BaseContextAdapter implements OnClickListener {
	
	private OrderDetailModel dataSource;
	
	public ShopListAdapter(Context context, OrderDetailModel dataSource) {
		super(context);
		this.dataSource = dataSource;
	}
	
	@Override
	public int getCount() {
		return (dataSource != null) ? dataSource.hasOrder() : 0;
	}
	
	@Override
	public Object getItem(int position) {
		// Items are not exposed: getItem returns null and every id is 0.
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopListHolder holder = null;
		if ((convertView == null)) {
			holder = new ShopListHolder(this);
			holder.itemView = new OrderDetailHolder(context, parent, dataSource);
			convertView = holder.itemView.getRootView();
			ViewUtils.adaptView(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (ShopListHolder) convertView.getTag();
		}
		
		holder.itemView.bindData(dataSource.getOrder());
		// adaptView runs on every bind here, and not only when the row is created.
		ViewUtils.adaptView(convertView);
		return convertView;
	}

	
	@Override
    public void onClick(View v) {
    }
	
}
