/*
 * Carries one shop record across fourteen String fields, each annotated with a @Column of the same
 * name, on a BeanMapper base. Every setter assigns its argument directly and every getter returns
 * it. So, unlike the special topic classes in this package, no field here goes through date
 * formatting or URL resolution.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * The setters do no validation, so an empty or null value for any field, including the name or
 * state, is stored as passed.
 */
public class Shop extends BeanMapper {
	/** 商家Id */
	@Column(column = "shop_id")
	private String shop_id;

	/** 商家名称 */
	@Column(column = "shop_name")
	private String shop_name;

	/** 商家管理员用户名 */
	@Column(column = "shop_key")
	private String shop_key;

	/** 商家管理员密码 */
	@Column(column = "shop_pswd")
	private String shop_pswd;

	/** 商家地址 */
	@Column(column = "shop_addr")
	private String shop_addr;

	/** 联系方式 */
	@Column(column = "link_way")
	private String link_way;

	/** 商家状态 */
	@Column(column = "shop_state")
	private String shop_state;

	/** 商家首页地址 */
	@Column(column = "home_url")
	private String home_url;

	/** 商家分组 */
	@Column(column = "area_id")
	private String area_id;

	/** 商家描述 */
	@Column(column = "shop_remark")
	private String shop_remark;

	/** 公司名称 */
	@Column(column = "company_name")
	private String company_name;

	/** 支持快递 */
	@Column(column = "support_express")
	private String support_express;

	/** 物流介绍 */
	@Column(column = "delivery_intro")
	private String delivery_intro;

	/** 服务介绍 */
	@Column(column = "service_intro")
	private String service_intro;
	
	public String getArea_id() {
		return area_id;
	}

	public String getCompany_name() {
		return company_name;
	}

	public String getDelivery_intro() {
		return delivery_intro;
	}

	/**
	 * Returns home_url exactly as it was set. Unlike pic_src in SpecialTopic, this value is never
	 * passed through UrlResolver.
	 */
	public String getHome_url() {
		return home_url;
	}

	public String getLink_way() {
		return link_way;
	}

	public String getService_intro() {
		return service_intro;
	}

	public String getShop_addr() {
		return shop_addr;
	}

	public String getShop_id() {
		return shop_id;
	}

	/**
	 * shop_key and shop_pswd are separate plain fields, and nothing in this class compares or
	 * combines them.
	 */
	public String getShop_key() {
		return shop_key;
	}

	public String getShop_name() {
		return shop_name;
	}

	public String getShop_pswd() {
		return shop_pswd;
	}

	public String getShop_remark() {
		return shop_remark;
	}

	public String getShop_state() {
		return shop_state;
	}

	/**
	 * support_express is a String flag. Whatever encoding the caller uses is kept without
	 * interpretation.
	 */
	public String getSupport_express() {
		return support_express;
	}

	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

	public void setDelivery_intro(String delivery_intro) {
		this.delivery_intro = delivery_intro;
	}

	public void setHome_url(String home_url) {
		this.home_url = home_url;
	}

	public void setLink_way(String link_way) {
		this.link_way = link_way;
	}

	public void setService_intro(String service_intro) {
		this.service_intro = service_intro;
	}

	public void setShop_addr(String shop_addr) {
		this.shop_addr = shop_addr;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public void setShop_key(String shop_key) {
		this.shop_key = shop_key;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	/**
	 * Assigns the argument directly, so shop_pswd holds exactly the string the caller supplied;
	 * nothing here transforms it.
	 */
	public void setShop_pswd(String shop_pswd) {
		this.shop_pswd = shop_pswd;
	}

	public void setShop_remark(String shop_remark) {
		this.shop_remark = shop_remark;
	}

	public void setShop_state(String shop_state) {
		this.shop_state = shop_state;
	}

	public void setSupport_express(String support_express) {
		this.support_express = support_express;
	}

}
