/*
 * Popup with a wheel for picking a cycle value from a fixed list of four entries.
 * BasePopupWindow's constructor runs initViews, initData and setupWindow, which fill the list,
 * build the WheelAdapter and attach it to the wheel; OK reads the wheel's current entry, passes it
 * to the listener and closes the popup.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;

/**
 * 周期选择弹出窗口
 */
public class CycleChooseDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Source of the wheel entries; initData copies them into items in this order.
     */
    private static final String[] placeholders = {"", "", "", ""};

    public CycleChooseListener listener;
    private WheelView wheelView;
    private Button okButton;

    /**
     * adapter and items are set by hooks inside the superclass constructor; an initializer here
     * would run afterwards and replace them.
     */
    private WheelAdapter adapter;
    private ArrayList items;
    private String selected = "";

    public CycleChooseDialog(Context context) {
        super(context, R.layout.dialog_cycle_choose);
        // Overrides the wrap-content width the base constructor set, so the popup spans the
        // parent's width.
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
    }

    @Override
    public void initViews() {
        ViewUtils.adjustView(findView(R.id.cycle_choose_root));
        wheelView = (WheelView)findView(R.id.wheelview_cycle);
        okButton = (Button)findView(R.id.dialog_ok);
        okButton.setOnClickListener(this);
        // Root clicks are routed to onClick, which acts only on the OK button, so they do not
        // close the popup.
        findView(R.id.cycle_choose_root).setOnClickListener(this);
    }

    public void setOnSelectListener(CycleChooseListener listener) {
        this.listener = listener;
    }

    public void setSelectedValue(String item) {
        // indexOf returns -1 for a value not in the list, and that -1 goes to the wheel as is.
        wheelView.setCurrentItem(items.indexOf(item));
    }

    @Override
    public void initData() {

        items = new ArrayList();
        for (int i = 0; i < placeholders.length; i++) {
            items.add(placeholders[i]);
        }

        adapter = new WheelAdapter(this, getContext());
        adapter.setItems(items);
    }

    @Override
    public void setupWindow() {

        // Five rows are visible at once while the list holds four entries.
        wheelView.setVisibleItems(5);

        wheelView.setWheelBackground(R.drawable.wheel_medical_background);
        wheelView.setWheelForeground(R.drawable.wheel_medical_foreground);
        wheelView.setDrawShadows(false);

        wheelView.setViewAdapter(adapter);
        // Starts on the first entry, so OK without scrolling reports items.get(0).
        wheelView.setCurrentItem(0);
    }

    @Override
    public void update(int x, int y) {

    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            selected = (String) items.get(wheelView.getCurrentItem());
            if(listener != null) {
                listener.onSelected(selected);
            }
            dismiss();
        }
    }
}
