/*
 * Maps string keys to app screens and their data. It works in three layers. "AKEY_" screen keys
 * become Intents for Activity classes. Screen keys become ActivityGroup requests that list the
 * "DKEY_" data keys a screen loads. Data keys become BaseActivityData objects built from an info
 * string. getActivityKeysForData answers the reverse question: which screens a data key feeds.
 * addUserId tags an info string with the current session's user id, and createActivityData removes
 * that tag through stripUserId before any data constructor sees it. The class keeps no state of
 * its own, and every lookup is an exact, case-sensitive chain of equals tests.
 */
package com.project.hkw.navigation;

import android.content.Context;
import android.content.Intent;

import com.base.hkw.activitychain.ActivityGroup;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityPartData;
import com.project.hkw.activity.WelComeActivity;
import com.ralrinia.drugstore.activity.AddressEditorActivity;
import com.ralrinia.drugstore.activity.AddressNewActivity;
import com.ralrinia.drugstore.activity.AddresssListActivity;
import com.ralrinia.drugstore.activity.ApparatusClubActivity;
import com.ralrinia.drugstore.activity.AppraiseSubmitActivity;
import com.ralrinia.drugstore.activity.AppraiseSuccessActivity;
import com.ralrinia.drugstore.activity.CenterDataActivity;
import com.ralrinia.drugstore.activity.CenterSetupActivity;
import com.ralrinia.drugstore.activity.ChronicDiseaseActivity;
import com.ralrinia.drugstore.activity.ChronicDiseaseDetailActivity;
import com.ralrinia.drugstore.activity.CouponExchangeActivity;
import com.ralrinia.drugstore.activity.CouponMineActivity;
import com.ralrinia.drugstore.activity.CouponUseStateActivity;
import com.ralrinia.drugstore.activity.ForgetActivity;
import com.ralrinia.drugstore.activity.GrouponActivity;
import com.ralrinia.drugstore.activity.GrouponDetailsActivity;
import com.ralrinia.drugstore.activity.HealthClubActivity;
import com.ralrinia.drugstore.activity.HealthRecordsActivity;
import com.ralrinia.drugstore.activity.LocalLifeActivity;
import com.ralrinia.drugstore.activity.LoginActivity;
import com.ralrinia.drugstore.activity.LogisticsStateActivity;
import com.ralrinia.drugstore.activity.MainActivity;
import com.ralrinia.drugstore.activity.MedicalLibraryActivity;
import com.ralrinia.drugstore.activity.MedicationMgrActivity;
import com.ralrinia.drugstore.activity.MedicationMgrAddActivity;
import com.ralrinia.drugstore.activity.MedicationMgrEditActivity;
import com.ralrinia.drugstore.activity.MedicationMgrModifyActivity;
import com.ralrinia.drugstore.activity.MessageDetailActivity;
import com.ralrinia.drugstore.activity.MessageListActivity;
import com.ralrinia.drugstore.activity.MyFavoriteActivity;
import com.ralrinia.drugstore.activity.MyOrderActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingCommentActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingDeliverActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingPaymentActivity;
import com.ralrinia.drugstore.activity.MyOrderPendingReceiptActivity;
import com.ralrinia.drugstore.activity.MyPointListActivity;
import com.ralrinia.drugstore.activity.OrderConfirmActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingCommentActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingDeliverActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingPaymentActivity;
import com.ralrinia.drugstore.activity.OrderDetailPendingReceiptActivity;
import com.ralrinia.drugstore.activity.OrderResultActivity;
import com.ralrinia.drugstore.activity.PasswordChangeActivity;
import com.ralrinia.drugstore.activity.PasswordResetActivity;
import com.ralrinia.drugstore.activity.PasswordSetupActivity;
import com.ralrinia.drugstore.activity.PaymentChooseActivity;
import com.ralrinia.drugstore.activity.PaymentSuccessActivity;
import com.ralrinia.drugstore.activity.ProductDetailsActivity;
import com.ralrinia.drugstore.activity.ProductListActivity;
import com.ralrinia.drugstore.activity.RegistrationActivity;
import com.ralrinia.drugstore.activity.SearchListActivity;
import com.ralrinia.drugstore.activity.SpecialMedicineActivity;
import com.ralrinia.drugstore.activity.YikatongBindActivity;
import com.ralrinia.drugstore.activity.YikatongUnbindActivity;
import com.ralrinia.drugstore.activitydata.AddressListActivityData;
import com.ralrinia.drugstore.activitydata.ApparatusClubActivityData;
import com.ralrinia.drugstore.activitydata.ChronicDiseaseActivityData;
import com.ralrinia.drugstore.activitydata.ConvertIntergralRuleActivityData;
import com.ralrinia.drugstore.activitydata.DoseRemindListActivityData;
import com.ralrinia.drugstore.activitydata.EbaoLifeInfoActivityData;
import com.ralrinia.drugstore.activitydata.DataNoneActivityData;
import com.ralrinia.drugstore.activitydata.ExpressInfoActivityData;
import com.ralrinia.drugstore.activitydata.HealthClubActivityData;
import com.ralrinia.drugstore.activitydata.HomeActivityData;
import com.ralrinia.drugstore.activitydata.MedicalLibraryActivityData;
import com.ralrinia.drugstore.activitydata.MessageDetailActivityData;
import com.ralrinia.drugstore.activitydata.MessageListActivityData;
import com.ralrinia.drugstore.activitydata.MyFavoriteActivityData;
import com.ralrinia.drugstore.activitydata.MyPointListActivityData;
import com.ralrinia.drugstore.activitydata.OrderConfirmActivityData;
import com.ralrinia.drugstore.activitydata.OrderCountByStateActivityData;
import com.ralrinia.drugstore.activitydata.OrderDetailActivityData;
import com.ralrinia.drugstore.activitydata.OrderListActivityData;
import com.ralrinia.drugstore.activitydata.PayOrderDetailActivityData;
import com.ralrinia.drugstore.activitydata.ProductInfoActivityData;
import com.ralrinia.drugstore.activitydata.SearchProductActivityData;
import com.ralrinia.drugstore.activitydata.ShoppingCartCountActivityData;
import com.ralrinia.drugstore.activitydata.ShoppingCartListActivityData;
import com.ralrinia.drugstore.activitydata.SortedAreaActivityData;
import com.ralrinia.drugstore.activitydata.SpecialMedicineActivityData;
import com.ralrinia.drugstore.activitydata.TypeListAllActivityData;
import com.ralrinia.drugstore.activitydata.UserCouponActivityData;
import com.ralrinia.drugstore.activitydata.UserActivityData;
import com.ralrinia.drugstore.activitydata.UserShopInfoActivityData;
import com.ralrinia.drugstore.common.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so callers use the class without an instance. A key string that matches
 * no branch falls through to a null or empty result instead of an error. A null key throws
 * NullPointerException at the first equals call.
 */
