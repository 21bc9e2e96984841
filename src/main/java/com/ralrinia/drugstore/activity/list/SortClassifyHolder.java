/*
 * Two-list classify panel for filtering products by type: the left list shows top-level groups,
 * and the right list shows the subtypes of the selected group. bindGroups turns a flat ProductType
 * list into SortGroup entries and hands them to the adapters. It therefore needs initEvents to
 * have created the adapters, and initEvents in turn needs the lists found in initViews. The
 * selection is kept in the OrderState listener. A right-list tap hides the panel and sends the
 * request given to setRequest.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.OrderState;
import com.ralrinia.drugstore.request.ListQueryTask;

import entity.ProductType;

import java.util.ArrayList;
import java.util.HashMap;

public class SortClassifyHolder extends OrderItemBase {
    ArrayList groups;
    public SortClassifyAdapter sortAdapter;
    public SubTypeAdapter subTypeAdapter;

    private ListView leftList;
    private ListView rightList;
    private TextView titleView;

    ListQueryTask request;

    /**
     * Maps a group's type id to the subtype id last picked in that group. The right-list listener
     * clears the map before each put, so it holds at most one entry.
     */
    public HashMap selectedSubTypes = new HashMap();
    /**
     * Set by a left-list tap and used as the key into selectedSubTypes on a right-list tap.
     */
    String selectedTypeId;

    public SortClassifyHolder(Context context, ViewGroup parent, Notifier listener) {
        super(context, parent, R.layout.product_list_sort_classify, listener);
    }

    private void initGroups() {
        groups = new ArrayList();
    }

    @Override
    public void initViews() {
        ViewUtils.prepareView(getRootView());
        leftList = (ListView) findViewById(R.id.sort_classify_left_listview);
        rightList = (ListView) findViewById(R.id.sort_classify_right_listview);
    }

    public void setTitleView(TextView v) {
        this.titleView = v;
    }

    public void setRequest(ListQueryTask v) {
        request = v;
    }

    public void bindGroups(ArrayList types) {
        groups = new ArrayList();
        // The first group is a synthetic "All" with id "-1", and its only subtype is that same
        // object.
        SortGroup allgroup = new SortGroup();
        ProductType alltype = new ProductType();
        alltype.setType_name("全部");
        alltype.setProduct_type_id("-1");
        allgroup.type = alltype;
        allgroup.subTypes.add(alltype);
        groups.add(allgroup);
        if (types != null) {
            for (int i = 0; i < types.size(); i++) {
                ProductType type = (ProductType) types.get(i);
                // Only types with parent id "0" become groups, and every parent id must be
                // non-null for equals to run.
                if (type.getParent_type_id().equals("0")) {
                    SortGroup group = new SortGroup();
                    group.type = type;
                    // Each group's subtype list starts with an "All" entry that carries the
                    // group's own id. Example: A(id 5, parent 0) and B(id 7, parent 5) give A the
                    // subtypes All(5) and B. A type whose parent is B joins no group.
                    ProductType subtype = new ProductType();
                    subtype.setType_name("全部");
                    subtype.setProduct_type_id(group.type.getProduct_type_id());
                    group.subTypes.add(subtype);
                    for (int j = 0; j < types.size(); j++) {
                        ProductType t = (ProductType) types.get(j);
                        if (t.getParent_type_id().equals(group.type.getProduct_type_id())) {
                            group.subTypes.add(t);
                        }
                    }
                    groups.add(group);
                }
            }
        }
        sortAdapter.setGroups(groups);
        sortAdapter.notifyDataSetChanged();

        OrderState state = (OrderState) listener;
        // Shows the subtypes of the group matching the selected type id. If no group matches, the
        // right list keeps its previous items.
        for (int k = 0; k < groups.size(); k++) {
            if (((SortGroup) groups.get(k)).type.getProduct_type_id().equals(state.getSelectedTypeId())) {
                subTypeAdapter.setItems(((SortGroup) groups.get(k)).subTypes);
            }
        }
        subTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (titleView != null) {
            int color = visible ? Color.parseColor("#E50A06") : Color.parseColor("#8d8d8d");
            titleView.setTextColor(color);
        }
    }

    @Override
    public void initEvents() {
        sortAdapter = new SortClassifyAdapter(this, getContext());
        subTypeAdapter = new SubTypeAdapter(this, getContext());
        leftList.setAdapter(sortAdapter);
        leftList.setOnItemClickListener(new SortLeftItemClickListener(this));
        rightList.setAdapter(subTypeAdapter);
        rightList.setOnItemClickListener(new SortRightItemClickListener(this));
        getRootView().setOnTouchListener(new SortTouchListener(this));
    }

    @Override
    public void initData() {
        this.initGroups();
    }

    @Override
    public void onClick(View v) {
        
    }
}
