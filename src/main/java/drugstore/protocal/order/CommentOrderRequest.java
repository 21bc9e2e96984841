/*
 * Binds the "CommentOrder" service key to a reply parser: createResult builds a
 * CommentOrderResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class CommentOrderRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "CommentOrder";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected CommentOrderResponse newResponse(){
		return new CommentOrderResponse();
	}

}
