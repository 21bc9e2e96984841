/*
 * Names the service "QueryReceiveAddr" and supplies a QueryReceiveAddrResponse as its result,
 * whose parseBody fills the address list.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

/**
 * 查询收货地址列表
 *
 */
public class QueryReceiveAddrTask extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "QueryReceiveAddr";
	}

	@Override
	protected BaseResult createResult() {
		return createAddrResponse();
	}

	/**
	 * Subclasses can override this to return a more specific response.
	 */
	protected QueryReceiveAddrResponse createAddrResponse() {
		return new QueryReceiveAddrResponse();
	}

}
