/*
 * Holds one line item of an order as text, one String field per column, each tied by @Column to a
 * column of the same name. Getters return fields as stored. Every setter stores its input
 * unchanged except setImg_src, which runs the value through UrlResolver.resolveUrl first, so the
 * image field holds the resolved form and not the raw input. No field is validated or parsed here.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

public class OrderItem extends BeanMapper {
	
	
	/**
	 * Unlike every other field in this class, this one has no inline description, so the column
	 * name is the only hint at what its values mean.
	 */
	@Column(column="allow_ebaolife")
	private String allow_ebaolife;
	/**
	 * Prices, quantities and the other numbers are held as String, so any sum or comparison needs
	 * an explicit parse by the caller. An empty or non-numeric value only fails at that point, not
	 * when it is set.
	 */
	@Column(column="deal_price")
	private String  deal_price;		//成交单价
	@Column(column="img_src")
	private String img_src;			//图片网址
	@Column(column="item_state")
	private String item_state;		//售后状态
	@Column(column="manu_facturer")
	private String manu_facturer;	//生产厂家
	@Column(column="market_price")
	private String market_price;	//市场价格
	@Column(column="product_code")
	private String product_code;	//商品编码
	@Column(column="product_id")
	private String product_id;		//商品id
	@Column(column="product_name")
	private String product_name;	//商品名称
	@Column(column="product_spec")
	private String product_spec;	//商品规格
	@Column(column="product_type_name")
	private String product_type_name;//商品分类名称
	@Column(column="product_unit")
	private String product_unit;	//商品单位名称
	@Column(column="sale_num")
	private String sale_num;		//销售量
	@Column(column="sale_price")
	private String sale_price;		//销售单价
	@Column(column="sku_id")
	private String sku_id;			//商品sku_id
	@Column(column="sku_name")
	private String sku_name;		//商品sku名称
	
	
	public String getAllow_ebaolife() {
		return allow_ebaolife;
	}
	public String getDeal_price() {
		return deal_price;
	}
	public String getImg_src() {
		return img_src;
	}
	public String getItem_state() {
		return item_state;
	}
	public String getManu_facturer() {
		return manu_facturer;
	}
	public String getMarket_price() {
		return market_price;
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
	public String getProduct_type_name() {
		return product_type_name;
	}
	public String getProduct_unit() {
		return product_unit;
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
	public void setAllow_ebaolife(String allow_ebaolife) {
		this.allow_ebaolife = allow_ebaolife;
	}
	public void setDeal_price(String deal_price) {
		this.deal_price = deal_price;
	}
	/**
	 * The parameter is called value and not img_src because the input is not stored as it is.
	 * Since getImg_src returns what resolveUrl produced, passing it back into this setter resolves
	 * an already resolved value a second time.
	 */
	public void setImg_src(String value) {
		this.img_src = UrlResolver.resolveUrl(value);
	}
	public void setItem_state(String item_state) {
		this.item_state = item_state;
	}
	public void setManu_facturer(String manu_facturer) {
		this.manu_facturer = manu_facturer;
	}
	public void setMarket_price(String market_price) {
		this.market_price = market_price;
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
	public void setProduct_type_name(String product_type_name) {
		this.product_type_name = product_type_name;
	}
	public void setProduct_unit(String product_unit) {
		this.product_unit = product_unit;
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
