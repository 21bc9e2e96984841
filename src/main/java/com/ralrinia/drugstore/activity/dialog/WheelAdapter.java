/*
 * Text adapter for the wheel in CycleChooseDialog: each entry is drawn with a row layout whose
 * text view shows the matching string from items, and each row view is adjusted with ViewUtils.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

class WheelAdapter extends AbstractWheelTextAdapter {

    final CycleChooseDialog owner;

    ArrayList items = new ArrayList();

    protected WheelAdapter(CycleChooseDialog owner, Context context) {
        super(context, R.layout.dialog_cycle_choose_item, 0);
        this.owner = owner;

        setItemTextResource(R.id.cycle_choose_item_text);
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        ViewUtils.adjustView(view);
        return view;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Entries are cast to CharSequence, so items must hold strings or other CharSequence
        // values.
        return items != null ? (CharSequence)items.get(index) : "";
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }
}
