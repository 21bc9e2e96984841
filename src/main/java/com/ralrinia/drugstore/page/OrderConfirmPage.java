/*
 * Gathers what an order confirmation needs: the account's delivery addresses, and the cart's
 * account detail priced for one chosen address. execute loads the address list first because
 * loadCart picks the address from addressResult. The chosen id is kept in selectedAddrId, so a
 * later run keeps the same choice while that address is still listed. Success depends only on the
 * cart response's code.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.account.Account;
import com.ralrinia.drugstore.common.NumberUtils;
import drugstore.protocal.shoppingcart.GetAccountDetailResponse;
import drugstore.protocal.shoppingcart.ShoppingCartApi;
import drugstore.protocal.shoppingcart.entity.GetAccountDetailEntity;
import drugstore.protocal.user.QueryReceiveAddrResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryReceiveAddrEntity;

import entity.Address;

import java.util.ArrayList;

public class OrderConfirmPage extends ServiceAction {
	public OrderConfirmPage(String tag){
		super(tag);
		enabled = false;
	}
	
    public QueryReceiveAddrResponse addressResult;
    public GetAccountDetailResponse cartResult;
    
    /**
     * Id of the address picked earlier. loadCart overwrites it with the address actually used, or
     * clears it when the list is empty.
     */
    public String  selectedAddrId = "";
    
    
    private void loadAddressList(AppInitializer app, Object parameter){
    	
    	QueryReceiveAddrEntity entity = new QueryReceiveAddrEntity();
    	
    	addressResult = UserRequests.queryReceiveAddr(((Account)parameter).getSession(), entity);
    	
    }
    
    private void loadCart(AppInitializer app, Object parameter){
    	
    	GetAccountDetailEntity entity = new GetAccountDetailEntity();
    	// "0" is what gets sent when no address can be chosen, for example when the list is empty.
    	entity.setReceive_addr_id("0");
    	
    	ArrayList addressList = getAddressList();
    	
    	
    	final int size = addressList.size();
    	
    	if (size != 0){
	    	String selectedId = null;
	    	
	    	// The earlier choice is kept only if an address with that id is still in the fresh
	    	// list.
	    	if (selectedAddrId != null && !selectedAddrId.equals("")){
	    		for (int i = 0;i < size;++ i){
		    		Address addr = (Address)getAddressList().get(i);
		    		if (selectedAddrId.equals(addr.getReceive_addr_id())){
		    			selectedId = selectedAddrId;
		    			break;
		    		}
		    	}
	    	}
	    	
	    	// Fall back to the default address, or the first one if none is marked default
	    	if (selectedId == null){
	    		for (int i = 0;i < size;++ i){
	    			Address addr = (Address)getAddressList().get(i);
			    	// With addresses A (not default) and B (is_default 1), this pass first sets A,
			    	// then replaces it with B and stops. With no default address, A stays.
			    	if (i == 0){
			    		selectedId = addr.getReceive_addr_id();
			    	}
			    	
			    	if (NumberUtils.toInt(addr.getIs_default()) == 1){
			    		selectedId = addr.getReceive_addr_id();
			    		break;
			    	}
	    		}
	    	}
	    	
	    	// An address whose id is empty is not sent, so the request keeps "0" and
	    	// selectedAddrId stays as it was.
	    	if (selectedId != null && !selectedId.equals("")){
	    		entity.setReceive_addr_id(selectedId);
	    		selectedAddrId = selectedId;
	    	}
    	}else{
    		selectedAddrId = "";
    	}
    	
    	
    	cartResult = ShoppingCartApi.getAccountDetail(((Account)parameter).getSession(), entity);
		this.reportError(app, cartResult.code, cartResult.message);
    }

    /**
     * Returns an empty list when no response or no list arrived, so loadCart can take its size and
     * loop over it without null checks.
     */
    private ArrayList getAddressList(){
    	ArrayList list = new ArrayList();
    	if (addressResult != null && addressResult.addrList != null){
    		list = addressResult.addrList;
    	}
    	return list;
    }
    
	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		com.tencent.a.b.c.a.b("Show_OrderConfirm", "Show_OrderConfirm");
		
		// The order of these calls matters, because loadCart reads the addressResult set here.
		this.loadAddressList(app, parameter);
		
		this.loadCart(app, parameter);
		
		
		return this.isSuccessCode(cartResult.code);
	}

	@Override
	public void release() {}

	@Override
	public ServiceAction copy() {
		OrderConfirmPage result = new OrderConfirmPage(name);
		
		result.addressResult = addressResult;
		result.cartResult    = cartResult;
		result.selectedAddrId = selectedAddrId;
		return result;
	}

}
