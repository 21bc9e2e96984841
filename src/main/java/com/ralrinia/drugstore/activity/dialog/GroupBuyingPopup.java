/*
 * Popup with two quantity fields and a confirm button. showNearView places it just below the
 * vertical middle of an anchor view, aligned to the right edge, and confirming shows both entries
 * in a toast.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

//团购按钮提交参与数据的弹出窗
public class GroupBuyingPopup extends BasePopupWindow implements View.OnClickListener {
    private EditText quantityEdit;
    private EditText quantityEditTwo;
    private Button confirmButton;

    public GroupBuyingPopup(Context context) {
        super(context, R.layout.group_buying_popowindow);
    }

    @Override
    public void initViews() {
        ViewUtils.scaleView(findView(R.id.mgroupon_buying));
        quantityEdit = (EditText) findView(R.id.groupon_aailable_edit);
        quantityEditTwo = (EditText) findView(R.id.groupon_aailable_edittwo);
        confirmButton = (Button) findView(R.id.groupon_aailable_btn);

        confirmButton.setOnClickListener(this);
    }

    public void showNearView(View anchor) {
        // The right-edge gap is 10 units scaled by ViewUtils.getScaleX.
        int paddingRight = (int) (ViewUtils.getScaleX() * 10);

        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        Rect anchorRect = new Rect();
        anchor.getDrawingRect(anchorRect);

        // Y is the anchor's top in the window plus half its drawing height plus 25 scaled units;
        // for example, top 400, height 80 and scale 1.5 give 400 + 40 + 37.5 = 477.
        int py = (int) (location[1] + anchorRect.bottom / 2 + 25.0F * ViewUtils.getScaleY());
        // With RIGHT gravity the x value is measured inward from the right edge, not from the
        // left.
        this.showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, paddingRight, py);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupWindow(){

    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            String quantity = quantityEdit.getText().toString();
            String quantityTwo = quantityEditTwo.getText().toString();
            // Joins the two raw entries with a semicolon, so 3 and 5 become "3;5"; nothing is
            // parsed or checked.
            ProjectApplication.showToast(new StringBuilder(quantity + ";" + quantityTwo).toString());
        }

        // The popup closes on any click it receives.
        this.dismiss();
    }
}
