/*
 * Bundles the input for working out dose times: a list of existing reminders, an interval, a
 * remark, and a list of times. Reminder beans are turned into JSON objects as they are set,
 * through objToJSON and JsonUtil.fromBean. Dose times are copied as they are. toString prints all
 * four fields.
 */
package drugstore.protocal.foreground.entity;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseEntity;

import entity.DoseRemind;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 运算用药提醒中的用药时间
 * 
 */
public class OpDoseTimeEntity extends BaseEntity {
	public JSONArray remind_list = new JSONArray(); // 用药提醒数据列表(元素DoseRemind)
	private String dose_interval = "";// 用药间隔
	private String dose_remark = "";// 用药备注
	public JSONArray dose_time = new JSONArray(); // 用药时间

	public String getDose_interval() {
		return dose_interval;
	}

	public String getDose_remark() {
		return dose_remark;
	}

	public JSONArray getDose_time() {
		return dose_time;
	}

	public JSONArray getRemind_list() {
		return remind_list;
	}

	/**
	 * Hands the bean to JsonUtil.fromBean and returns whatever JSON object that call produces.
	 */
	public JSONObject objToJSON(Object obj) {
		JSONObject jsonObject = new JSONObject();
		JsonUtil jsonUtl = new JsonUtil();
		jsonObject = jsonUtl.fromBean(obj);
		return jsonObject;
	}

	public void setDose_interval(String dose_interval) {
		this.dose_interval = dose_interval;
	}

	public void setDose_remark(String dose_remark) {
		this.dose_remark = dose_remark;
	}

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

	/**
	 * 数组里面存的都是DoseRemind对象
	 * 
	 * @param arrayList
	 */
	@SuppressWarnings({
			"rawtypes",
			"unused"
	})
	public void setRemind_list(ArrayList arrayList) {
		JSONArray jsonArray = new JSONArray();
		if (arrayList != null) {
			int len = arrayList.size();
			for (int i = 0; i < len; i++) {
				// Every element must be a DoseRemind. Any other type throws ClassCastException
				// here, before the field is replaced.
				DoseRemind mobj = (DoseRemind) arrayList.get(i);
				// Each reminder is stored as the JSON object from objToJSON, so the array holds
				// JSON rather than the beans.
				jsonArray.put(objToJSON(mobj));
			}
		}
		this.remind_list = jsonArray;
	}

	@Override
	public String toString() {
		return "OpDoseTimeEntity ["
			+ ("remind_list=" + remind_list)
			+ ", "
			+ ("dose_interval=" + dose_interval)
			+ ", "
			+ ("dose_remark=" + dose_remark)
			+ ", " + ("dose_time=" + dose_time) + "]";
	}

}
