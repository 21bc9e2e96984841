/*
 * Holds paging and filter parameters for listing a user's orders: page size, page number and an
 * order state. All three are strings that start empty. makeTest asks for page 1 with 15 orders per
 * page and order_state 4.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

public class GetUserOrdersEntity extends BaseEntity {
	
	public String page_size;
	public String page_no;
	/**
	 * These values are never parsed or range-checked in this class, so a blank page_no or
	 * page_size stays blank.
	 */
	public String order_state;
//	page_size	每页条数
//	page_no	当前页
	
	public GetUserOrdersEntity() {
		super();
		page_size = "";
		page_no = "";
		order_state = "";
	}
	
	
	public void makeTest(){
		page_size = "15";
		page_no = "1";
		order_state = "4";
	}


	public String getPage_size() {
		return page_size;
	}


	public String getPage_no() {
		return page_no;
	}


	public String getOrder_state() {
		return order_state;
	}


	public void setPage_size(String page_size) {
		this.page_size = page_size;
	}


	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}


	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}


	@Override
	public String toString() {
		return "GetUserOrdersEntity [page_size=" + page_size + ", page_no="
				+ page_no + ", order_state=" + order_state + "]";
	}
	
	
}
