/*
 * Base for the app's dialogs: it applies a shared dialog style and, when a subclass sets its
 * layout, runs the subclass's view, data and window hooks in that order. It also forwards
 * navigation and server operations to the hosting activity.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.base.hkw.handler.ServerErrorHandler;
import com.base.hkw.activity.HkwBaseActivity;
import com.base.hkw.activity.TabbaseActivity;
import com.ralrinia.drugstore.R;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

	protected OnConfirmListener confirmListener;
	protected OnDialogCancelListener cancelListener;
	protected Context context;

	public BaseDialog(Context context) {
		super(context, R.style.hkwbasedialog);
		this.context = context;
	}

	public abstract void initViews();

	public void setConfirmListener(OnConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	/**
	 * The context must be a TabbaseActivity or an HkwBaseActivity; any other context fails the
	 * cast in the else branch.
	 */
	protected void gotoActivity(String func, String info) {

		if (context instanceof TabbaseActivity) {
			((TabbaseActivity) context).GotoOtherActivity(func, info);
		} else {
			((HkwBaseActivity) context).GotoOtherActivity(func, info);
		}
	}

	/**
	 * Returns whatever the host activity's adduseroperate returns; the same context cast rule as
	 * gotoActivity applies.
	 */
	protected boolean addUserOperate(ServerErrorHandler deal) {
		if (context instanceof TabbaseActivity) {
			return ((TabbaseActivity) context).adduseroperate(deal);
		} else {
			return ((HkwBaseActivity) context).adduseroperate(deal);
		}
	}

	public abstract void initData();

	public abstract void setupWindow();

	@Override
	public void setContentView(int layoutResID) {

		super.setContentView(layoutResID);

		// Outside-touch cancelling is turned off before the hooks run, so setupWindow or a
		// subclass override can turn it back on.
		setCanceledOnTouchOutside(false);

		// The hooks run after super.setContentView, so findViewById inside them can see the
		// inflated views.
		initViews();
		initData();
		setupWindow();

	}

}