public class ActivityRouter
{
	// ////////////////////////////////////////////////////////////////////////
	// create new Intent object according to ActivityKey
	public static Intent createIntent(Context context, String actiKey, String ActDataMark)
	{
		// Stays null when actiKey matches no branch, so callers must check the returned Intent
		// before starting it.
		Intent intent = null;

		// This is the key returned by getWelcomeKey; it is the only key handled here that
		// getAllActivityKeys leaves out.
		if (actiKey.equals("AKEY_WELCOME")) {
			intent = new Intent(context, WelComeActivity.class);
		} else if (actiKey.equals("AKEY_MainShoppingCart")) {
			// AKEY_MainShoppingCart, AKEY_Home, AKEY_Classify and AKEY_PersonCenter all open
			// MainActivity, so the ActivityKey extra put below is the only field that differs
			// between their Intents.
			intent = new Intent(context, MainActivity.class);
		} else if (actiKey.equals("AKEY_Home")) {
			intent = new Intent(context, MainActivity.class);
		} else if (actiKey.equals("AKEY_Classify")) {
			intent = new Intent(context, MainActivity.class);
		} else if (actiKey.equals("AKEY_PersonCenter")) {
			intent = new Intent(context, MainActivity.class);
		} else if (actiKey.equals("AKEY_ProductDetail")) {
			intent = new Intent(context, ProductDetailsActivity.class);
		} else if (actiKey.equals("AKEY_ProductList")) {
			intent = new Intent(context, ProductListActivity.class);
		} else if (actiKey.equals("AKEY_Login")) {
			intent = new Intent(context, LoginActivity.class);
		} else if (actiKey.equals("AKEY_Forget")) {
			intent = new Intent(context, ForgetActivity.class);
		} else if (actiKey.equals("AKEY_PaymentChoose")) {
			intent = new Intent(context, PaymentChooseActivity.class);
		} else if (actiKey.equals("AKEY_PasswordSetup")) {
			intent = new Intent(context, PasswordSetupActivity.class);
		} else if (actiKey.equals("AKEY_Bind")) {
			// AKEY_Bind and AKEY_Unbind open two separate Yikatong activities; in
			// createActivityRequest only AKEY_Bind loads data (DKEY_EbaoLifeInfo).
			intent = new Intent(context, YikatongBindActivity.class);
		} else if (actiKey.equals("AKEY_Unbind")) {
			intent = new Intent(context, YikatongUnbindActivity.class);
		} else if (actiKey.equals("AKEY_OrderConfirm")) {
			// Opens OrderConfirmActivity; its data group in createActivityRequest holds
			// DKEY_OrderConfirm.
			intent = new Intent(context, OrderConfirmActivity.class);
		} else if (actiKey.equals("AKEY_OrderResult")) {
			intent = new Intent(context, OrderResultActivity.class);
		} else if (actiKey.equals("AKEY_OrderDetailPendingPayment")) {
			// Each order state has its own detail Activity class, while createActivityRequest
			// gives all four the same DKEY_OrderDetail data key.
			intent = new Intent(context, OrderDetailPendingPaymentActivity.class);
		} else if (actiKey.equals("AKEY_OrderDetailPendingDeliver")) {
			intent = new Intent(context, OrderDetailPendingDeliverActivity.class);
		} else if (actiKey.equals("AKEY_OrderDetailPendingReceipt")) {
			intent = new Intent(context, OrderDetailPendingReceiptActivity.class);
		} else if (actiKey.equals("AKEY_OrderDetailPendingComment")) {
			intent = new Intent(context, OrderDetailPendingCommentActivity.class);
		} else if (actiKey.equals("AKEY_MyOrderList")) {
			// The five order list screens are separate classes, and createActivityRequest gives
			// all five the single DKEY_OrderList key.
			intent = new Intent(context, MyOrderActivity.class);
		} else if (actiKey.equals("AKEY_MyOrderPendingPayment")) {
			intent = new Intent(context, MyOrderPendingPaymentActivity.class);
		} else if (actiKey.equals("AKEY_MyOrderPendingDeliver")) {
			intent = new Intent(context, MyOrderPendingDeliverActivity.class);
		} else if (actiKey.equals("AKEY_MyOrderPendingReceipt")) {
			intent = new Intent(context, MyOrderPendingReceiptActivity.class);
		} else if (actiKey.equals("AKEY_MyOrderPendingComment")) {
			intent = new Intent(context, MyOrderPendingCommentActivity.class);
		} else if (actiKey.equals("AKEY_CouponMine")) {
			intent = new Intent(context, CouponMineActivity.class);
		} else if (actiKey.equals("AKEY_CouponExchange")) {
			intent = new Intent(context, CouponExchangeActivity.class);
		} else if (actiKey.equals("AKEY_GouponShopping")) {
			// The key text "AKEY_GouponShopping" and the class GrouponActivity are spelled
			// differently. The key must be used exactly as written, as it is in getAllActivityKeys
			// and createActivityRequest.
			intent = new Intent(context, GrouponActivity.class);
		} else if (actiKey.equals("AKEY_CouponUseState")) {
			intent = new Intent(context, CouponUseStateActivity.class);
		} else if (actiKey.equals("AKEY_LocalLife")) {
			intent = new Intent(context, LocalLifeActivity.class);
		} else if (actiKey.equals("AKEY_HealthRecords")) {
			intent = new Intent(context, HealthRecordsActivity.class);
		} else if (actiKey.equals("AKEY_ChronicDisease")) {
			intent = new Intent(context, ChronicDiseaseActivity.class);
		} else if (actiKey.equals("AKEY_ChronicDiseaseDetail")) {
			intent = new Intent(context, ChronicDiseaseDetailActivity.class);
		} else if (actiKey.equals("AKEY_Myfavorite")) {
			intent = new Intent(context, MyFavoriteActivity.class);
		} else if (actiKey.equals("AKEY_SpecialMedicine")) {
			intent = new Intent(context, SpecialMedicineActivity.class);
		} else if (actiKey.equals("AKEY_LogisticsState")) {
			intent = new Intent(context, LogisticsStateActivity.class);
		} else if (actiKey.equals("AKEY_MedicalLibrary")) {
			intent = new Intent(context, MedicalLibraryActivity.class);
		} else if (actiKey.equals("AKEY_HealthClub")) {
			intent = new Intent(context, HealthClubActivity.class);
		} else if (actiKey.equals("AKEY_ApparatusClub")) {
			intent = new Intent(context, ApparatusClubActivity.class);
		} else if (actiKey.equals("AKEY_AddressList")) {
			// AddresssListActivity is the class name as declared; the key it answers to is
			// AKEY_AddressList.
			intent = new Intent(context, AddresssListActivity.class);
		} else if (actiKey.equals("AKEY_AddressEditor")) {
			// The editor and the new-address screen are different classes, but
			// createActivityRequest gives both the same DKEY_SortedArea data.
			intent = new Intent(context, AddressEditorActivity.class);
		} else if (actiKey.equals("AKEY_AddressNew")) {
			intent = new Intent(context, AddressNewActivity.class);
		} else if (actiKey.equals("AKEY_CenterSetup")) {
			intent = new Intent(context, CenterSetupActivity.class);
		} else if (actiKey.equals("AKEY_CenterData")) {
			intent = new Intent(context, CenterDataActivity.class);
		} else if (actiKey.equals("AKEY_Registration")) {
			intent = new Intent(context, RegistrationActivity.class);
		} else if (actiKey.equals("AKEY_PasswordReset")) {
			intent = new Intent(context, PasswordResetActivity.class);
		} else if (actiKey.equals("AKEY_MessageList")) {
			intent = new Intent(context, MessageListActivity.class);
		} else if (actiKey.equals("AKEY_MessageDetail")) {
			intent = new Intent(context, MessageDetailActivity.class);
		} else if (actiKey.equals("AKEY_MypointList")) {
			intent = new Intent(context, MyPointListActivity.class);
		} else if (actiKey.equals("AKEY_PasswordChange")) {
			intent = new Intent(context, PasswordChangeActivity.class);
		} else if (actiKey.equals("AKEY_PaymentSuccess")) {
			intent = new Intent(context, PaymentSuccessActivity.class);
		} else if (actiKey.equals("AKEY_Search")) {
			intent = new Intent(context, SearchListActivity.class);
		} else if (actiKey.equals("AKEY_AppraiseSubmit")) {
			intent = new Intent(context, AppraiseSubmitActivity.class);
		}else if (actiKey.equals("AKEY_AppraiseSuccess")) {
			intent = new Intent(context, AppraiseSuccessActivity.class);
		} else if (actiKey.equals("AKEY_MedicationMgr")) {
			// The four medication screens differ in data: AKEY_MedicationMgr loads
			// DKEY_DoseRemindList and the other three get DKEY_DataNone.
			intent = new Intent(context, MedicationMgrActivity.class);
		} else if (actiKey.equals("AKEY_MedicationMgrEdit")) {
			intent = new Intent(context, MedicationMgrEditActivity.class);
		} else if (actiKey.equals("AKEY_MedicationMgrAdd")) {
			intent = new Intent(context, MedicationMgrAddActivity.class);
		} else if (actiKey.equals("AKEY_GrouponDetail")) {
			intent = new Intent(context, GrouponDetailsActivity.class);
		} else if (actiKey.equals("AKEY_MedicationMgrModify")) {
			intent = new Intent(context, MedicationMgrModifyActivity.class);
		}
		// Extras are added only to a matched Intent; an unmatched key returns null with nothing
		// attached.
		if (intent != null) {
			// The destination Activity can read its own key back from this extra. That is how the
			// four keys that share MainActivity stay distinct.
			intent.putExtra("ActivityKey", actiKey);
			// ActDataMark is passed through unchanged and may be null; Intent.putExtra accepts a
			// null String value.
			intent.putExtra("ActivityDataMark", ActDataMark);
		}

		return intent;
	}

