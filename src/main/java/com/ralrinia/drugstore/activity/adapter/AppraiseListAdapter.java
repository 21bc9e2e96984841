/*
 * Lists product comments for display, taking the count and each comment from a ProductDetailModel
 * that arrives as a Notifier. getView inflates a row only when there is no view to reuse, keeps
 * its widgets in an AppraiseViewHolder stored in the view tag, then fills name, time and message
 * from the comment at that position. User names are masked before they are shown, and both image
 * views are hidden on each bind.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.ProductDetailModel;

import entity.ProductComment;

public class AppraiseListAdapter extends BaseContextAdapter
	implements View.OnClickListener {

	private ProductDetailModel dataSource;
	
	public AppraiseListAdapter(Context context, Notifier notifier) {
		super(context);

		// The cast needs the notifier to be a ProductDetailModel; any other Notifier throws
		// ClassCastException when the adapter is constructed.
		dataSource = (ProductDetailModel) notifier;
	}
		
	@Override
	public int getCount() {
		return dataSource.getCommentCount();
	}
	
	@Override
	public Object getItem(int position) {
		return getComment(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public ProductComment getComment(int position) {
		return dataSource.getComment(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppraiseViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.user_appraise_list_item, parent, false);
			ViewUtils.initView(convertView);
			
			holder = new AppraiseViewHolder(this);
			holder.productLayout = (RelativeLayout)convertView.findViewById(R.id.user_appraise_list_item_product);
			holder.nameText = (TextView)convertView.findViewById(R.id.user_appraise_list_item_name);
			holder.timeText = (TextView)convertView.findViewById(R.id.user_appraise_list_item_time);
			holder.messageText = (TextView)convertView.findViewById(R.id.user_appraise_list_item_message);
			holder.imageOne = (ImageView) convertView.findViewById(R.id.user_appraise_list_item_image_one);
			holder.imageTwo = (ImageView) convertView.findViewById(R.id.user_appraise_list_item_image_two);
			
			convertView.setTag(holder);
		} else {
			holder = (AppraiseViewHolder)convertView.getTag();
		}
		
		ProductComment comment = dataSource.getComment(position);
		if (comment != null) {
			// Cleared first so a recycled row does not keep the previous comment's name when this
			// comment's user name is null.
			holder.nameText.setText("");
			if (comment.getUser_name() != null) {
				String name = comment.getUser_name();
				
				// 用户名脱敏显示
				if (name.length() == 1) {
					holder.nameText.setText(name + "**");
				} else if (name.length() >= 2) {
					// Keeps only the first and last characters, e.g. "abc" becomes "a**c" and "ab"
					// becomes "a**b"; an empty name matches neither branch and leaves the cleared
					// text.
					holder.nameText.setText(name.charAt(0) + "**" + name.charAt(name.length() - 1));	
				}
			}
			
			holder.timeText.setText(comment.getAdd_time());
			holder.messageText.setText(comment.getComment_content());
			
			// Hidden on every bind, so no row ever shows comment images.
			holder.imageOne.setVisibility(View.GONE);
			holder.imageTwo.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
	    
	}

}
