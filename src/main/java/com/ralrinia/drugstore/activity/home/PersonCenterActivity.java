/*
 * Runs the personal-center tab: a greeting line, a points line, four order-state badges and a set
 * of shortcuts to account screens. The user field is the login state shared by every part.
 * ShowAcitivityUI sets it from user-info data, refreshUserInfo and updatePoints read it to fill
 * the header, and checkLogin reads it to send signed-out users to the login screen before most
 * shortcuts open. setListeners resets the header to the current user with points hidden, and later
 * shop data reveals the points. Back always goes to the home tab.
 */
package com.ralrinia.drugstore.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.base.hkw.cache.MemoryCache;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.BaseTabChildView;
import com.ralrinia.drugstore.activitydata.UserActivityData;
import com.ralrinia.drugstore.activitydata.UserShopInfoActivityData;
import com.ralrinia.drugstore.activitydata.OrderCountByStateActivityData;
import com.ralrinia.drugstore.page.OrderCountTask;
import com.ralrinia.drugstore.page.UserInfoTask;
import com.ralrinia.drugstore.page.UserShopTask;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.UserInfoHolder;

import drugstore.protocal.order.GetOrderCountByStateResponse;
import drugstore.protocal.user.QueryUserShopResponse;

import entity.User;

import java.util.List;

