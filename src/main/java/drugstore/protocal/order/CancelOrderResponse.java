/*
 * Accepts the CancelOrder reply without reading any field from its body.
 */
package drugstore.protocal.order;

import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class CancelOrderResponse extends BaseResult{
	
    @Override
    protected void parseBody(JSONObject b) {
    }

}
