/*
 * Runs when the user accepts the exchange dialog. It takes the row index saved in the adapter's
 * shared dialog and looks up that rule. It then wraps the rule's id in a ConvertIntegralEntity on
 * a new ConvertIntegralTask and hands the task to the adapter's addUserOperate.
 */
package com.ralrinia.drugstore.activity.adapter;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;
import com.ralrinia.drugstore.request.ConvertIntegralTask;

import drugstore.protocal.user.entity.ConvertIntegralEntity;

import entity.ConvertIntergralRule;

class ExchangeConfirmListener implements OnConfirmListener {

	final ConvertRuleAdapter adapter;
	
	ExchangeConfirmListener(ConvertRuleAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onConfirm() {
		int index = adapter.confirmDialog.getIndex();
		
		// The adapter's rule list must still be set here, because getRule returns null without it.
		ConvertIntergralRule rule = adapter.getRule(index);
		ConvertIntegralTask task = new ConvertIntegralTask();
		ConvertIntegralEntity entity = new ConvertIntegralEntity();
		entity.setCi_rule_id(rule.getCi_rule_id());
		task.setConvertIntegralEntity(entity);
		adapter.addUserOperate(task);
	}
}
