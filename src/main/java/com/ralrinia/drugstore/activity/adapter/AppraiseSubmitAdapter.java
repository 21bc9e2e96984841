/*
 * Backs the review-submission list, with one row per OrderItem paired by index with a
 * ProductComment draft in comments. setItems must run before rows are drawn, because it builds the
 * drafts that getView reads by position. Tapping one of the three rating blocks writes "3", "2" or
 * "1" into that row's draft and redraws the list, and getView turns the mark into which block is
 * highlighted. Message fields get an AppraiseTextWatcher and an AppraiseTouchListener, and
 * focusedPosition picks the row that takes focus back after a redraw.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.TextStyles;

import entity.OrderItem;
import entity.ProductComment;

import java.util.ArrayList;
import java.util.HashMap;

public class AppraiseSubmitAdapter extends BaseAdapter
	implements View.OnClickListener {
    
    private Context context;
	/**
	 * Order items shown as rows; null until setItems is given a non-null list.
	 */
	private ArrayList items;
	
	/**
	 * One draft per order item at the same index, rebuilt by setItems.
	 */
	ArrayList comments = new ArrayList();
	
	/** key是product_id */
	private HashMap productComments = new HashMap();
	/**
	 * Runs on every bind; an EditText keeps every watcher added to it rather than replacing the
	 * earlier one.
	 */
	private void watchEditText(EditText editText) {
		if (editText != null) {
			editText.addTextChangedListener(new AppraiseTextWatcher(this, editText));
		}
	}

    /**
     * Returns null only while items is unset; an out-of-range position throws from ArrayList.get.
     */
    public OrderItem getOrderItem(int position) {
        if (items != null) {
            return (OrderItem)items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Returns the live map; getView puts a new empty list under each bound item's product id,
     * replacing any list stored for that id before.
     */
    public HashMap getProductComments() {
		return productComments;
	}

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
    
    public OnItemActionListener listener;
	public AppraiseSubmitAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * A null list is ignored and the old items and drafts stay. Otherwise the drafts are rebuilt
	 * so comments.size() equals items.size(), e.g. three items give three drafts, each marked "3",
	 * which getView draws as the praise block selected.
	 */
	public void setItems(ArrayList items) {
	    if (items != null) {
	        comments.clear();
	        
	        this.items = items;
	        
	        for (int i = 0; i < this.items.size(); ++i) {
	            ProductComment comment = new ProductComment();
	            comment.setUser_mark("3");
	            comment.setIs_public("-1");
	            
	        	comments.add(comment);
	        }
	    }
	}
	
	public ArrayList getComments() {
	    return comments;
	}

	@Override
	public int getCount() {
		// Zero until setItems has been given a list.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getOrderItem(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        AppraiseSubmitViewHolder holder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.appraise_submit_list_item, parent, false);
			ViewUtils.initView(convertView);
			
			holder = new AppraiseSubmitViewHolder(this);
			holder.product = (RelativeLayout)convertView.findViewById(R.id.appraise_submit_list_item_product);
			holder.goodsImage = (ImageView)convertView.findViewById(R.id.appraise_submit_list_item_goods_image);
			holder.goodsName = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_goods_name);
			holder.goodsIntroduce = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_goods_introduce);
			holder.goodsNewPrice = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_goods_newprice);
			holder.goodsOldPrice = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_goods_oldprice);
			holder.goodsNum = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_goods_num);
			holder.praise = (LinearLayout)convertView.findViewById(R.id.appraise_submit_list_item_praise);
			holder.average = (LinearLayout)convertView.findViewById(R.id.appraise_submit_list_item_average);
			holder.bad = (LinearLayout)convertView.findViewById(R.id.appraise_submit_list_item_bad);
			holder.praiseText = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_praise_text);
			holder.averageText = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_average_text);
			holder.badText = (TextView)convertView.findViewById(R.id.appraise_submit_list_item_bad_text);
			holder.message = (EditText)convertView.findViewById(R.id.appraise_submit_list_item_message);
			
			holder.praise.setOnClickListener(this);
			holder.average.setOnClickListener(this);
			holder.bad.setOnClickListener(this);
			
            convertView.setTag(holder);
		} else {
		    holder = (AppraiseSubmitViewHolder)convertView.getTag();
		}

		// Each widget is tagged with the row position so onClick and the listeners can find the
		// matching draft after views are recycled.
		holder.praise.setTag(position);
		holder.average.setTag(position);
		holder.bad.setTag(position);
		holder.message.setTag(position);
		watchEditText(holder.message);
		OrderItem item = getOrderItem(position);
		ProductComment comment = (ProductComment)comments.get(position);
		// Mark 3 highlights praise, 2 average and 1 bad: the chosen block gets the button drawable
		// and white text, the other two get a transparent background and grey text. Any other
		// value hits default and leaves the styling the recycled view already had.
		switch (NumberUtils.toInt(comment.getUser_mark())) {
		case 3:
		    holder.praise.setBackgroundResource(R.drawable.user_appraise_button_9);
		    holder.average.setBackgroundColor(0x00000000);
		    holder.bad.setBackgroundColor(0x00000000);

		    holder.praiseText.setTextColor(0xFFFFFFFF);
		    holder.averageText.setTextColor(Color.parseColor("#535353"));
		    holder.badText.setTextColor(Color.parseColor("#535353"));
		    break;
		case 2:
		    holder.praise.setBackgroundColor(0x00000000);
		    holder.average.setBackgroundResource(R.drawable.user_appraise_button_9);
		    holder.bad.setBackgroundColor(0x00000000);

		    holder.praiseText.setTextColor(Color.parseColor("#535353"));
		    holder.averageText.setTextColor(0xFFFFFFFF);
		    holder.badText.setTextColor(Color.parseColor("#535353"));
		    break;
		case 1:
		    holder.praise.setBackgroundColor(0x00000000);
		    holder.average.setBackgroundColor(0x00000000);
		    holder.bad.setBackgroundResource(R.drawable.user_appraise_button_9);
		    
		    holder.praiseText.setTextColor(Color.parseColor("#535353"));
		    holder.averageText.setTextColor(Color.parseColor("#535353"));
		    holder.badText.setTextColor(0xFFFFFFFF);
		    break;

		default:
		    break;
		}
		// Stamps the draft with its order item's product id and registers an empty list for that
		// id in productComments.
		comment.setProduct_id(item.getProduct_id());
		productComments.put(item.getProduct_id(), new ArrayList());
		
		if (item != null) {
			if (item.getImg_src() != null && !item.getImg_src().equals("")) {
			    // Loads the product image at a fixed 170x183 with the default picture as
			    // placeholder; a null or empty source shows the default directly.
			    ImageUtil.showSizedImage(holder.goodsImage, 170, 183, item.getImg_src(), R.drawable.common_default_one);
            } else {
                holder.goodsImage.setImageResource(R.drawable.common_default_one);
            }
			holder.goodsName.setText(item.getProduct_name());
			if (item.getSku_name() != null && !item.getSku_name().equals("")) {
			    holder.goodsIntroduce.setText("规格：" + item.getSku_name());
            } else {
                holder.goodsIntroduce.setText("");
            }
			// The new-price text is built from the item's deal price and sale price.
			PriceFormatter.setPriceText(holder.goodsNewPrice, item.getDeal_price(), item.getSale_price());
			holder.goodsNum.setText("x" + item.getSale_num());
		}
		
		// goodsOldPrice is not set in this method, so this strikes through whatever text the
		// layout or an earlier bind left, and only when that text is non-empty.
		if (!holder.goodsOldPrice.getText().toString().equals("")) {
		    TextStyles.setStrikeText(holder.goodsOldPrice, holder.goodsOldPrice.getText().toString());
		}
		
		// Restores the draft's own text so a recycled row does not show another row's message.
		holder.message.setText(comment.getComment_content());
		
		holder.message.setTag(position);
		// A view holds one OnTouchListener, so each bind replaces the previous one.
		holder.message.setOnTouchListener(new AppraiseTouchListener(this));
		// Focus is cleared on every bind; only the row equal to focusedPosition asks for it back,
		// with the cursor placed after the last character.
		holder.message.clearFocus();
		if (focusedPosition != -1) {
		    if (focusedPosition == position) {
		        holder.message.requestFocus();
		        holder.message.setSelection(holder.message.getText().length());
		    }
		}
		
		return convertView;
	}
	/**
	 * Row whose message field should hold focus after a redraw; -1 means none.
	 */
	int focusedPosition = -1;

	@Override
	public void onClick(View v) {
	    // The position tag set in getView picks the draft; the mark is stored as a string and the
	    // whole list is redrawn so the highlight moves.
	    switch(v.getId()) {
	    case R.id.appraise_submit_list_item_praise:
	        ((ProductComment)comments.get((Integer)v.getTag())).setUser_mark("3");
	        notifyDataSetChanged();
	        break;
        case R.id.appraise_submit_list_item_average:
            ((ProductComment)comments.get((Integer)v.getTag())).setUser_mark("2");
            notifyDataSetChanged();
            break;
        case R.id.appraise_submit_list_item_bad:
            ((ProductComment)comments.get((Integer)v.getTag())).setUser_mark("1");
            notifyDataSetChanged();
            break;
	    default:
	        break;
	    }
	}
}
