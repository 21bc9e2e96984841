/*
 * Wheel adapter that shows the strings of a list, one per row, for UnitChooseDialog. It inflates
 * the item layout and adapts each row through ViewUtils. setItems replaces the list as a whole,
 * and entries are cast to CharSequence, so the list must hold text. A null list gives zero rows
 * and empty text.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

class UnitWheelAdapter extends AbstractWheelTextAdapter {

    ArrayList items = new ArrayList();
    final UnitChooseDialog parent;

    protected UnitWheelAdapter(UnitChooseDialog unitchoosedialog, Context context) {
        super(context, R.layout.dialog_unit_choose_item, 0);
        parent = unitchoosedialog;
        setItemTextResource(R.id.unit_choose_item_text);
    }

    @Override
    public int getItemsCount() {
        int i;
        if (items != null) {
            i = items.size();
        } else {
            i = 0;
        }
        return i;
    }

    @Override
    public View getItem(int i, View view, ViewGroup viewgroup) {
        // The row comes from the base class with its text already set; adaptView then runs on it
        // every time it is returned.
        view = super.getItem(i, view, viewgroup);
        ViewUtils.adaptView(view);
        return view;
    }

    @Override
    protected CharSequence getItemText(int i) {
        CharSequence s;
        if (items != null) {
            s = (CharSequence) items.get(i);
        } else {
            s = "";
        }
        return s;
    }

    public void setItems(ArrayList arraylist) {
        items = arraylist;
    }

}
