/*
 * Holds one logged sale line of an order as String fields mapped by @Column to columns of the same
 * name. It repeats the price, quantity, product and sku fields of OrderItem and adds order_no,
 * order_type and add_time. Setters store input unchanged except setAdd_time, which stores the
 * result of a new DateFormatter's formatDate.
 */
package entity;

import define.bean.BeanMapper;
import define.date.DateFormatter;
import define.mapping.Column;

public class OrderTransLog extends BeanMapper {
	
	
	@Column(column="add_time")
	private String add_time;
	/**
	 * deal_price, sale_price and sale_num are text, and no line value is stored here. The caller
	 * computes it after parsing: for example, sale_num "2" with deal_price "9.50" gives 19.00.
	 */
	@Column(column="deal_price")
	private String deal_price;
	/**
	 * order_no uses the same column name as OrderPay.order_no, and both are compared only as plain
	 * strings.
	 */
	@Column(column="order_no")
	private String order_no;
	@Column(column="order_type")
	private String order_type;
	@Column(column="product_code")
	private String product_code;
	@Column(column="product_id")
	private String product_id;
	@Column(column="product_name")
	private String product_name;
	@Column(column="sale_num")
	private String sale_num;
	@Column(column="sale_price")
	private String sale_price;
	@Column(column="sku_id")
	private String sku_id;
	@Column(column="sku_name")
	private String sku_name;
	
	
	public String getAdd_time() {
		return add_time;
	}
	public String getDeal_price() {
		return deal_price;
	}
	public String getOrder_no() {
		return order_no;
	}
	public String getOrder_type() {
		return order_type;
	}
	public String getProduct_code() {
		return product_code;
	}
	public String getProduct_id() {
		return product_id;
	}
	public String getProduct_name() {
		return product_name;
	}
	public String getSale_num() {
		return sale_num;
	}
	public String getSale_price() {
		return sale_price;
	}
	public String getSku_id() {
		return sku_id;
	}
	public String getSku_name() {
		return sku_name;
	}
	public void setAdd_time(String value) {
		// The stored add_time is the result of formatDate, not value, so reading it and setting it
		// again formats it twice.
		this.add_time = new DateFormatter().formatDate(value);
	}
	public void setDeal_price(String deal_price) {
		this.deal_price = deal_price;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}
	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
	public void setSale_num(String sale_num) {
		this.sale_num = sale_num;
	}
	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}
	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}
	public void setSku_name(String sku_name) {
		this.sku_name = sku_name;
	}

}
