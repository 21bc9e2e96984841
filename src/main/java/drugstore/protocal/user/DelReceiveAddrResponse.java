/*
 * Parses the DelReceiveAddr reply: rec_num goes into recNum, and JsonUtil turns each addr_list
 * element into an Address, appended to addresses in array order.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;

import entity.Address;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DelReceiveAddrResponse extends BaseResult {

	public String        recNum;
	public ArrayList<Address> addresses = new ArrayList<Address>();

	@Override
	protected void parseBody(JSONObject body) {
		try {
			// rec_num is read first, so when it is missing addr_list is never read and addresses
			// stays empty.
			recNum = body.getString("rec_num");
			JSONArray array = body.getJSONArray("addr_list");
			if(array == null) {
				return;
			}
			int size = array.length();
			for (int i = 0; i < size; i++) {
				JSONObject addrObj = array.getJSONObject(i);
				Address addr = (Address) new JsonUtil().toBean(addrObj, Address.class);
				addresses.add(addr);
			}
		} catch (JSONException e) {
			// A missing key or a bad element stops parsing here, but entries already added stay,
			// so two good items before a bad third leave a size of 2.
			e.printStackTrace();
		}
	}

}
