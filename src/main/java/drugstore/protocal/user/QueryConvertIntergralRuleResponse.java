/*
 * Parses the rule query reply: rec_num goes into recNum, JsonUtil turns each rule_list element
 * into a ConvertIntergralRule, and the rule ids are joined into ruleIds.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;

import entity.ConvertIntergralRule;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryConvertIntergralRuleResponse extends BaseResult {

    public String                 recNum;
    public ArrayList<ConvertIntergralRule> rules     = new ArrayList<ConvertIntergralRule>();
    /**
     * Stays null until a rule is parsed; after that, each id is followed by a semicolon.
     */
    public String                 ruleIds   = null;

    @Override
    protected void parseBody(JSONObject body) {
        try {
            recNum = body.getString("rec_num");
            JSONArray array = body.getJSONArray("rule_list");
            if (array == null) {
                return;
            }
            int size = array.length();
            for (int i = 0; i < size; i++) {
                JSONObject ruleObj = array.getJSONObject(i);
                ConvertIntergralRule rule = (ConvertIntergralRule) new JsonUtil().toBean(ruleObj,
                		ConvertIntergralRule.class);
                rules.add(rule);
                // Null is treated as empty before appending, so ids 3 then 7 give "3;" and then
                // "3;7;", always with a trailing semicolon; a failure mid-list leaves rules and
                // ruleIds covering the same parsed rules.
                ruleIds = (ruleIds == null ? "" : ruleIds) + rule.getCi_rule_id() + ";";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