	// ////////////////////////////////////////////////////////////////////////
	// create new ActivityData object according actiData request
	public static BaseActivityData createActivityData(String actiDataKey, String strDataInfo)
	{
		// Remains null for a key with no branch, and that null is the return value.
		BaseActivityData habditData = null;
		// Stripping happens before the key is matched, so every constructor below receives the
		// info without its user id tag. Example: "userid42##abc" reaches the constructor as "abc".
		strDataInfo = stripUserId(strDataInfo);

		// Each of the 30 keys returned by getAllDataKeys has exactly one branch here. A new data
		// key needs an entry in both places, and in getActivityKeysForData, for all three to
		// agree.
		if (actiDataKey.equals("DKEY_HomeData")) {
			habditData = new HomeActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_MedicalLibraryData")) {
			habditData = new MedicalLibraryActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_HealthClubData")) {
			habditData = new HealthClubActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_ApparatusClubData")) {
			habditData = new ApparatusClubActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_ChronicDiseaseData")) {
			habditData = new ChronicDiseaseActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_ProductInfo")) {
			habditData = new ProductInfoActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_ShoppingCartList")) {
			// The cart list and the cart count are separate data objects: the list serves
			// AKEY_MainShoppingCart and the count serves AKEY_ProductDetail.
			habditData = new ShoppingCartListActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_ShoppingCartCount")) {
			habditData = new ShoppingCartCountActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_OrderConfirm")) {
			habditData = new OrderConfirmActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_PayOrderDetail")) {
			habditData = new PayOrderDetailActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_OrderDetail")) {
			habditData = new OrderDetailActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_OrderList")) {
			habditData = new OrderListActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_User")) {
			// DKEY_User is one of the three data keys AKEY_PersonCenter requests in
			// createActivityRequest.
			habditData = new UserActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_DataNone")) {
			// DKEY_DataNone still builds an object (DataNoneActivityData), so screens that load nothing get a
			// non-null data object rather than null.
			habditData = new DataNoneActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_AddressList")) {
			habditData = new AddressListActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_EbaoLifeInfo")) {
			habditData = new EbaoLifeInfoActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_SpecialMedicine")) {
			habditData = new SpecialMedicineActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_QueryUserCoupon")) {
			habditData = new UserCouponActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_MyFavorite")) {
			habditData = new MyFavoriteActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_MessageList")) {
			habditData = new MessageListActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_MessageDetail")) {
			habditData = new MessageDetailActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_MyPointList")) {
			habditData = new MyPointListActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_UserShopInfo")) {
			habditData = new UserShopInfoActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_SortedArea")) {
			// DKEY_SortedArea is shared by three screens: AKEY_AddressNew, AKEY_AddressEditor and
			// AKEY_CenterData.
			habditData = new SortedAreaActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_QueryConvertIntergralRule")) {
			habditData = new ConvertIntergralRuleActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_GetExpressInfo")) {
			habditData = new ExpressInfoActivityData(strDataInfo);
		} else if (actiDataKey.equals("DKEY_SearchProduct")) {
			habditData = new SearchProductActivityData(strDataInfo);
		}else if (actiDataKey.equals("DKEY_GetTypeListAll")) {
			habditData = new TypeListAllActivityData(strDataInfo);
		}else if (actiDataKey.equals("DKEY_GetOrderCountByState")) {
			habditData = new OrderCountByStateActivityData(strDataInfo);
		}else if (actiDataKey.equals("DKEY_DoseRemindList")) {
			habditData = new DoseRemindListActivityData(strDataInfo);
		}
		// The caller gets null for an unrecognised data key and must handle it.
		return habditData;
	}

