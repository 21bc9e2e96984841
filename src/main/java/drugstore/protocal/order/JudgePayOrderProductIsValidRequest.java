/*
 * Binds the "JudgePayOrderProductIsValid" service key to a reply parser: createResult builds a
 * JudgePayOrderProductIsValidResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class JudgePayOrderProductIsValidRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "JudgePayOrderProductIsValid";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected JudgePayOrderProductIsValidResponse newResponse(){
		return new JudgePayOrderProductIsValidResponse();
	}

}
