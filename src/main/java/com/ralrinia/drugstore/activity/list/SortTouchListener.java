/*
 * Any touch on the classify panel's root view hides the panel. Returning true consumes the event.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.MotionEvent;
import android.view.View;

class SortTouchListener implements View.OnTouchListener {
    final SortClassifyHolder owner;

    SortTouchListener(SortClassifyHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        owner.setVisible(false);
        return true;
    }
}
