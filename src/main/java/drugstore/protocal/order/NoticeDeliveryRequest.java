/*
 * Binds the "NoticeDelivery" service key to a reply parser: createResult builds a
 * NoticeDeliveryResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class NoticeDeliveryRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "NoticeDelivery";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected NoticeDeliveryResponse newResponse(){
		return new NoticeDeliveryResponse();
	}

}