	// ////////////////////////////////////////////////////////////////////////
	// create new ActivityRequest object according actiKey
	public static ActivityGroup createActivityRequest(String actiKey)
	{
		// Stays null for a key with no branch, for example AKEY_WELCOME, so that screen gets no
		// data group.
		ActivityGroup gReq = null;

		// The chain stops at the first matching branch, so a key listed in more than one branch
		// gets only the data keys of the earliest one. For example, AKEY_HealthClub matches here
		// first and receives DKEY_HealthClubData, not DKEY_DataNone.
		if (actiKey.equals("AKEY_Home")) {
			// The group is built with the screen key, and its dataKeys list is filled in the order
			// of the add calls that follow.
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_HomeData");
		} else if (actiKey.equals("AKEY_MedicalLibrary")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_MedicalLibraryData");
		} else if (actiKey.equals("AKEY_HealthClub")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_HealthClubData");
		} else if (actiKey.equals("AKEY_ApparatusClub")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_ApparatusClubData");
		} else if (actiKey.equals("AKEY_ChronicDisease")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_ChronicDiseaseData");
		} else if (actiKey.equals("AKEY_MainShoppingCart")) {
			gReq = new ActivityGroup(actiKey);
			// The cart tab loads the full cart list; the product detail branch below loads only
			// the cart count.
			gReq.dataKeys.add("DKEY_ShoppingCartList");
		} else if (actiKey.equals("AKEY_ProductDetail")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_ProductInfo");
			// AKEY_ProductDetail is one of the screens that load two data objects,
			// DKEY_ProductInfo and then DKEY_ShoppingCartCount.
			gReq.dataKeys.add("DKEY_ShoppingCartCount");
		} else if (actiKey.equals("AKEY_OrderConfirm")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_OrderConfirm");
		} else if (actiKey.equals("AKEY_OrderResult")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_PayOrderDetail");
		} else if (actiKey.equals("AKEY_MyOrderList")
				|| actiKey.equals("AKEY_MyOrderPendingPayment")
				|| actiKey.equals("AKEY_MyOrderPendingDeliver")
				|| actiKey.equals("AKEY_MyOrderPendingReceipt")
				|| actiKey.equals("AKEY_MyOrderPendingComment")) {
			// All five order list screens share one DKEY_OrderList request; the screen key held by
			// the group is what separates them.
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_OrderList");
		} else if (actiKey.equals("AKEY_OrderDetailPendingPayment")
				|| actiKey.equals("AKEY_OrderDetailPendingDeliver")
				|| actiKey.equals("AKEY_OrderDetailPendingReceipt")
				|| actiKey.equals("AKEY_OrderDetailPendingComment")) {
			// The four order detail screens share DKEY_OrderDetail, as do AKEY_PaymentSuccess,
			// AKEY_AppraiseSubmit and AKEY_LogisticsState further down.
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_OrderDetail");
		} else if (actiKey.equals("AKEY_PersonCenter")) {
			gReq = new ActivityGroup(actiKey);
			// AKEY_PersonCenter is the largest group here, with three data keys: DKEY_User,
			// DKEY_UserShopInfo and DKEY_GetOrderCountByState.
			gReq.dataKeys.add("DKEY_User");
			gReq.dataKeys.add("DKEY_UserShopInfo");
			gReq.dataKeys.add("DKEY_GetOrderCountByState");
		}else if (actiKey.equals("AKEY_Classify")) {
			gReq = new ActivityGroup(actiKey);
			// The classify tab loads DKEY_GetTypeListAll, which getActivityKeysForData maps back
			// to AKEY_Classify alone.
			gReq.dataKeys.add("DKEY_GetTypeListAll");
		}else if (actiKey.equals("AKEY_Login") || actiKey.equals("AKEY_Forget")
				|| actiKey.equals("AKEY_PasswordSetup")
				|| actiKey.equals("AKEY_Unbind")
				|| actiKey.equals("AKEY_OrderDetailPendingPayment")
				|| actiKey.equals("AKEY_OrderDetailPendingDeliver")
				|| actiKey.equals("AKEY_OrderDetailPendingReceipt")
				|| actiKey.equals("AKEY_OrderDetailPendingComment")
				|| actiKey.equals("AKEY_CenterSetup")
				|| actiKey.equals("AKEY_Registration")
				|| actiKey.equals("AKEY_PasswordReset")
				|| actiKey.equals("AKEY_PasswordReset")
				|| actiKey.equals("AKEY_GouponShopping")
				|| actiKey.equals("AKEY_CouponUseState")
				|| actiKey.equals("AKEY_LocalLife")
				|| actiKey.equals("AKEY_HealthRecords")
				|| actiKey.equals("AKEY_ChronicDiseaseDetail")
				|| actiKey.equals("AKEY_HealthClub")
				|| actiKey.equals("AKEY_PasswordChange")
				|| actiKey.equals("AKEY_AppraiseSuccess")
				|| actiKey.equals("AKEY_MedicationMgrEdit")
				|| actiKey.equals("AKEY_MedicationMgrAdd")
				|| actiKey.equals("AKEY_Search")
				|| actiKey.equals("AKEY_GrouponDetail")) {
			gReq = new ActivityGroup(actiKey);
			// These screens load nothing when opened. DKEY_DataNone maps to DataNoneActivityData in
			// createActivityData.
			gReq.dataKeys.add("DKEY_DataNone");
		} else if (actiKey.equals("AKEY_SpecialMedicine")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_SpecialMedicine");
		} else if (actiKey.equals("AKEY_AddressList")) {
			gReq = new ActivityGroup(actiKey);
			// The address list loads DKEY_AddressList, while the two address editing screens below
			// load DKEY_SortedArea.
			gReq.dataKeys.add("DKEY_AddressList");
		} else if (actiKey.equals("AKEY_AddressNew")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_SortedArea");
		} else if (actiKey.equals("AKEY_AddressEditor")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_SortedArea");
		} else if (actiKey.equals("AKEY_PaymentChoose")) {
			gReq = new ActivityGroup(actiKey);
			// AKEY_PaymentChoose and AKEY_Bind both request DKEY_EbaoLifeInfo, matching the two
			// screens getActivityKeysForData lists for that key.
			gReq.dataKeys.add("DKEY_EbaoLifeInfo");
		} else if (actiKey.equals("AKEY_PaymentSuccess")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_OrderDetail");
		} else if (actiKey.equals("AKEY_Bind")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_EbaoLifeInfo");
		} else if (actiKey.equals("AKEY_CouponMine")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_QueryUserCoupon");
		} else if (actiKey.equals("AKEY_CouponExchange")) {
			gReq = new ActivityGroup(actiKey);
			// The coupon exchange screen needs DKEY_UserShopInfo and
			// DKEY_QueryConvertIntergralRule together, in that order.
			gReq.dataKeys.add("DKEY_UserShopInfo");
			gReq.dataKeys.add("DKEY_QueryConvertIntergralRule");
		} else if (actiKey.equals("AKEY_Myfavorite")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_MyFavorite");
		} else if (actiKey.equals("AKEY_MessageList")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_MessageList");
		} else if (actiKey.equals("AKEY_MessageDetail")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_MessageDetail");
		} else if (actiKey.equals("AKEY_MypointList")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_MyPointList");
			// AKEY_MypointList loads the point list first and DKEY_UserShopInfo second.
			gReq.dataKeys.add("DKEY_UserShopInfo");
		} else if (actiKey.equals("AKEY_CenterData")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_SortedArea");
		} else if (actiKey.equals("AKEY_AppraiseSubmit")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_OrderDetail");
		} else if (actiKey.equals("AKEY_LogisticsState")) {
			
			// The logistics screen loads the order detail and then the express info, so its group
			// holds two keys.
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_OrderDetail");
			gReq.dataKeys.add("DKEY_GetExpressInfo");
		} else if (actiKey.equals("AKEY_ProductList")) {
			gReq = new ActivityGroup(actiKey);
			gReq.dataKeys.add("DKEY_SearchProduct");
		} else if (actiKey.equals("AKEY_MedicationMgr")) {
			gReq = new ActivityGroup(actiKey);
			// Only the medication list loads DKEY_DoseRemindList; the edit, add and modify screens
			// get DKEY_DataNone.
			gReq.dataKeys.add("DKEY_DoseRemindList");
		} else if (actiKey.equals("AKEY_MedicationMgrModify")) {
			gReq = new ActivityGroup(actiKey);
			// AKEY_MedicationMgrModify has its own branch with the same DKEY_DataNone as the
			// grouped branch above.
			gReq.dataKeys.add("DKEY_DataNone");
		}
		// The caller gets null when no branch matched and must check before reading dataKeys.
		return gReq;
	}

