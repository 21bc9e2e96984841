/*
 * Request descriptor for the GuessYouLike service: getServiceKey returns the key "GuessYouLike",
 * and createResult hands back a fresh GuessYouLikeResponse made by createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GuessYouLikeRequest extends BaseRequest {
	public GuessYouLikeRequest()
	{
		super();
		
	}
	@Override
	protected String getServiceKey() {
		
		return "GuessYouLike";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GuessYouLikeResponse createResponse()
	{
		return new GuessYouLikeResponse();
	}
	
}
