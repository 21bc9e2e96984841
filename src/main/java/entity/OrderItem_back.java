/*
 * Holds an order line as String fields mapped by @Column to columns of the same name, with getters
 * and setters that store and return values unchanged. Compared with OrderItem it adds order_id and
 * order_pay_id. It drops allow_ebaolife, img_src, manu_facturer, market_price, product_type_name,
 * product_unit and sku_id, and no setter resolves URLs.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class OrderItem_back extends BeanMapper {

	/**
	 * deal_price and sale_price are both kept as text, and nothing here checks that either is
	 * numeric, so any total has to be computed by the caller after parsing.
	 */
	@Column(column="deal_price")
	private String deal_price;
	@Column(column="item_state")
	private String item_state;
	@Column(column="order_id")
	private String order_id;
	/**
	 * The column name order_pay_id also appears on OrderPay and OrderPay_back. The value is never
	 * parsed, so matching against those records is plain String equality.
	 */
	@Column(column="order_pay_id")
	private String order_pay_id;
	@Column(column="product_code")
	private String product_code;
	@Column(column="product_id")
	private String product_id;
	@Column(column="product_name")
	private String product_name;
	@Column(column="product_spec")
	private String product_spec;
	@Column(column="sale_num")
	private String sale_num;
	@Column(column="sale_price")
	private String sale_price;
	@Column(column="sku_name")
	private String sku_name;
	
	
	public String getDeal_price() {
		return deal_price;
	}
	public String getItem_state() {
		return item_state;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getOrder_pay_id() {
		return order_pay_id;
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
	public String getProduct_spec() {
		return product_spec;
	}
	public String getSale_num() {
		return sale_num;
	}
	public String getSale_price() {
		return sale_price;
	}
	public String getSku_name() {
		return sku_name;
	}
	public void setDeal_price(String deal_price) {
		this.deal_price = deal_price;
	}
	public void setItem_state(String item_state) {
		this.item_state = item_state;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setOrder_pay_id(String order_pay_id) {
		this.order_pay_id = order_pay_id;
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
	public void setProduct_spec(String product_spec) {
		this.product_spec = product_spec;
	}
	public void setSale_num(String sale_num) {
		this.sale_num = sale_num;
	}
	public void setSale_price(String sale_price) {
		this.sale_price = sale_price;
	}
	public void setSku_name(String sku_name) {
		this.sku_name = sku_name;
	}
	
}
