/*
 * Pairs service key ActivateCoupon with a new ActivateCouponResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class ActivateCouponRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "ActivateCoupon";
	}

	@Override
	protected BaseResult createResult() {
		return new ActivateCouponResponse();
	}

}
