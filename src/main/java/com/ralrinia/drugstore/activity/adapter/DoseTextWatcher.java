/*
 * Keeps a DoseRemind's dose in step with its edit field, using the Integer tag on the field as the
 * row position in the owning adapter. Zero is refused with a toast and replaced by 1. An empty
 * field stores 1 without changing the text. Any other text is stored as typed.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.project.hkw.application.ProjectApplication;

class DoseTextWatcher implements TextWatcher {
	final DoseRemindEditAdapter owner;
	private final EditText editText;

	DoseTextWatcher(DoseRemindEditAdapter doseRemindEditAdapter, EditText editText) {
		this.owner = doseRemindEditAdapter;
		this.editText = editText;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
		if(s.toString().equals("0"))
		{
			ProjectApplication.showToast("每次用量至少为1");
			// Writing "1" into the field fires this method again, which then takes the last branch
			// and stores "1" once more.
			if(this.owner.getDoseRemindAt((Integer) editText.getTag())!=null)
			{
				this.owner.getDoseRemindAt((Integer) editText.getTag()).setDose_num("1");
				editText.setText("1");
			}
		}else{
			if(s.toString().equals(""))
			{
				// The field stays empty while the model holds "1".
				if(this.owner.getDoseRemindAt((Integer) editText.getTag())!=null)
				{
					this.owner.getDoseRemindAt((Integer) editText.getTag()).setDose_num("1");
				}
			}
			else
			{
				if(this.owner.getDoseRemindAt((Integer) editText.getTag())!=null)
				{
					this.owner.getDoseRemindAt((Integer) editText.getTag()).setDose_num(s.toString());
				}
				
			}
		}
	}
	
	
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
}
