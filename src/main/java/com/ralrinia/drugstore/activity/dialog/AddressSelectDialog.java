/*
 * Shows a full-width popup that lists addresses in select mode. Its back controls close it, and
 * its manage control opens the address list screen through gotoActivity. initViews finds the title
 * controls and the list. initData then builds an AddressAdapter and attaches it together with an
 * AddressItemClickListener that receives this dialog. The two showAddresses overloads push either
 * the address list or the selected id into that adapter and redraw it.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.AddressAdapter;

import java.util.ArrayList;

public class AddressSelectDialog extends BasePopupWindow implements View.OnClickListener {
    AddressSelectListener callback;

    private TextView titleBackText;
    private ImageView titleBackImage;// 返回按钮
    private TextView titleManagerText;// 管理

    private ListView addressListView;

    AddressAdapter addressAdapter;

    public AddressSelectDialog(Context context) {
        super(context, R.layout.dialog_address_select);
        // Only the width is set here, so the popup spans the full width of its parent.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findView(R.id.address_select_root));

        titleBackText = (TextView) findView(R.id.titlebar_text_back);
        titleBackImage = (ImageView) findView(R.id.titlebar_image_back);
        titleManagerText = (TextView) findView(R.id.titlebar_text_manager);

        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        titleManagerText.setOnClickListener(this);

        addressListView = (ListView) findView(R.id.address_list_lv);
    }

    public void setCallback(AddressSelectListener callback_) {
        this.callback = callback_;
    }

    public void showAddresses(String id) {
        // Requires initData to have run first, because addressAdapter is only created there;
        // calling this earlier throws a NullPointerException.
        addressAdapter.setSelectedAddressId(id);
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list the adapter shows and then redraws it, with the same requirement
     * that initData has already run.
     */
    public void showAddresses(ArrayList datas) {
        addressAdapter.setAddresses(datas);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        addressAdapter = new AddressAdapter(getContext());
        addressAdapter.setSelectMode(true);
        // addressListView is looked up in initViews, so initViews must run before initData.
        addressListView.setAdapter(addressAdapter);

        addressListView.setOnItemClickListener(new AddressItemClickListener(this));
    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void onClick(View v) {
        // The text and the image back controls share one action: both close the popup.
        if (v == titleBackText || v == titleBackImage) {
            dismiss();
        }

        if (v == titleManagerText) {
            gotoActivity("AKEY_AddressList", "0");
        }
    }

}