	// ////////////////////////////////////////////////////////////////////////
	// get the key of the start activity of this project
	public static String getWelcomeKey()
	{
		// createIntent maps this key to WelComeActivity, but createActivityRequest has no branch
		// for it and getAllActivityKeys leaves it out.
		return "AKEY_WELCOME";
	}

	// ////////////////////////////////////////////////////////////////////////
	// part data is not used in this project, always null
	public static BaseActivityPartData getActivityPartData(String actiDataKey,
			String strDataInfo)
	{
		// Both arguments are ignored and the result is always null.
		BaseActivityPartData partData = null;
		return partData;
	}

	// ////////////////////////////////////////////////////////////////////////
	// get all activity keys of this project
	public static List getAllActivityKeys()
	{
		// A raw List of 57 screen key Strings, each with a branch in createIntent and
		// createActivityRequest; AKEY_WELCOME is not among them.
		List result = new ArrayList();
		result.add("AKEY_MainShoppingCart");
		result.add("AKEY_Home");
		result.add("AKEY_Classify");
		result.add("AKEY_PersonCenter");
		result.add("AKEY_ProductDetail");
		result.add("AKEY_ProductList");
		result.add("AKEY_Login");
		result.add("AKEY_Forget");
		result.add("AKEY_PaymentChoose");
		result.add("AKEY_PasswordSetup");
		result.add("AKEY_Bind");
		result.add("AKEY_Unbind");
		result.add("AKEY_OrderConfirm");
		result.add("AKEY_OrderResult");
		result.add("AKEY_OrderDetailPendingPayment");
		result.add("AKEY_OrderDetailPendingDeliver");
		result.add("AKEY_OrderDetailPendingReceipt");
		result.add("AKEY_OrderDetailPendingComment");
		result.add("AKEY_MyOrderList");
		result.add("AKEY_MyOrderPendingPayment");
		result.add("AKEY_MyOrderPendingDeliver");
		result.add("AKEY_MyOrderPendingReceipt");
		result.add("AKEY_MyOrderPendingComment");
		result.add("AKEY_CouponMine");
		result.add("AKEY_CouponExchange");
		result.add("AKEY_GouponShopping");
		result.add("AKEY_CouponUseState");
		result.add("AKEY_LocalLife");
		result.add("AKEY_HealthRecords");
		result.add("AKEY_ChronicDisease");
		result.add("AKEY_ChronicDiseaseDetail");
		result.add("AKEY_Myfavorite");
		result.add("AKEY_SpecialMedicine");
		result.add("AKEY_LogisticsState");
		result.add("AKEY_MedicalLibrary");
		result.add("AKEY_HealthClub");
		result.add("AKEY_ApparatusClub");
		result.add("AKEY_AddressList");
		result.add("AKEY_AddressEditor");
		result.add("AKEY_AddressNew");
		result.add("AKEY_CenterSetup");
		result.add("AKEY_CenterData");
		result.add("AKEY_Registration");
		result.add("AKEY_PasswordReset");
		result.add("AKEY_MessageList");
		result.add("AKEY_MessageDetail");
		result.add("AKEY_MypointList");
		result.add("AKEY_PasswordChange");
		result.add("AKEY_PaymentSuccess");
		result.add("AKEY_Search");
		result.add("AKEY_AppraiseSubmit");
		result.add("AKEY_AppraiseSuccess");
		result.add("AKEY_MedicationMgr");
		result.add("AKEY_MedicationMgrEdit");
		result.add("AKEY_MedicationMgrAdd");
		result.add("AKEY_GrouponDetail");
		result.add("AKEY_MedicationMgrModify");
		return result;
	}

