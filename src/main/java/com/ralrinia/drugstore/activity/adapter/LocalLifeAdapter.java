/*
 * Adapter for a grid of six fixed local-service cells, each drawn from the static icons and labels
 * arrays at the same index. The items list set through setItems is read only by getItem and
 * changes neither the count nor the drawing. getView inflates a cell once, keeps its two views in
 * a LocalLifeViewHolder as the tag, and rebinds icon and label on every call.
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

import java.util.List;

public class LocalLifeAdapter extends BaseAdapter implements View.OnClickListener {
	private Context context;
	private LayoutInflater inflater;
	private List items;
	private static final int[] icons = { R.drawable.local_life_icon_one, R.drawable.local_life_icon_two, R.drawable.local_life_icon_three,
			R.drawable.local_life_icon_four, R.drawable.local_life_icon_five, R.drawable.local_life_icon_six };

	/**
	 * Must stay the same length as icons, because getCount uses icons.length and getView indexes
	 * both arrays by position.
	 */
	private static final String[] labels = { "全科医生", "执业药师", "牙科医生", "减肥瘦身", "健身教练", "瑜伽教练" };

	public LocalLifeAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public void setItems(List items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// The count comes from the static icon array, not from items, so the grid has six cells
		// even before setItems is called.
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns null while no list is set. Otherwise the grid position indexes items directly.
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since each cell is fixed to one array index.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LocalLifeViewHolder holder = null;
		View v = convertView;
		if (convertView == null) {
			holder = new LocalLifeViewHolder();
			v = inflater.inflate(R.layout.local_life_gridview_item, parent, false);
			ViewUtils.autoSize(v);
			holder.icon = (ImageView) v.findViewById(R.id.locallife_gridImage);
			holder.label = (TextView) v.findViewById(R.id.locallife_gridtext);
			v.setTag(holder);
		} else {
			holder = (LocalLifeViewHolder) convertView.getTag();
		}

		// Rebinding runs on recycled cells too, so a reused cell never shows the icon and label of
		// another position.
		holder.icon.setImageResource(icons[position]);
		holder.label.setText(labels[position]);

		return v;
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
