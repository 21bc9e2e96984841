/*
 * Maps the whole reply body onto a VipCardInfo through JsonUtil.toBean, replacing the default
 * empty instance.
 */
package drugstore.protocal.order;

import define.json.JsonUtil;

import entity.VipCardInfo;

import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class GetVipCardInfoResponse extends BaseResult {
    public VipCardInfo vipCardInfo = new VipCardInfo();

    @Override
    protected void parseBody(JSONObject b) {
    	vipCardInfo  = (VipCardInfo)new JsonUtil().toBean(b, VipCardInfo.class);
    }

}