public class PersonCenterActivity extends BaseTabChildView implements
		View.OnClickListener {
	private TextView nameText;
	private TextView pointsText;
	private LinearLayout addressLayout;
	private LinearLayout passwordLayout;
	private LinearLayout setupLayout;
	private RelativeLayout unpayLayout;
	private RelativeLayout unsendLayout;
	private RelativeLayout unreceiveLayout;
	private RelativeLayout unappraiseLayout;

	/**
	 * Badge texts over the four order-state rows, shown or hidden by the order-count data.
	 */
	private TextView unpayNumText;
	private TextView unreceiveNumText;
	private TextView unappraiseNumText;
	private TextView unsendNumText;

	private RelativeLayout allOrderLayout;
	private RelativeLayout ecardLayout;
	private RelativeLayout couponLayout;
	private RelativeLayout changeCouponLayout;
	private RelativeLayout pointsLayout;
	private RelativeLayout favoriteLayout;
	private RelativeLayout messageLayout;
	private RelativeLayout dataLayout;
	private RelativeLayout medicationLayout;
	private RelativeLayout healthRecordsLayout;
	private RelativeLayout localLifeLayout;
	/**
	 * Null means no signed-in user; it is assigned only from UserInfoTask data and read by the
	 * header methods and checkLogin.
	 */
	private User user;

	public PersonCenterActivity(int N, List data, Activity context,
			MemoryCache cacheMemory, float density, float scaleDensity) {
		super(N, data, context, cacheMemory, density, scaleDensity);
	}

	/**
	 * Shows points only when both a user and shop data exist, and hides the line in every other
	 * case. Example: with a user and user_integral 1200, the text becomes the points label plus
	 * NumberUtils' formatting of 1200. A null response or a null shop leaves the line invisible.
	 */
	private void updatePoints(QueryUserShopResponse userShop) {
		if (user == null) {
			pointsText.setVisibility(View.INVISIBLE);
			return;
		}
		pointsText.setVisibility(View.VISIBLE);
		if (userShop != null && userShop.shop != null) {
			pointsText.setText("我的积分："
					+ NumberUtils.formatNumber(userShop.shop.getUser_integral()));
		} else {
			pointsText.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Picks the first non-empty value among real name, mobile number and email, falls back to the
	 * user name, prefixes it with HI, and appends a bound or unbound card marker. Example: a user
	 * with no real name but a mobile number is greeted by that number. With no user, the name text
	 * is cleared.
	 */
	private void refreshUserInfo() {
		if (user != null) {
			String userName = "";
			if (user.getReal_name() != null && !user.getReal_name().equals("")) {
				userName = "HI," + user.getReal_name();
			} else if (user.getMobile_no() != null
					&& !user.getMobile_no().equals("")) {
				userName = "HI," + user.getMobile_no();
			} else if (user.getUser_email() != null
					&& !user.getUser_email().equals("")) {
				userName = "HI," + user.getUser_email();
			} else {
				userName = "HI," + user.getUser_name();
			}

			// The card marker depends only on eb_card_no, whichever field supplied the greeting.
			if (user.getEb_card_no() != null
					&& !user.getEb_card_no().equals("")) {
				userName += "(已绑定医卡通)";
			} else {
				userName += "(未绑定医卡通)";
			}
			nameText.setText(userName);
		} else {
			nameText.setText("");
		}

	}

	/**
	 * Returns true when it has already redirected to login, so callers must return at once; false
	 * means a user is present and the caller may go on.
	 */
	private boolean checkLogin() {
		if (user == null) {
			gotoActivity("AKEY_Login", "0");
			return true;
		}
		return false;
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList activitydataList) {
		// Each entry is checked against all three data types with separate ifs, so one list can
		// update the name, points and badges in a single pass.
		for (BaseActivityShowData showdata : (List<BaseActivityShowData>) activitydataList.Datalist) {
			BaseActivityData activitydata = showdata.showdata;
			if (activitydata != null) {
				if (activitydata instanceof UserActivityData) {
					UserActivityData activity = (UserActivityData) activitydata;
					UserInfoTask task = (UserInfoTask) activity.showdata;
					user = task.user;
					refreshUserInfo();
				}
				// Points depend on user, so if shop data comes before the user data in the same
				// list, or no user has arrived yet, the points line stays hidden until a later
				// update.
				if (activitydata instanceof UserShopInfoActivityData) {
					UserShopInfoActivityData activity = (UserShopInfoActivityData) activitydata;
					UserShopTask task = (UserShopTask) activity.showdata;
					updatePoints(task.userShop);
				}

				if (activitydata instanceof OrderCountByStateActivityData) {
					OrderCountByStateActivityData activity = (OrderCountByStateActivityData) activitydata;
					OrderCountTask task = (OrderCountTask) activity.showdata;
					GetOrderCountByStateResponse count = task.orderCount;
					// A null count response leaves all four badges as they were. Otherwise each
					// badge shows the server's raw string when it parses above zero and is removed
					// from layout when it does not. Example: waitPayCount 3 shows 3, while 0 hides
					// the unpaid badge.
					if (count != null) {
						if (NumberUtils.parseCount(count.waitPayCount) > 0) {
							unpayNumText.setVisibility(View.VISIBLE);
							unpayNumText.setText(count.waitPayCount);
						} else {
							unpayNumText.setVisibility(View.GONE);
						}
						if (NumberUtils.parseCount(count.waitSendCount) > 0) {
							unsendNumText.setVisibility(View.VISIBLE);
							unsendNumText.setText(count.waitSendCount);
						} else {
							unsendNumText.setVisibility(View.GONE);
						}

						if (NumberUtils.parseCount(count.waitConfirmCount) > 0) {
							unreceiveNumText.setVisibility(View.VISIBLE);
							unreceiveNumText.setText(count.waitConfirmCount);
						} else {
							unreceiveNumText.setVisibility(View.GONE);
						}
						if (NumberUtils.parseCount(count.waitCommentCount) > 0) {
							unappraiseNumText.setVisibility(View.VISIBLE);
							unappraiseNumText.setText(count.waitCommentCount);
						} else {
							unappraiseNumText.setVisibility(View.GONE);
						}
					}

				}

			}
		}
	}

	@Override
	public void loadData() {

	}

	@Override
	public void bindViews(View rootView) {
		// Looks up every header, badge and shortcut view in rootView and makes this screen their
		// click listener; onClick tells them apart by reference.
		ViewUtils.applyStatusBarPadding(rootView.findViewById(R.id.person_center_root));
		nameText = (TextView) rootView
				.findViewById(R.id.person_center_title_name);
		pointsText = (TextView) rootView
				.findViewById(R.id.person_center_title_points);
		this.nameText.setOnClickListener(this);
		this.pointsText.setOnClickListener(this);
		this.addressLayout = ((LinearLayout) rootView
				.findViewById(R.id.person_center_title_address));
		this.passwordLayout = ((LinearLayout) rootView
				.findViewById(R.id.person_center_title_passwordchange));
		this.setupLayout = ((LinearLayout) rootView
				.findViewById(R.id.person_center_title_setup));
		this.addressLayout.setOnClickListener(this);
		this.passwordLayout.setOnClickListener(this);
		this.setupLayout.setOnClickListener(this);

		this.unpayLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_order_message_unpay));
		this.unsendLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_order_message_unsend));
		this.unreceiveLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_order_message_unreceive));
		this.unappraiseLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_order_message_unappraise));
		this.unpayLayout.setOnClickListener(this);
		this.unsendLayout.setOnClickListener(this);
		this.unreceiveLayout.setOnClickListener(this);
		this.unappraiseLayout.setOnClickListener(this);

		this.unpayNumText = ((TextView) rootView
				.findViewById(R.id.person_center_order_message_unpaynum_text));
		this.unsendNumText = ((TextView) rootView
				.findViewById(R.id.person_center_order_message_unsendnum_text));
		this.unreceiveNumText = ((TextView) rootView
				.findViewById(R.id.person_center_order_message_unreceivenum_text));
		this.unappraiseNumText = ((TextView) rootView
				.findViewById(R.id.person_center_order_message_unappraisenum_text));

		this.allOrderLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_allorder));
		this.ecardLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_ecard));
		this.couponLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_coupon));
		this.changeCouponLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_changetocoupon));
		this.pointsLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_points));
		this.favoriteLayout = ((RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_favorite));
		this.medicationLayout = (RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_medicationmgr);
		this.messageLayout = (RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_messagecenter);
		this.dataLayout = (RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_data);
		this.healthRecordsLayout = (RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_health_records);
		this.localLifeLayout = (RelativeLayout) rootView
				.findViewById(R.id.person_center_othermessage_local_life);
		this.allOrderLayout.setOnClickListener(this);
		this.ecardLayout.setOnClickListener(this);
		this.couponLayout.setOnClickListener(this);
		this.changeCouponLayout.setOnClickListener(this);
		this.pointsLayout.setOnClickListener(this);
		this.favoriteLayout.setOnClickListener(this);
		this.messageLayout.setOnClickListener(this);
		this.dataLayout.setOnClickListener(this);
		this.medicationLayout.setOnClickListener(this);
		this.healthRecordsLayout.setOnClickListener(this);
		this.localLifeLayout.setOnClickListener(this);

	}

	/**
	 * Runs refreshUserInfo and then updatePoints with no shop data, which always ends with the
	 * points line hidden, since both the no-user and no-shop paths hide it.
	 */
	@Override
	public void setListeners() {
		refreshUserInfo();
		updatePoints(null);
	}

	/**
	 * Consumes back and always returns to the home tab, whatever the screen state.
	 */
	@Override
	public boolean onBackPressed() {
		gotoActivity("AKEY_Home", "0");
		return true;
	}

	@Override
	public void onClick(View view) {
		// Branches are matched by view reference, and each gated branch stops once checkLogin has
		// sent the user to login.
		if (view == this.addressLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_AddressList", "0");
		}

		if (view == this.passwordLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_PasswordChange", "0");
		}
		if (view == this.setupLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_CenterSetup", "0");
		}
		if (view == this.unpayLayout) {
			if (checkLogin()) {
				return;
			}
			// The order list argument selects the order state: 1 for unpaid, 2 for unsent, 3 for
			// unreceived, 4 for unappraised, and -1 for all orders.
			gotoActivity("AKEY_MyOrderList", "1");
		}
		if (view == this.unsendLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_MyOrderList", "2");
		}
		if (view == this.unreceiveLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_MyOrderList", "3");
		}
		if (view == this.unappraiseLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_MyOrderList", "4");
		}
		if (view == this.allOrderLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_MyOrderList", "-1");
		}
		if (view == this.ecardLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_Bind", "0");
		}
		if (view == this.couponLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_CouponMine", "0");
		}
		if (view == this.changeCouponLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_CouponExchange", "0");
		}
		if (view == this.pointsLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_MypointList", "0");

		}
		if (view == this.favoriteLayout) {
			if (checkLogin()) {
				return;
			}
			gotoActivity("AKEY_Myfavorite", "0");

		}

		if (view == this.medicationLayout) {
			if (checkLogin())
				return;
			gotoActivity("AKEY_MedicationMgr", "0");

		}
		if (view == this.messageLayout) {
			if (checkLogin())
				return;
			gotoActivity("AKEY_MessageList", "0");
		}
		if (view == this.dataLayout) {
			if (checkLogin())
				return;
			// The current user is put in the shared UserInfoHolder before the data screen opens,
			// so that holder carries this screen's latest user.
			UserInfoHolder.getInstance().setUser(user);
			gotoActivity("AKEY_CenterData", "0");
		}
		// Health records and local life open without the login check, so they can be reached while
		// signed out.
		if (view == this.healthRecordsLayout) {

			gotoActivity("AKEY_HealthRecords", "0");
		}
		if (view == this.localLifeLayout) {

			gotoActivity("AKEY_LocalLife", "0");
		}
	}

}
