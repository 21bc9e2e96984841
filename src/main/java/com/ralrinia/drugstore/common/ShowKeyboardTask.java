/*
 * A TimerTask that asks the input method to show the soft keyboard for one EditText. It runs after
 * whatever delay its Timer was scheduled with.
 */
package com.ralrinia.drugstore.common;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
	private final EditText editText;
	
	ShowKeyboardTask(EditText e) {
		editText = e;
	}

	@Override
	public void run() {
		InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);				
		// Flag 0 requests the keyboard with neither SHOW_IMPLICIT nor SHOW_FORCED.
		inputManager.showSoftInput(editText, 0);  
	} 			
}
