/*
 * Adapter for the home header's group-buy cells; it always reports four cells and has no backing
 * data. getView inflates a cell on first use and caches its views in a GrouponViewHolder set as
 * the view's tag. On every bind it writes the same struck-through old price. Image, name and
 * current price keep whatever the layout defines.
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
import com.ralrinia.drugstore.common.TextStyles;

public class HomeHeaderAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;

	public HomeHeaderAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count is fixed, independent of any data, and getItem returns null for every
		// position.
		return 4;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GrouponViewHolder holder = null;

		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.main_home_header_groupon_item, parent, false);
			ViewUtils.autoSize(v);

			holder = new GrouponViewHolder(this);
			holder.image = (ImageView) v.findViewById(R.id.home_header_groupon_image);
			holder.name = (TextView) v.findViewById(R.id.home_header_groupon_title);
			holder.price = (TextView) v.findViewById(R.id.home_header_groupon_price);
			holder.priceOld = (TextView) v.findViewById(R.id.home_header_groupon_price_old);
			v.setTag(holder);
		} else {
			holder = (GrouponViewHolder) v.getTag();
		}

		// Runs on every bind, fresh or recycled, so every cell shows the same old-price text
		// through TextStyles.setStrikeText.
		TextStyles.setStrikeText(holder.priceOld, "￥28");

		return v;
	}

	@Override
	public void onClick(View v) {

	}

}
