/*
 * Requests the full category list under the service key GetTypeListAll. createResult returns
 * whatever newResponse builds, a new GetTypeListAllResponse unless a subclass overrides it.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

/**
 * 功能 : 首页分类(全部)
 */
public class GetTypeListAllRequest extends BaseRequest {

    @Override
    protected String getServiceKey() {
        return "GetTypeListAll";
    }

    @Override
    protected BaseResult createResult() {
        return newResponse();
    }

    protected GetTypeListAllResponse newResponse() {
        return new GetTypeListAllResponse();
    }
}
