/*
 * Pairs service key QueryUserExists with a new QueryUserExistsResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryUserExistsRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "QueryUserExists";
	}

	@Override
	protected BaseResult createResult() {
		return new QueryUserExistsResponse();
	}

}