	// ////////////////////////////////////////////////////////////////////////
	// get all Request key based on actiDataKey
	public static List getActivityKeysForData(String actiDataKey)
	{
		// An unrecognised data key yields an empty list rather than null, so callers can iterate
		// the result without a check.
		List result = new ArrayList();

	    // This is the reverse of createActivityRequest: for one data key it lists the screens that
	    // may show that data.
	    if (actiDataKey.equals("DKEY_HomeData")) {
	        result.add("AKEY_Home");
	    }
	    else if (actiDataKey.equals("DKEY_MedicalLibraryData")) {
	        result.add("AKEY_MedicalLibrary");
	    }
	    else if (actiDataKey.equals("DKEY_HealthClubData")) {
	        result.add("AKEY_HealthClub");
	    }
	    else if (actiDataKey.equals("DKEY_ApparatusClubData")) {
	        result.add("AKEY_ApparatusClub");
	    }
	    else if (actiDataKey.equals("DKEY_ChronicDiseaseData")) {
	        result.add("AKEY_ChronicDisease");
	    }
	    else if (actiDataKey.equals("DKEY_ShoppingCartList")) {
	        result.add("AKEY_MainShoppingCart");
	    }
	    else if (actiDataKey.equals("DKEY_ShoppingCartCount")) {
	        result.add("AKEY_ProductDetail");
	    }
	    else if (actiDataKey.equals("DKEY_OrderConfirm")) {
	        result.add("AKEY_OrderConfirm");
	    }
	    else if (actiDataKey.equals("DKEY_PayOrderDetail")) {
	        result.add("AKEY_OrderResult");
	    }
	    else if (actiDataKey.equals("DKEY_OrderDetail")) {
	        // DKEY_OrderDetail feeds seven screens: the four order detail states plus appraise
	        // submit, payment success and logistics.
	        result.add("AKEY_OrderDetailPendingPayment");
	        result.add("AKEY_OrderDetailPendingDeliver");
	        result.add("AKEY_OrderDetailPendingReceipt");
	        result.add("AKEY_OrderDetailPendingComment");
	        result.add("AKEY_AppraiseSubmit");
	        result.add("AKEY_PaymentSuccess");
	        result.add("AKEY_LogisticsState");
	    }
	    else if (actiDataKey.equals("DKEY_OrderList")) {
	        // The five order list screens appear in a different order here than in
	        // getAllActivityKeys; only membership matters to a caller walking the list.
	        result.add("AKEY_MyOrderList");
	        result.add("AKEY_MyOrderPendingComment");
	        result.add("AKEY_MyOrderPendingDeliver");
	        result.add("AKEY_MyOrderPendingPayment");
	        result.add("AKEY_MyOrderPendingReceipt");
	    }
	    else if (actiDataKey.equals("DKEY_User")) {
	        result.add("AKEY_PersonCenter");
	    }
	    else if (actiDataKey.equals("DKEY_DataNone")) {
	        // DKEY_DataNone lists the most screens of any data key here, 44 entries in all.
	        result.add("AKEY_ProductList");
	        result.add("AKEY_Login");
	        result.add("AKEY_Forget");
	        result.add("AKEY_PasswordSetup");
	        result.add("AKEY_PaymentChoose");
	        result.add("AKEY_Unbind");
	        result.add("AKEY_OrderResult");
	        result.add("AKEY_OrderDetailPendingComment");
	        result.add("AKEY_OrderDetailPendingDeliver");
	        result.add("AKEY_OrderDetailPendingPayment");
	        result.add("AKEY_OrderDetailPendingReceipt");
	        result.add("AKEY_MyOrderList");
	        result.add("AKEY_MyOrderPendingPayment");
	        result.add("AKEY_MyOrderPendingDeliver");
	        result.add("AKEY_MyOrderPendingReceipt");
	        result.add("AKEY_MyOrderPendingComment");
	        result.add("AKEY_AddressList");
	        result.add("AKEY_AddressEditor");
	        result.add("AKEY_AddressNew");
	        result.add("AKEY_CenterSetup");
	        result.add("AKEY_CouponExchange");
	        result.add("AKEY_Registration");
	        result.add("AKEY_PasswordReset");
	        result.add("AKEY_MypointList");
	        result.add("AKEY_GouponShopping");
	        result.add("AKEY_CouponUseState");
	        result.add("AKEY_LocalLife");
	        result.add("AKEY_HealthRecords");
	        result.add("AKEY_ChronicDisease");
	        result.add("AKEY_ChronicDiseaseDetail");
	        result.add("AKEY_Myfavorite");
	        result.add("AKEY_SpecialMedicine");     
	        result.add("AKEY_PasswordChange");
	        result.add("AKEY_PaymentSuccess");
	        result.add("AKEY_Search");
	        result.add("AKEY_AppraiseSubmit");
	        result.add("AKEY_AppraiseSuccess");
	        result.add("AKEY_MedicationMgr");
	        result.add("AKEY_MedicationMgrEdit");
	        result.add("AKEY_MedicationMgrAdd");
	        result.add("AKEY_LogisticsState");
	        result.add("AKEY_HealthClub");
	        result.add("AKEY_GrouponDetail");
	        result.add("AKEY_MedicationMgrModify");
	    }
	    else if (actiDataKey.equals("DKEY_SpecialMedicine")) {
	        result.add("AKEY_SpecialMedicine");
	    }
	    else if (actiDataKey.equals("DKEY_ProductInfo")) {
	        result.add("AKEY_ProductDetail");
	    }
	    else if (actiDataKey.equals("DKEY_AddressList")) {
	        result.add("AKEY_AddressList");
	    }
	    else if (actiDataKey.equals("DKEY_EbaoLifeInfo")) {
	        // AKEY_PaymentChoose and AKEY_Bind are the two screens that share DKEY_EbaoLifeInfo.
	        result.add("AKEY_PaymentChoose");
	        result.add("AKEY_Bind");
	    }
	    else if (actiDataKey.equals("DKEY_QueryUserCoupon")) {
	        result.add("AKEY_CouponMine");
	    }
	    else if (actiDataKey.equals("DKEY_MyFavorite")) {
	        result.add("AKEY_Myfavorite");
	    }
	    else if (actiDataKey.equals("DKEY_MessageList")) {
	        result.add("AKEY_MessageList");
	    }
	    else if (actiDataKey.equals("DKEY_MessageDetail")) {
	        result.add("AKEY_MessageDetail");
	    }
	    else if (actiDataKey.equals("DKEY_MyPointList")) {
	        result.add("AKEY_MypointList");
	    }
	    else if (actiDataKey.equals("DKEY_UserShopInfo")) {
	        // DKEY_UserShopInfo feeds three screens, the same three whose createActivityRequest
	        // branches add that key.
	        result.add("AKEY_MypointList");
	        result.add("AKEY_CouponExchange");
	        result.add("AKEY_PersonCenter");
	    }
	    else if (actiDataKey.equals("DKEY_SortedArea")) {
	        // DKEY_SortedArea feeds the two address editing screens and AKEY_CenterData.
	        result.add("AKEY_AddressEditor");
	        result.add("AKEY_AddressNew");
	        result.add("AKEY_CenterData");
	    }
	    else if (actiDataKey.equals("DKEY_QueryConvertIntergralRule")) {
	        result.add("AKEY_CouponExchange");
	    }
	    else if (actiDataKey.equals("DKEY_GetExpressInfo")) {
	        result.add("AKEY_LogisticsState");
	    }
	    else if (actiDataKey.equals("DKEY_SearchProduct")) {
	        result.add("AKEY_ProductList");
	    }
	    else if (actiDataKey.equals("DKEY_GetTypeListAll")) {
	        result.add("AKEY_Classify");
	    }
	    else if (actiDataKey.equals("DKEY_GetOrderCountByState")) {
	        // AKEY_PersonCenter is also reached through DKEY_User and DKEY_UserShopInfo, so one
	        // screen appears under three data keys.
	        result.add("AKEY_PersonCenter");
	    }
	    else if (actiDataKey.equals("DKEY_DoseRemindList")) {
	        result.add("AKEY_MedicationMgr");
	    }
		// Contains nothing when no branch matched.
		return result;
	}

