/*
 * Popup menu that opens the home, classify, shopping cart or person center screen through
 * gotoActivity and then closes itself. For person center, a user who is not logged in is sent to
 * the login screen instead. showAbove places the popup just under an anchor view, pinned near the
 * right edge, with offsets scaled by ViewUtils.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.UserSession;

public class MoreWindowDialog extends BasePopupWindow implements View.OnClickListener {

    private View homeItem;
    private View classifyItem;
    private View shoppingCartItem;
    private View personCenterItem;

    public MoreWindowDialog(Context context) {
        super(context, R.layout.dialog_more_window);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findView(R.id.more_window_root));

        homeItem = findView(R.id.more_window_item_home);
        classifyItem = findView(R.id.more_window_item_classify);
        shoppingCartItem = findView(R.id.more_window_item_shopping_cart);
        personCenterItem = findView(R.id.more_window_item_person_center);

        homeItem.setOnClickListener(this);
        classifyItem.setOnClickListener(this);
        shoppingCartItem.setOnClickListener(this);
        personCenterItem.setOnClickListener(this);

        // The root also reports clicks here; a tap on it matches no item, so it only reaches the
        // final dismiss and closes the window.
        findView(R.id.more_window_root).setOnClickListener(this);
    }

    /**
     * 显示在v的下方，靠右
     *
     * @param v
     */
    public void showAbove(final View v) {
        final int[] tvWindowLoc = new int[2];
        v.getLocationInWindow(tvWindowLoc);

        Rect rect = new Rect();
        v.getDrawingRect(rect);

        // y is the anchor's top in the window plus its drawing-rect bottom plus a 15-unit gap
        // scaled by height. For example, top 100, bottom 48 and scale 1.0 give 163.
        final int y = (int) (tvWindowLoc[1] + rect.bottom + 15.0F * ViewUtils.getHeightScale());

        // With RIGHT gravity, x counts from the right edge, so this keeps a scaled 10-unit margin
        // there.
        final int x = (int) (10.0F * ViewUtils.getWidthScale());
        final int gravity = Gravity.RIGHT | Gravity.TOP;

        showAtLocation(v, gravity, x, y);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void onClick(View v) {
        if (v == homeItem) {
            gotoActivity("AKEY_Home", "0");
        }
        if (v == classifyItem) {
            gotoActivity("AKEY_Classify", "0");
        }
        if (v == shoppingCartItem) {
            gotoActivity("AKEY_MainShoppingCart", "0");
        }
        if (v == personCenterItem) {
            if (!UserSession.getInstance().isLoggedIn()) {
                // 登录
                gotoActivity("AKEY_Login", "0");
                // Returning here skips the dismiss at the end, so the menu is not closed when the
                // login screen is opened.
                return;
            }
            // 个人中心
            gotoActivity("AKEY_PersonCenter", "0");
        }

        dismiss();
    }

}
