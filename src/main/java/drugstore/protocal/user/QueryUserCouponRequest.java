/*
 * Sends QueryUserCoupon; createResult delegates to createResponse, whose return type is
 * QueryUserCouponResponse, so a subclass can supply a typed reply object.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryUserCouponRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "QueryUserCoupon";
	}

	@Override
	protected BaseResult createResult() {
		return createResponse();
	}

	protected QueryUserCouponResponse createResponse() {
		return new QueryUserCouponResponse();
	}

}
