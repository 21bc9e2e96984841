/*
 * Holds six text columns tagged with matching @Column names, behind getters and setters that pass
 * each value through unchanged. No setter here applies date formatting or URL resolution.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class ArrivalNotice extends BeanMapper {
	
	/**mobile_no:Mobile_no*/
	@Column(column="mobile_no")
	private String mobile_no;
	/**product_id:Product_id*/
	@Column(column="product_id")
	private String product_id;
	/**sale_count:Sale_count*/
	@Column(column="sale_count")
	private String sale_count;
	/**user_email:User_email*/
	@Column(column="user_email")
	private String user_email;
	/**user_name:User_name*/
	@Column(column="user_name")
	private String user_name;
	/**user_remark:User_remark*/
	@Column(column="user_remark")
	private String user_remark;
	/**
	 * Every field is null until its setter runs.
	 */
	public ArrivalNotice()
	{
	}

	public String getMobile_no() {
		return mobile_no;
	}
	public String getProduct_id() {
		return product_id;
	}
	/**
	 * sale_count is text: callers must parse it before any arithmetic, and a non-numeric value is
	 * not rejected here.
	 */
	public String getSale_count() {
		return sale_count;
	}
	public String getUser_email() {
		return user_email;
	}
	public String getUser_name() {
		return user_name;
	}
	public String getUser_remark() {
		return user_remark;
	}
	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public void setSale_count(String sale_count) {
		this.sale_count = sale_count;
	}
	/**
	 * The contact fields user_email and mobile_no are stored without format checks.
	 */
	public void setUser_email(String user_email) {
		this.user_email = user_email;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public void setUser_remark(String user_remark) {
		this.user_remark = user_remark;
	}
	
}
