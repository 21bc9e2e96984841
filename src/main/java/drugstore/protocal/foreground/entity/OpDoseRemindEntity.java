/*
 * Describes one dose reminder to add or change: an id, the product name and image, dose amount and
 * unit, interval, remark, owning user, an SMS notice flag, and a list of dose times. Every value
 * except the times is a string that starts empty. The times are an org.json array that
 * setDose_time fills from an ArrayList. toString prints all ten fields in declaration order for
 * logging.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 新增/修改用药提醒
 * 
 */
public class OpDoseRemindEntity extends BaseEntity {

	private String dose_remind_id = "";
	private String product_name = "";
	private String img_src = "";
	private String dose_num = "";
	private String unit_name = "";
	private String dose_interval = "";
	private String dose_remark = "";
	private String dose_user_id = "";
	private String sms_notice = "";
	/**
	 * Public, so callers can assign an array directly and skip the copy that setDose_time makes.
	 */
	public JSONArray dose_time = new JSONArray();

	public String getDose_interval() {
		return dose_interval;
	}

	public String getDose_num() {
		return dose_num;
	}

	public String getDose_remark() {
		return dose_remark;
	}

	public String getDose_remind_id() {
		return dose_remind_id;
	}

	/**
	 * Returns the live array, so elements added through it change this entity.
	 */
	public JSONArray getDose_time() {
		return dose_time;
	}

	public String getDose_user_id() {
		return dose_user_id;
	}

	public String getImg_src() {
		return img_src;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getSms_notice() {
		return sms_notice;
	}

	public String getUnit_name() {
		return unit_name;
	}

	public void setDose_interval(String dose_interval) {
		this.dose_interval = dose_interval;
	}

	public void setDose_num(String dose_num) {
		this.dose_num = dose_num;
	}

	public void setDose_remark(String dose_remark) {
		this.dose_remark = dose_remark;
	}

	public void setDose_remind_id(String dose_remind_id) {
		this.dose_remind_id = dose_remind_id;
	}

	/**
	 * Builds a new JSONArray holding the list's elements in order and then swaps it in. A null
	 * list gives an empty array, so the field is never null after this call. For example, a list
	 * of three time strings becomes a three-element array.
	 */
	@SuppressWarnings("rawtypes")
	public void setDose_time(ArrayList arrayList) {
		JSONArray jsonArray = new JSONArray();
		if (arrayList != null) {
			int len = arrayList.size();
			for (int i = 0; i < len; i++) {
				jsonArray.put(arrayList.get(i));
			}
		}
		this.dose_time = jsonArray;
	}

	public void setDose_user_id(String dose_user_id) {
		this.dose_user_id = dose_user_id;
	}

	public void setImg_src(String img_src) {
		this.img_src = img_src;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setSms_notice(String sms_notice) {
		this.sms_notice = sms_notice;
	}

	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

	@Override
	public String toString() {
		return "OpDoseRemindEntity ["
			+ ("dose_remind_id=" + dose_remind_id)
			+ ", "
			+ ("product_name=" + product_name)
			+ ", "
			+ ("img_src=" + img_src)
			+ ", "
			+ ("dose_num=" + dose_num)
			+ ", "
			+ ("unit_name=" + unit_name)
			+ ", "
			+ ("dose_interval=" + dose_interval)
			+ ", "
			+ ("dose_remark=" + dose_remark)
			+ ", "
			+ ("dose_user_id=" + dose_user_id)
			+ ", " + ("sms_notice=" + sms_notice) + ", " + ("dose_time=" + dose_time) + "]";
	}

}
