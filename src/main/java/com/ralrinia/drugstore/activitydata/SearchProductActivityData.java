/*
 * Holds a SearchProductPage whose sort and filter fields survive page rebuilds. A LIST_QUERY
 * server reply can overwrite them and mark the data for reinitialisation.
 */
package com.ralrinia.drugstore.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.handler.ServerErrorHandler;
import com.ralrinia.drugstore.page.SearchProductPage;
import com.ralrinia.drugstore.request.ListQueryTask;
import com.ralrinia.drugstore.request.RequestCodes;

//搜索商品
public class SearchProductActivityData extends BaseActivityData {
	public SearchProductActivityData() {
		super();
	}

	public SearchProductActivityData(String datamark) {
		super(datamark);
		showdata = new SearchProductPage(datamark);
	}

	/**
	 * Copies all six sort and filter fields from the current page, when one exists, so a refreshed
	 * search keeps its settings. Otherwise the new page starts with its own defaults.
	 */
	@Override
	public ServiceAction GetNewShowdata() {
		SearchProductPage newshowdata = new SearchProductPage(datamark);
		if (showdata != null) {
			SearchProductPage oldshowdata = (SearchProductPage) showdata;
			newshowdata.sortColumn = oldshowdata.sortColumn;
			newshowdata.sortType = oldshowdata.sortType;
			newshowdata.brand = oldshowdata.brand;
			newshowdata.typeId = oldshowdata.typeId;
			newshowdata.minPrice = oldshowdata.minPrice;
			newshowdata.maxPrice = oldshowdata.maxPrice;
		}
		return newshowdata;
	}

	/**
	 * Only a LIST_QUERY reply is handled. Its six fields are written one-to-one onto the page's
	 * sortColumn, sortType, brand, typeId, minPrice and maxPrice in that order, haveinit is
	 * cleared and true is returned. Any other code returns false and changes nothing. The casts
	 * require that code to come from a ListQueryTask and showdata to be a SearchProductPage.
	 */
	@Override
	public boolean returnserverbaseoperate(ServerErrorHandler lasthandler) {
		boolean flag = false;
		if (lasthandler.lastCode == RequestCodes.LIST_QUERY) {
			ListQueryTask serverhandler = (ListQueryTask) lasthandler;
			SearchProductPage confirmpage = (SearchProductPage) showdata;
			confirmpage.sortColumn = serverhandler.sortField;
			confirmpage.sortType = serverhandler.sortOrder;
			confirmpage.brand = serverhandler.keyword;
			confirmpage.typeId = serverhandler.offset;
			confirmpage.minPrice = serverhandler.pageSize;
			confirmpage.maxPrice = serverhandler.status;
			haveinit = false;
			flag = true;
		}
		return flag;
	}
}
