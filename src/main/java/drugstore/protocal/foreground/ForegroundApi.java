/*
 * Static entry points for the foreground services. Each method builds a new request object of the
 * matching type, passes it with the caller's entity to HttpManager.send, and casts what send
 * returns to the matching response class. No state is kept here; the caller supplies the
 * HttpManager on every call. The cast succeeds only when send returns an instance of that response
 * class or null, which passes through unchanged; any other type raises ClassCastException.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.HttpManager;

import drugstore.protocal.foreground.entity.AddUserCollectionEntity;
import drugstore.protocal.foreground.entity.DeleteDoseRemindEntity;
import drugstore.protocal.foreground.entity.DeleteUserCollectionEntity;
import drugstore.protocal.foreground.entity.GetDoseMsgEntity;
import drugstore.protocal.foreground.entity.GetProductAlbumEntity;
import drugstore.protocal.foreground.entity.GetProductCommentsEntity;
import drugstore.protocal.foreground.entity.GetProductInfoEntity;
import drugstore.protocal.foreground.entity.GetProductSkuEntity;
import drugstore.protocal.foreground.entity.GetPromotionProductEntity;
import drugstore.protocal.foreground.entity.GetRecommendListEntity;
import drugstore.protocal.foreground.entity.GetSortedAreaEntity;
import drugstore.protocal.foreground.entity.GetSuggestEntity;
import drugstore.protocal.foreground.entity.GetTypeListAllEntity;
import drugstore.protocal.foreground.entity.GuessYouLikeEntity;
import drugstore.protocal.foreground.entity.OpDoseRemindEntity;
import drugstore.protocal.foreground.entity.OpDoseTimeEntity;
import drugstore.protocal.foreground.entity.QueryDoseRemindEntity;
import drugstore.protocal.foreground.entity.QueryUserCollectionEntity;
import drugstore.protocal.foreground.entity.SearchProductEntity;
import drugstore.protocal.foreground.entity.UpdateDoseRemindEnableEntity;

public class ForegroundApi {
	/**
	 * Fetches the full type list; parsed ProductType entries land in types, with recNum.
	 */
	public static GetTypeListAllResponse getTypeListAll(HttpManager httpManager,GetTypeListAllEntity envir)
	{
		GetTypeListAllResponse response = (GetTypeListAllResponse) httpManager.send(new GetTypeListAllRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches guess-you-like products; parsed Product entries land in products, with recNum.
	 */
	public static GuessYouLikeResponse guessYouLike(HttpManager httpManager,GuessYouLikeEntity envir)
	{
		GuessYouLikeResponse response = (GuessYouLikeResponse) httpManager.send(new GuessYouLikeRequest(),envir);
		return response;
	}
	
	/**
	 * Sends an OpDoseRemind call; its response parses no body fields.
	 */
	public static OpDoseRemindResponse opDoseRemind(HttpManager httpManager,OpDoseRemindEntity envir)
	{
		OpDoseRemindResponse response = (OpDoseRemindResponse) httpManager.send(new OpDoseRemindRequest(),envir);
		return response;
	}
	
	/**
	 * Sends an OpDoseTime call; its response parses no body fields.
	 */
	public static OpDoseTimeResponse opDoseTime(HttpManager httpManager,OpDoseTimeEntity envir)
	{
		OpDoseTimeResponse response = (OpDoseTimeResponse) httpManager.send(new OpDoseTimeRequest(),envir);
		return response;
	}
	
	/**
	 * Queries dose reminds; the response's reminds list and doseTimes map hold the results.
	 */
	public static QueryDoseRemindResponse queryDoseRemind(HttpManager httpManager,QueryDoseRemindEntity envir)
	{
		QueryDoseRemindResponse response = (QueryDoseRemindResponse) httpManager.send(new QueryDoseRemindRequest(),envir);
		return response;
	}
	
	/**
	 * Queries user collections; entries from collect_list land in collections.
	 */
	public static QueryUserCollectionResponse queryUserCollection(HttpManager httpManager,QueryUserCollectionEntity envir)
	{
		QueryUserCollectionResponse response = (QueryUserCollectionResponse) httpManager.send(new QueryUserCollectionRequest(),envir);
		return response;
	}
	
	/**
	 * Runs a product search; types, brands, the search words, recNum and products are filled in
	 * that order.
	 */
	public static SearchProductResponse searchProduct(HttpManager httpManager,SearchProductEntity envir)
	{
		SearchProductResponse response = (SearchProductResponse) httpManager.send(new SearchProductRequest(),envir);
		return response;
	}
	
	/**
	 * Sends an UpdateDoseRemindEnable call; its response parses no body fields.
	 */
	public static UpdateDoseRemindEnableResponse updateDoseRemindEnable(HttpManager httpManager,UpdateDoseRemindEnableEntity envir)
	{
		UpdateDoseRemindEnableResponse response = (UpdateDoseRemindEnableResponse) httpManager.send(new UpdateDoseRemindEnableRequest(),envir);
		return response;
	}
	
	/**
	 * Sends an AddUserCollection call; its response parses no body fields.
	 */
	public static AddUserCollectionResponse addUserCollection(HttpManager httpManager,AddUserCollectionEntity envir)
	{
		AddUserCollectionResponse response = (AddUserCollectionResponse) httpManager.send(new AddUserCollectionRequest(),envir);
		return response;
	}
	
	/**
	 * Sends a DeleteDoseRemind call; its response parses no body fields.
	 */
	public static DeleteDoseRemindResponse deleteDoseRemind(HttpManager httpManager,DeleteDoseRemindEntity envir)
	{
		DeleteDoseRemindResponse response = (DeleteDoseRemindResponse) httpManager.send(new DeleteDoseRemindRequest(),envir);
		return response;
	}
	
	/**
	 * Sends a DeleteUserCollection call; its response parses no body fields.
	 */
	public static DeleteUserCollectionResponse deleteUserCollection(HttpManager httpManager,DeleteUserCollectionEntity envir)
	{
		DeleteUserCollectionResponse response = (DeleteUserCollectionResponse) httpManager.send(new DeleteUserCollectionRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches dose messages; msg_list entries land in doseMsgs as DoseMsg beans.
	 */
	public static GetDoseMsgResponse getDoseMsg(HttpManager httpManager,GetDoseMsgEntity envir)
	{
		GetDoseMsgResponse response = (GetDoseMsgResponse) httpManager.send(new GetDoseMsgRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches a product album; pic_list entries land in albums as ProductAlbum beans.
	 */
	public static GetProductAlbumResponse getProductAlbum(HttpManager httpManager,GetProductAlbumEntity envir)
	{
		GetProductAlbumResponse response = (GetProductAlbumResponse) httpManager.send(new GetProductAlbumRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches product comments; comment_list entries land in comments.
	 */
	public static GetProductCommentsResponse getProductComments(HttpManager httpManager,GetProductCommentsEntity envir)
	{
		GetProductCommentsResponse response = (GetProductCommentsResponse) httpManager.send(new GetProductCommentsRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches product info; the top-level body maps to product and gift_list to gifts.
	 */
	public static GetProductInfoResponse getProductInfo(HttpManager httpManager,GetProductInfoEntity envir)
	{
		GetProductInfoResponse response = (GetProductInfoResponse) httpManager.send(new GetProductInfoRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches product SKUs; sku_list entries land in skus.
	 */
	public static GetProductSkuResponse getProductSku(HttpManager httpManager,GetProductSkuEntity envir)
	{
		GetProductSkuResponse response = (GetProductSkuResponse) httpManager.send(new GetProductSkuRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches promotion products; product_list entries land in products.
	 */
	public static GetPromotionProductResponse getPromotionProduct(HttpManager httpManager,GetPromotionProductEntity envir)
	{
		GetPromotionProductResponse response = (GetPromotionProductResponse) httpManager.send(new GetPromotionProductRequest(),envir);
		return response;
	}
	
	/**
	 * Fetches the recommend list, both flat in recommends and grouped by rp_id.
	 */
	public static GetRecommendListResponse getRecommendList(HttpManager httpManager,GetRecommendListEntity envir)
	{
		GetRecommendListResponse response = (GetRecommendListResponse) httpManager.send(new GetRecommendListRequest(),envir);
		return response;
	}
	
	/**
	 * Sends a GetSortedAreaRequest with envir and returns the result cast to
	 * GetSortedAreaResponse.
	 */
	public static GetSortedAreaResponse getSortedArea(HttpManager httpManager,GetSortedAreaEntity envir)
	{
		GetSortedAreaResponse response = (GetSortedAreaResponse) httpManager.send(new GetSortedAreaRequest(),envir);
		return response;
	}
	
	/**
	 * Sends a GetSuggestRequest with envir and returns the result cast to GetSuggestResponse.
	 */
	public static GetSuggestResponse getSuggest(HttpManager httpManager,GetSuggestEntity envir)
	{
		GetSuggestResponse response = (GetSuggestResponse) httpManager.send(new GetSuggestRequest(),envir);
		return response;
	}
	
}
