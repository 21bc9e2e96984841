/*
 * Binds the "SyncPayCallback" service key to a reply parser: createResult builds a
 * SyncPayCallbackResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class SyncPayCallbackRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "SyncPayCallback";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected SyncPayCallbackResponse newResponse(){
		return new SyncPayCallbackResponse();
	}

}
