/*
 * Handles taps in the order medication list so that at most one row is marked true at a time. It
 * keeps the marks in the dialog's checkedItems map, keyed by row position, creates the map on the
 * first tap, and pushes it into the adapter before redrawing.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class MedicationItemClickListener implements AdapterView.OnItemClickListener {

    final OrderMedicationMgrDialog outer;

    MedicationItemClickListener(OrderMedicationMgrDialog orderMedicationMgrDialog) {
        outer = orderMedicationMgrDialog;
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (outer.checkedItems == null)
            outer.checkedItems = new HashMap();

        boolean checked;
        // Tapping a row already marked true stores false for it and keeps the map otherwise
        // unchanged. Tapping any other row clears the map first, so tapping row 2 after row 0
        // leaves only {2: true}.
        if (outer.checkedItems.containsKey(position)) {
            checked = (Boolean) outer.checkedItems.get(position);
            if (checked) {
                outer.checkedItems.put(position, Boolean.FALSE);
            } else {
                outer.checkedItems.clear();
                outer.checkedItems.put(position, Boolean.TRUE);
            }
        } else {
            outer.checkedItems.clear();
            outer.checkedItems.put(position, Boolean.TRUE);
        }

        outer.medicationAdapter.setCheckedStates(outer.checkedItems);

        outer.medicationAdapter.notifyDataSetChanged();
    }
}
