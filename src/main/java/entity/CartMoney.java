/*
 * Carries five text values for a shopping cart's cost, each tied by its @Column annotation to the
 * column named there. The class has no logic: every getter returns exactly what the matching
 * setter last stored, and a field that was never set reads back as null.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * 购物车 费用
 */
public class CartMoney extends BeanMapper {

	/** 商品金额 */
	@Column(column = "eb_money")
	private String eb_money;
	/** 满减金额 */
	@Column(column = "fulloff_money")
	private String fulloff_money;
	/** 是否超重 */
	@Column(column = "over_weight")
	private String over_weight;
	/** 总金额 */
	@Column(column = "total_money")
	private String total_money;
	/** 运费 */
	@Column(column = "trans_money")
	private String trans_money;

	public String getEb_money() {
		return eb_money;
	}

	public String getFulloff_money() {
		return fulloff_money;
	}

	/**
	 * The value comes back as text, not a boolean, so callers compare the string themselves;
	 * nothing here limits which values it may hold.
	 */
	public String getOver_weight() {
		return over_weight;
	}

	public String getTotal_money() {
		return total_money;
	}

	public String getTrans_money() {
		return trans_money;
	}

	public void setEb_money(String eb_money) {
		this.eb_money = eb_money;
	}

	public void setFulloff_money(String fulloff_money) {
		this.fulloff_money = fulloff_money;
	}

	public void setOver_weight(String over_weight) {
		this.over_weight = over_weight;
	}

	public void setTotal_money(String total_money) {
		this.total_money = total_money;
	}

	public void setTrans_money(String trans_money) {
		this.trans_money = trans_money;
	}
}
