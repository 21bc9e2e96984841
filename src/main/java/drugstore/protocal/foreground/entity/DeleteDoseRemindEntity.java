/*
 * Carries one dose reminder id for a delete request. The private string starts empty.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 功能 :删除用药提醒记录
 * 
 */
public class DeleteDoseRemindEntity extends BaseEntity {

	private String dose_remind_id = "";

	public String getDose_remind_id() {
		return dose_remind_id;
	}

	public void setDose_remind_id(String dose_remind_id) {
		this.dose_remind_id = dose_remind_id;
	}

}
