/*
 * Lists product types, each row showing the type name and up to four of its subtypes on one line.
 * Types come from setTypes, and on each bind the subtypes are fetched from the ProductTypeModel by
 * the type's id. Rows reuse a ProductClassifyHolder kept in the view tag, and the icon is hidden
 * on every row.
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
import com.ralrinia.drugstore.activity.cart.ProductTypeModel;

import entity.ProductType;

import java.util.ArrayList;

public class ProductClassifyAdapter extends BaseAdapter
    implements View.OnClickListener {
    
	private Context context;
	private ArrayList types;
	private ProductTypeModel listener;

	public ProductClassifyAdapter(Context context, ProductTypeModel listener) {
		this.context = context;
		this.listener = listener;
	}
	
    public ProductType getType(int position) {
        if (types != null) {
            return (ProductType)types.get(position);
        } else {
            return null;
        }
    }
    
    public void setTypes(ArrayList types) {
        // Stores the list as given; this does not call notifyDataSetChanged.
        this.types = types;
    }
	
	@Override
	public int getCount() {
		return types != null ? types.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getType(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ProductClassifyHolder holder;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.main_classify_list_item, parent, false);
			ViewUtils.initView(convertView);
			
			holder = new ProductClassifyHolder(this);
			holder.icon = (ImageView)convertView.findViewById(R.id.classify_list_item_icon);
			holder.name = (TextView)convertView.findViewById(R.id.classify_list_item_name);
			holder.subtype = (TextView)convertView.findViewById(R.id.classify_list_item_subtype);
			
			convertView.setTag(holder);
		} else {
			holder = (ProductClassifyHolder)convertView.getTag();
		}
		
		ProductType type = getType(position);
		if (type != null) {
			holder.name.setText(type.getType_name());
			
			holder.icon.setVisibility(View.GONE);
			
			// Cleared so a recycled row does not keep the last type's subtypes when the lookup
			// returns null.
			holder.subtype.setText("");
			// listener must be non-null here, since it is dereferenced on every bind.
			ArrayList subtypes = listener.getTypesByParent(type.getProduct_type_id());
			if (subtypes != null) {
			    int count = subtypes.size();
			    String subtype = "";
			    // 最多显示前四个子分类
			    for (int i = 0; i < count; ++i) {
			        ProductType st = (ProductType)subtypes.get(i);

			        subtype += st.getType_name() + "　";
			        
			        // Stopping after index 3 caps the text at four names, e.g. six subtypes give
			        // the first four, each followed by a full-width space, trailing one included.
			        if (i == 3)
			            break;
			    }
			    
			    holder.subtype.setText(subtype);
			}
		}
		
		return convertView;
	}
	
    @Override
    public void onClick(View v) {
    }
}
