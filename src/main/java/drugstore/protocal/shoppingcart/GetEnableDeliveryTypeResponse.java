/*
 * Builds a DeliveryType from the whole top-level reply object through JsonUtil.toBean. The field
 * starts as an empty DeliveryType, so it is non-null before parseBody runs.
 */
package drugstore.protocal.shoppingcart;

import define.json.JsonUtil;

import entity.DeliveryType;

import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

//获取可用配送方式
@SuppressWarnings("rawtypes")
public class GetEnableDeliveryTypeResponse extends BaseResult {
	
	public DeliveryType deliveryType = new DeliveryType();
	
	@Override
	protected void parseBody(JSONObject json) {
		JsonUtil jsonUtil = new JsonUtil();
		deliveryType = (DeliveryType) jsonUtil.toBean(json, DeliveryType.class);
	}
	
}
