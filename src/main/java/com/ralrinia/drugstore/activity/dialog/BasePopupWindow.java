/*
 * Base for popup windows that inflate a given layout, wrap their content, close on a click on the
 * content or a touch outside, and run subclass view, data and window hooks. Navigation is
 * forwarded to the hosting activity the same way as in BaseDialog.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.base.hkw.activity.HkwBaseActivity;
import com.base.hkw.activity.TabbaseActivity;

public abstract class BasePopupWindow extends PopupWindow {

    private Context context;
    private View contentView;

    public BasePopupWindow(Context context, int layout) {

        super(context);
        this.context = context;

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        contentView = LayoutInflater.from(context).inflate(layout, null);
        setContentView(contentView);
        // A click on the content root dismisses the popup unless a subclass puts its own listener
        // on that view.
        contentView.setOnClickListener(new DismissOnClickListener(this));

        setOutsideTouchable(true);
        setFocusable(true);

        // PopupWindow needs a background drawable for outside touches and the back key to close it
        // on many Android releases.
        setBackgroundDrawable(new BitmapDrawable());

        // The hooks run inside this superclass constructor, before subclass field initializers; a
        // subclass field set in a hook must have no initializer, or that initializer would
        // overwrite it afterwards.
        initViews();
        initData();
        setupWindow();
    }

    /**
     * Looks up views inside the inflated layout; usable from initViews onward because contentView
     * is set first.
     */
    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public abstract void initViews();

    protected void gotoActivity(String func, String info) {
        if (context instanceof TabbaseActivity) {
            ((TabbaseActivity) context).GotoOtherActivity(func, info);
        } else {
            ((HkwBaseActivity) context).GotoOtherActivity(func, info);
        }
    }

    public abstract void initData();

    public abstract void setupWindow();

    protected Context getContext() {
        return context;
    }

}
