/*
 * Reads an address-list response body. "rec_num" is kept as a string in recNum, and each object of
 * "addr_list" is mapped through JsonUtil.toBean to an Address and appended to addrList in array
 * order.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;
import entity.Address;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址列表数据返回
 *
 */
public class QueryReceiveAddrResponse extends BaseResult {

	public String recNum;
	public ArrayList addrList = new ArrayList();

	@Override
	protected void parseBody(JSONObject body) {
		try {
			recNum = body.getString("rec_num");

			JSONArray jsonArray = body.getJSONArray("addr_list");

			if (jsonArray != null) {
				int size = jsonArray.length();
				for (int i = 0; i < size; i++) {
					JSONObject object = jsonArray.getJSONObject(i);
					Address item = (Address) (new JsonUtil()).toBean(
							object, Address.class);
					addrList.add(item);
				}
			}

		} catch (JSONException e) {
			// Parse errors are only printed, so fields filled before the failing key keep their
			// values.
			e.printStackTrace();
		}
	}
}
