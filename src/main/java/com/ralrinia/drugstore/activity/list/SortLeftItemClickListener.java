/*
 * Handles a left-list tap. It makes the tapped group the selected one, restores the subtype last
 * picked in that group if there is one, and swaps the right list to that group's subtypes.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.View;
import android.widget.AdapterView;

import com.ralrinia.drugstore.activity.cart.OrderState;

class SortLeftItemClickListener implements AdapterView.OnItemClickListener {
    final SortClassifyHolder owner;

    SortLeftItemClickListener(SortClassifyHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView v, View arg1, int position, long id) {
        owner.selectedTypeId = ((SortGroup) owner.groups.get(position)).type.getProduct_type_id();

        OrderState state = (OrderState) owner.listener;
        state.setSelectedTypeId(owner.selectedTypeId);
        // With no remembered pick, the state's selected subtype id is left as it was.
        if (owner.selectedSubTypes.containsKey(owner.selectedTypeId)) {
            state.setSelectedSubTypeId((String) owner.selectedSubTypes.get(owner.selectedTypeId));
        }
        owner.sortAdapter.notifyDataSetChanged();
        owner.subTypeAdapter.setItems(((SortGroup) owner.groups.get(position)).subTypes);
        owner.subTypeAdapter.notifyDataSetChanged();
    }

}
