/*
 * Pairs service key QueryUserShop with a new QueryUserShopResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryUserShopRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "QueryUserShop";
	}

	@Override
	protected BaseResult createResult() {
		return new QueryUserShopResponse();
	}

}
