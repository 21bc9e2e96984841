/*
 * Turns a response body into a record count and a list of IntegralLog beans. parseBody first reads
 * "rec_num" as a string into recNum, then maps each object of "log_list" through JsonUtil.toBean
 * and appends it to logs in array order.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;
import entity.IntegralLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryIntegralLogResponse extends BaseResult {

    public String recNum;
    public ArrayList logs = new ArrayList();

    @Override
    protected void parseBody(JSONObject body) {
        // A JSONException from any step is printed and swallowed, so recNum and any items added
        // before the failure keep their values.
        try {
            recNum = body.getString("rec_num");

            JSONArray jsonArray = body.getJSONArray("log_list");

            if (jsonArray != null) {
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    IntegralLog item = (IntegralLog) (new JsonUtil()).toBean(
                            object, IntegralLog.class);
                    logs.add(item);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
