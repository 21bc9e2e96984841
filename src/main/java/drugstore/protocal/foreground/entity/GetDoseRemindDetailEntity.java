/*
 * Holds the id of the dose reminder whose details are requested. It is a private string that
 * starts empty, with a getter, a setter and a toString that prints it.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 :获取用药提醒详情
 * 
 */
public class GetDoseRemindDetailEntity extends BaseEntity {

	private String dose_remind_id = "";

	public String getDose_remind_id() {
		return dose_remind_id;
	}

	public void setDose_remind_id(String dose_remind_id) {
		this.dose_remind_id = dose_remind_id;
	}

	@Override
	public String toString() {
		return "GetDoseRemindDetailEntity [dose_remind_id=" + dose_remind_id
				+ "]";
	}

}
