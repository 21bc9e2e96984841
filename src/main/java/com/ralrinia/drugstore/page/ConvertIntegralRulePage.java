/*
 * Fetches the rule for converting points from the user service and keeps the whole response.
 * execute casts parameter to Account for its session, logs the response, and reports its code and
 * message through the base class. It returns true only when the base class accepts the code as
 * success.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import drugstore.protocal.user.QueryConvertIntergralRuleResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryConvertIntergralRuleEntity;

public class ConvertIntegralRulePage extends ServiceAction {
	public ConvertIntegralRulePage(String tag){
		super(tag);
		enabled = false;
	}
	
	/**
	 * Replaced by each execute call; null before the first one.
	 */
	public QueryConvertIntergralRuleResponse convertRule;
	
	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		QueryConvertIntergralRuleEntity entity = new QueryConvertIntergralRuleEntity();
		convertRule = UserRequests.queryConvertIntergralRule(((Account)parameter).getSession(), entity);
		

		AppLogger.log("Show_QueryConvertIntergralRule"  , "updatedata Result  " + convertRule.toString());
		
		this.reportError(app, convertRule.code, convertRule.message);
		return this.isSuccessCode(convertRule.code);
	}


	@Override
	public void release() {
		
	
		
	}


	@Override
	public ServiceAction copy() {
		ConvertIntegralRulePage result = new ConvertIntegralRulePage(name);
		// The copy shares the same response object rather than a duplicate of it.
		result.convertRule = convertRule;
		return result;
	}
	
}
