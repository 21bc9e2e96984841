/*
 * Lists search keywords, one text row per keyword, from a list handed in through setKeywords. Rows
 * reuse recycled views through a SearchViewHolder kept in each view's tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import java.util.ArrayList;

//药品搜索列表
public class SearchAdapter extends BaseContextAdapter implements View.OnClickListener {
	/**
	 * Raw list whose elements are cast to String when read, so any other element type fails in
	 * getKeyword.
	 */
	private ArrayList keywords;
	
	public SearchAdapter(Context context) {
		super(context); 
	}
	
	public String getKeyword(int position) {
		// Returns null only when no list is set; an index outside the list still throws.
		return keywords != null ? (String)keywords.get(position) : null;
	}
	
	public void setKeywords(ArrayList keywords) {
		this.keywords = keywords;
	}

	@Override
	public int getCount() {
		return keywords!=null? keywords.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		return getKeyword(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so row ids cannot tell keywords apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchViewHolder holder = null;
		// A new view is inflated only when there is nothing to recycle; otherwise the holder
		// stored in the tag is reused and only the text is rebound.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.search_list_item, parent, false);
			ViewUtils.injectViews(convertView);
			holder = new SearchViewHolder(this);
			holder.text = (TextView)convertView.findViewById(R.id.search_item_text);
			convertView.setTag(holder);
		} else {
			holder = (SearchViewHolder)convertView.getTag();
		}
		String keyword = getKeyword(position);
		holder.text.setText(keyword);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		
	}

}
