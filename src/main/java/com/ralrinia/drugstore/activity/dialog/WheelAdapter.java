package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.project.hkw.util.ViewUtils;
import com.ralrinia.drugstore.R;

import java.util.ArrayList;

import kankan.wheel.widget.a.b;

class WheelAdapter extends b {

    final CycleChooseDialog owner;

    ArrayList items = new ArrayList();

    protected WheelAdapter(CycleChooseDialog owner, Context context) {
        super(context, R.layout.dialog_cycle_choose_item, 0);
        this.owner = owner;

        c(R.id.cycle_choose_item_text);
    }

    @Override
    public int a() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View a(int index, View cachedView, ViewGroup parent) {
        View view = super.a(index, cachedView, parent);
        ViewUtils.adjustView(view);
        return view;
    }

    @Override
    protected CharSequence a(int index) {
        return items != null ? (CharSequence)items.get(index) : "";
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }
}
