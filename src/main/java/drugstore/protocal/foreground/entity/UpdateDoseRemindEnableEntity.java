/*
 * Pairs a dose reminder id with an enable flag, both strings that start empty, for switching a
 * reminder on or off. Only getters and setters are defined.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 更新用药提醒是否生效
 * 
 */
public class UpdateDoseRemindEnableEntity extends BaseEntity {

	private String dose_remind_id = "";
	private String is_enable = "";

	public String getDose_remind_id() {
		return dose_remind_id;
	}

	public String getIs_enable() {
		return is_enable;
	}

	public void setDose_remind_id(String dose_remind_id) {
		this.dose_remind_id = dose_remind_id;
	}

	public void setIs_enable(String is_enable) {
		this.is_enable = is_enable;
	}

}