	// ////////////////////////////////////////////////////////////////////////
	// user id manager
	public static String stripUserId(String strInfo)
	{
		// Starts as the input, so a null input, an input without "userid", or a failed split all
		// return the input as it was.
		String result = strInfo;
		try {
			// contains tests anywhere in the text, not only at the start. For example,
			// "xuseridy##z" also gives "z", because the split keeps whatever follows the first
			// "##".
			if ((strInfo != null) && (strInfo.contains("userid"))) {
				// Keeps everything after the first "##". "userid42##abc" gives "abc", and
				// "userid42##a##b" gives "a##b". "userid42##" gives an empty string. Text with no
				// "##" has no index 1. The ArrayIndexOutOfBoundsException is caught and the input
				// is returned as it was.
				result = strInfo.split("##", 2)[1];
			}
		} catch (Exception e) {
			// The failure is printed and not rethrown, so a caller never sees an exception from
			// this method.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Pairs with stripUserId: screens outside the exempt list get an info string tagged with the
	 * current user id, and createActivityData removes the tag before building data.
	 */
	public static String addUserId(String actiKey, String strInfo)
	{
		// The empty string is always replaced, because one of the two branches below always
		// assigns result.
		String result = "";
		// Seven screen keys are left untagged. The null test comes before contains, so contains
		// never runs on null. The "userid" test stops a string from being tagged twice:
		// "userid42##abc" passed in again is returned as it is.
		if (actiKey.equals("AKEY_Home")
				|| actiKey.equals("AKEY_Classify")
				|| actiKey.equals("AKEY_HealthClub")
				|| actiKey.equals("AKEY_MedicalLibrary")
				|| actiKey.equals("AKEY_SpecialMedicine")
				|| actiKey.equals("AKEY_ProductList")
				|| actiKey.equals("AKEY_Search")
				|| strInfo == null
				|| strInfo.contains("userid")) {
			// Returns strInfo unchanged, which may be null.
			result = strInfo;
		} else {
			// With user id 42 and strInfo "abc", this gives "userid42##abc", and stripUserId turns
			// it back into "abc". If strInfo itself contains "##", stripUserId still returns it
			// whole.
			result = "userid" + UserSession.getInstance().getUserId() + "##"
					+ strInfo;
		}
		// Either the original info or the tagged form, depending on the branch taken above.
		return result;
	}

	// ////////////////////////////////////////////////////////////////////////
	// get all ActivityData keys of this project
	public static List getAllDataKeys()
	{
		// A raw List of 30 data key Strings; each has a branch in both createActivityData and
		// getActivityKeysForData.
		List result = new ArrayList();
		result.add("DKEY_HomeData");
		result.add("DKEY_MedicalLibraryData");
		result.add("DKEY_HealthClubData");
		result.add("DKEY_ApparatusClubData");
		result.add("DKEY_ChronicDiseaseData");
		result.add("DKEY_ProductInfo");
		result.add("DKEY_ShoppingCartList");
		result.add("DKEY_ShoppingCartCount");
		result.add("DKEY_OrderConfirm");
		result.add("DKEY_PayOrderDetail");
		result.add("DKEY_OrderDetail");
		result.add("DKEY_OrderList");
		result.add("DKEY_DataNone");
		result.add("DKEY_AddressList");
		result.add("DKEY_EbaoLifeInfo");
		result.add("DKEY_User");
		result.add("DKEY_SpecialMedicine");
		result.add("DKEY_MyFavorite");
		result.add("DKEY_MessageList");
		result.add("DKEY_MessageDetail");
		result.add("DKEY_MyPointList");
		result.add("DKEY_UserShopInfo");
		result.add("DKEY_SortedArea");
		result.add("DKEY_QueryUserCoupon");
		result.add("DKEY_QueryConvertIntergralRule");
		result.add("DKEY_GetExpressInfo");
		result.add("DKEY_SearchProduct");
		result.add("DKEY_GetTypeListAll");
		result.add("DKEY_GetOrderCountByState");
		result.add("DKEY_DoseRemindList");
		return result;
	}
}
