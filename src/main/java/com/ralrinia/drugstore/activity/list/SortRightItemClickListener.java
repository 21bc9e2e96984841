/*
 * Handles a right-list tap. It records the subtype as the only remembered pick, selects it in
 * OrderState, hides the panel, reloads, and sends the holder's request filtered by that subtype
 * id.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.AdapterView;

import com.ralrinia.drugstore.activity.cart.OrderState;

import entity.ProductType;

class SortRightItemClickListener implements AdapterView.OnItemClickListener {
    final SortClassifyHolder owner;

    SortRightItemClickListener(SortClassifyHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView v, View arg1, int position, long id) {
        owner.selectedSubTypes.clear();
        owner.selectedSubTypes.put(owner.selectedTypeId, ((ProductType) owner.subTypeAdapter.items.get(position)).getProduct_type_id());

        OrderState state = (OrderState) owner.listener;
        state.setSelectedSubTypeId(((ProductType) owner.subTypeAdapter.items.get(position)).getProduct_type_id());
        owner.subTypeAdapter.notifyDataSetChanged();
        
        owner.setVisible(false);

        state.reload();

        // The subtype id travels in offset. For example, a group's "All" entry sends the group's
        // own id, and the top "All" sends "-1". request must have been set through setRequest
        // first.
        owner.request.offset = ((ProductType) owner.subTypeAdapter.items.get(position)).getProduct_type_id();
        owner.request.keyword = "";
        owner.request.pageSize = "0";	
        owner.request.status = "0";

        owner.addUserOperate(owner.request);
    }
}
