/*
 * Holds an OrderConfirmPage as the shown data and keeps its selected receive address when the page
 * is rebuilt. A delivery-type server reply can also set that address and mark the data for
 * reinitialisation.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.handler.ServerErrorHandler;
import com.ralrinia.drugstore.page.OrderConfirmPage;
import com.ralrinia.drugstore.request.GetEnableDeliveryTypeTask;
import com.ralrinia.drugstore.request.RequestCodes;

//订单确认页
public class OrderConfirmActivityData extends BaseActivityData {
	public OrderConfirmActivityData() {
		super();
	}

	public OrderConfirmActivityData(String datamark) {
		super(datamark);
		showdata = new OrderConfirmPage(datamark);
	}

	/**
	 * Copies selectedAddrId from the current page into the new one, so a rebuild keeps the chosen
	 * address. With no current page the new page keeps its own default.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		OrderConfirmPage newshowdata = new OrderConfirmPage(datamark);
		if (showdata != null) {
			newshowdata.selectedAddrId = ((OrderConfirmPage) showdata).selectedAddrId;
		}
		return newshowdata;
	}

	/**
	 * Only an ENABLE_DELIVERY_TYPE reply is handled. Its receiveAddressId goes onto the current
	 * page, haveinit is cleared and true is returned. Any other code returns false and changes
	 * nothing. The casts rely on that code coming from a GetEnableDeliveryTypeTask and showdata
	 * being an OrderConfirmPage.
	 */
	@Override
	public boolean returnserverbaseoperate(ServerErrorHandler lasthandler) {
		boolean flag = false;

		if (lasthandler.lastCode == RequestCodes.ENABLE_DELIVERY_TYPE) {
			GetEnableDeliveryTypeTask serverhandler = (GetEnableDeliveryTypeTask) lasthandler;
			OrderConfirmPage confirmpage = (OrderConfirmPage) showdata;
			confirmpage.selectedAddrId = serverhandler.receiveAddressId;
			haveinit = false;
			flag = true;
		}
		return flag;
	}
}
