/*
 * List adapter that renders receiving addresses, one row per Address, from a list passed in
 * through setAddresses. getView inflates or recycles a row and keeps its child views in a holder
 * stored as the row's tag. It then fills in the name, the phone and the joined address text, and
 * styles the row differently when the address is flagged as default. In select mode the tick image
 * shows only on the row whose address id equals selectedAddressId. Both settings are read at bind
 * time, so a change takes effect the next time the rows are redrawn.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.NumberUtils;

import entity.Address;

import java.util.ArrayList;

///////////////////////////////////////////////////////////////////////////////////////////////////
//说明：选择收货地址 
//////////////////////////////////////////////////////////////////////////////////////////////////
public class AddressAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	/**
	 * Raw list whose elements are cast to Address when read, so any other element type fails with
	 * a ClassCastException during binding.
	 */
	private ArrayList addresses;
	private boolean selectMode = false;
	private String selectedAddressId = "";

	public AddressAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Returns null only while no list has been set. Once a list exists, an index outside 0 to
	 * size-1 throws from ArrayList.get instead of returning null.
	 */
	public Address getAddress(int index) {
		if (addresses != null) {
			return (Address) addresses.get(index);
		}

		return null;
	}

	public void setSelectedAddressId(String addressId) {
		this.selectedAddressId = addressId;
	}

	public void setAddresses(ArrayList addresses) {
		// A null argument is ignored and the previous list stays, so the list can never be cleared
		// back to null through this setter.
		if (addresses != null) {
			this.addresses = addresses;
		}
	}

	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
	}

	@Override
	public int getCount() {
		// Zero rows until setAddresses has been given a non-null list.
		return addresses != null ? addresses.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getAddress(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		View wrapper = convertView;
		if (wrapper == null) {
			wrapper = LayoutInflater.from(context).inflate(R.layout.address_list_item, parent, false);
			// Runs only for a freshly inflated row. A recycled row reuses its holder from the tag
			// and skips this whole block.
			ViewUtils.autoSize(wrapper);
			holder = new ItemHolder(this);
			holder.image = (ImageView) wrapper.findViewById(R.id.address_list_item_image);
			holder.selectImage = (ImageView) wrapper.findViewById(R.id.address_list_item_image_select);
			holder.product = (RelativeLayout) wrapper.findViewById(R.id.address_list_item_product);
			holder.nameLabel = (TextView) wrapper.findViewById(R.id.address_list_item_name_label);
			holder.name = (TextView) wrapper.findViewById(R.id.address_list_item_name);
			holder.phone = (TextView) wrapper.findViewById(R.id.address_list_item_phone);
			holder.addressText = (TextView) wrapper.findViewById(R.id.address_list_item_address);
			wrapper.setTag(holder);
		} else {
			holder = (ItemHolder) wrapper.getTag();
		}

		// Positions are written on every bind because a recycled row still carries the tags of the
		// row it showed before.
		holder.nameLabel.setTag(position);
		holder.name.setTag(position);
		holder.phone.setTag(position);
		holder.addressText.setTag(position);

		Address address = getAddress(position);
		if (address != null) {
			holder.name.setText(address.getReceive_name());
			holder.phone.setText(address.getMobile_no());
			// is_default is converted with NumberUtils.toInt, and only the value 1 gets the
			// default styling. Any other value takes the plain branch.
			int isDefault = NumberUtils.toInt(address.getIs_default());
			if (isDefault == 1) {
				holder.nameLabel.setText("(默认)");
				holder.nameLabel.setTextColor(context.getResources().getColor(R.color.common_red));
				// The default row shows the bare joined address with no prefix, while the plain
				// branch prepends a label. For example, province A, city B, county C and street D
				// join to "ABCD".
				holder.addressText.setText(address.getProvince_name() + address.getCity_name() + address.getCounty_name()
						+ address.getReceive_addr());
				// Text size in pixels is the dimension resource multiplied by
				// ViewUtils.getScale(). For example, a 30px dimension at scale 1.5 gives 45px.
				holder.addressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
						R.dimen.address_text_defaultsize) * ViewUtils.getScale());
			} else {
				holder.nameLabel.setText("收件人:");
				holder.nameLabel.setTextColor(Color.parseColor("#626262"));
				holder.addressText.setText("收货地址: " + address.getProvince_name() + address.getCity_name() + address.getCounty_name()
						+ address.getReceive_addr());
				holder.addressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(
						R.dimen.address_text_notdefaultsize) * ViewUtils.getScale());
			}

			// Outside select mode neither image's visibility is touched here, so both keep
			// whatever the layout or an earlier bind left.
			if (selectMode) {
				holder.image.setVisibility(View.INVISIBLE);
				// The null check stops a cleared selection from matching. equals is called on the
				// selected id, so a null address id simply fails to match.
				if (selectedAddressId != null && selectedAddressId.equals(address.getReceive_addr_id())) {
					holder.selectImage.setVisibility(View.VISIBLE);
				} else {
					holder.selectImage.setVisibility(View.INVISIBLE);
				}
			}
		}

		return wrapper;
	}

	@Override
	public void onClick(View v) {

	}

}
