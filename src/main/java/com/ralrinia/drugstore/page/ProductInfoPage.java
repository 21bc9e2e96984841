/*
 * Loads what a product page shows for the product whose id is the action's tag. execute makes
 * three calls in order: the product info, its image album and its SKUs. Then, only when the info
 * response carries a product, it asks for up to six related suggestions built from that product's
 * fields. All four responses stay in public fields, and the return value depends only on the info
 * response's code.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetProductAlbumResponse;
import drugstore.protocal.foreground.GetProductInfoResponse;
import drugstore.protocal.foreground.GetProductSkuResponse;
import drugstore.protocal.foreground.GuessYouLikeResponse;
import drugstore.protocal.foreground.entity.GetProductAlbumEntity;
import drugstore.protocal.foreground.entity.GetProductInfoEntity;
import drugstore.protocal.foreground.entity.GetProductSkuEntity;
import drugstore.protocal.foreground.entity.GuessYouLikeEntity;

import java.util.ArrayList;

public class ProductInfoPage extends ServiceAction {
	public ProductInfoPage(String tag){
		super(tag);
		enabled = false;
	}
	
	public GetProductInfoResponse productInfo;
	public GetProductAlbumResponse productAlbum;
	
    public GetProductSkuResponse productSku;
    /**
     * 猜你喜欢
     */
    public GuessYouLikeResponse guessYouLike;
	
	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		GetProductInfoEntity entity = new GetProductInfoEntity();
		entity.setProduct_id(name);
		productInfo = ForegroundApi.getProductInfo(((Account)parameter).getSession(), entity);
		
		
		GetProductAlbumEntity entity2 = new GetProductAlbumEntity();
		entity2.setProduct_id(name);
		productAlbum = ForegroundApi.getProductAlbum(((Account)parameter).getSession(), entity2);
		
		
		GetProductSkuEntity entity3 = new GetProductSkuEntity();
		entity3.setProduct_id(name);
		productSku = ForegroundApi.getProductSku(((Account)parameter).getSession(), entity3);

		// Suggestions need the product's type and text fields. When the product is absent they are
		// skipped, and guessYouLike keeps its earlier value.
		if (productInfo!= null && productInfo.product != null){
			ArrayList remove = new ArrayList();
			
			// Putting the current product id in the removal list keeps the product out of its own
			// suggestions.
			remove.add(name);
			
			GuessYouLikeEntity entity4 = new GuessYouLikeEntity();
			entity4.setAllow_ebaolife("-1");
			entity4.setIs_drug("-1");
			entity4.setIs_on_sale("1");
			// Only the first page, six items long, of on-sale items is requested.
			entity4.setPage_no("1");
			entity4.setPage_size("6");
			// A price range of "0-0" has the same form SearchProductPage builds from its default
			// minPrice and maxPrice.
			entity4.setPrice_range("0-0");
			entity4.setProduct_brand("");
			entity4.setProduct_type_id(productInfo.product.getProduct_type_id());
			entity4.setRemove_products(remove);
			
			// Joins brand, name, function, promotion text and search keys with "$". For example,
			// values B, N, F, P and K give "B$N$F$P$K".
			entity4.setSearch_word(   productInfo.product.getProduct_brand() + "$"
					                + productInfo.product.getProduct_name() + "$"
					                + productInfo.product.getProduct_func() + "$"
					                + productInfo.product.getSales_promotion() + "$"
					                + productInfo.product.getSearch_key()
					               );
			guessYouLike = ForegroundApi.guessYouLike(((Account)parameter).getSession(), entity4);
		}
		
		
		AppLogger.log("Show_ProductInfo"  , "updatedata Result  ");
		
		this.reportError(app, productInfo.code, productInfo.message);
		return this.isSuccessCode(productInfo.code);
	}


	@Override
	public void release() {
		
	}


	@Override
	public ServiceAction copy() {
		// The copy shares all four responses.
		ProductInfoPage result = new ProductInfoPage(name);
		result.productInfo = productInfo;
		result.productAlbum = productAlbum;
		result.productSku = productSku;
		result.guessYouLike = guessYouLike;
		return result;
	}
	
}
