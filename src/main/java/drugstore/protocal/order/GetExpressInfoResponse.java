/*
 * Collects the shipment tracking entries of a reply body into expressList, each element converted
 * by a new JsonUtil through toBean.
 */
package drugstore.protocal.order;

import define.json.JsonUtil;

import entity.ExpressInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class GetExpressInfoResponse extends BaseResult {

	/**
	 * Raw list; every element added by parseBody is an ExpressInfo, so callers cast on read.
	 */
	public ArrayList expressList = new ArrayList();

	/**
	 * Each entry of express_list becomes an ExpressInfo (time, context), in the server's order.
	 */
	@Override
	protected void parseBody(JSONObject b) {
		try {
			JSONArray expressArr = b.getJSONArray("express_list");
			int length = expressArr.length();
			for (int i = 0; i < length; i++) {
				JSONObject expressObj = expressArr.getJSONObject(i);
				ExpressInfo expressInfo = (ExpressInfo) new JsonUtil().toBean(expressObj, ExpressInfo.class);
				expressList.add(expressInfo);
			}
		} catch (JSONException e) {
			// A failure stops the loop early, so entries converted before it stay in expressList
			// and the rest are lost.
			e.printStackTrace();
		}
	}

}
