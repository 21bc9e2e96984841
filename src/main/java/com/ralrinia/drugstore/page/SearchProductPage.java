/*
 * Runs a product search whose criteria come from the action's tag, a JSON string parsed by
 * SearchParams in the constructor. The sort, brand and price fields keep their defaults unless
 * they are set before execute. getCode reports how many products the last search returned. page_no
 * stays 1 while page_size is idx + 20, so idx 40 asks for a first page of 60 rows.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import com.ralrinia.drugstore.common.SearchParams;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.SearchProductResponse;
import drugstore.protocal.foreground.entity.SearchProductEntity;

public class SearchProductPage extends ServiceAction{
	public SearchProductPage(String tag){
		super(tag);
		
		// Field initializers run before this body, so the keyword and type id read from the JSON
		// replace "@All" and "0".
		SearchParams params = new SearchParams();
		params.fromJson(name);
		
		keyword = params.getSearchWord();
        typeId = params.getLeafTypeId();
        
        enabled = false;
	}
	
	@Override
	public int getCode() {
		
		
		// Counts products in the last response. The count is 0 before any search or when the list
		// is missing, and any exception while counting also yields 0.
		int result = 0;
		try{
			if (searchResult != null && searchResult.products != null){
				result = searchResult.products.size();
			}
		}catch(Exception e){
		}
		
		return result;
	}
	
	public String  keyword = "@All";
	public String  sortColumn = "DEFAULT";
	public String  sortType = "DESC";
	/**
	 * 品牌
	 */
	public String brand     = "";
	public String  typeId = "0";
	public String minPrice = "0";
	public String maxPrice = "0";
	
	
	public SearchProductResponse searchResult ;

	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		SearchProductEntity entity = new SearchProductEntity();
        // An empty keyword is turned back into "@All" so the request never sends an empty search
        // word.
        if(keyword.equals("")){
            keyword = "@All";
        }
        entity.setSearch_word(keyword);
        entity.setProduct_type_id(typeId);
        entity.setProduct_brand(brand);
        entity.setIs_drug("-1");
        entity.setAllow_ebaolife("-1");
        // With the default prices this sends "0-0".
        entity.setPrice_range(minPrice + "-" + maxPrice);
        entity.setIs_on_sale("1");
        entity.setSort_column(sortColumn);
        entity.setSort_type(sortType);
        entity.setPage_no("1");
        entity.setPage_size("" + (idx + 20));
        entity.setIs_promotion("-1");
        entity.setIs_free_fare("-1");
        
        searchResult = ForegroundApi.searchProduct(((Account)parameter).getSession(), entity);
        
        
        AppLogger.log("Show_SearchProduct"  , "updatedata Result  " + searchResult.toString());
		this.reportError(app, searchResult.code, searchResult.message);
		
		return this.isSuccessCode(searchResult.code);
	}

	@Override
	public void release() {
			
	}

	@Override
	public ServiceAction copy() {
		// The new instance parses the same tag again, so keyword and typeId match. Its sort, brand
		// and price fields start from their defaults.
		SearchProductPage result = new SearchProductPage(name);
		result.searchResult = searchResult;
		return result;
	}
}
