/*
 * Requests the sorted area tree under the service key GetSortedArea. createResult returns whatever
 * newResponse builds, a new GetSortedAreaResponse unless a subclass overrides it.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

/**
 * 客户端获取以区域id为key的带层级（省、市、县）的树形区域数据
 */
public class GetSortedAreaRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "GetSortedArea";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}

	protected GetSortedAreaResponse newResponse() {
		return new GetSortedAreaResponse();
	}
}
