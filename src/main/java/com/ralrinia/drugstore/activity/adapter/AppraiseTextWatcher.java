package com.ralrinia.drugstore.activity.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import entity.ProductComment;

/**
 * Keeps comment_content of the comment at the row position, read from the EditText's Integer tag,
 * in step with the typed text.
 */
class AppraiseTextWatcher implements TextWatcher {
	final AppraiseSubmitAdapter owner;
	private final EditText editText;

	AppraiseTextWatcher(AppraiseSubmitAdapter appraiseSubmitAdapter, EditText editText) {
		this.owner = appraiseSubmitAdapter;
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The field's tag must be an Integer row position, or this cast throws.
		((ProductComment) owner.comments.get((Integer) editText.getTag())).setComment_content(s.toString());
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
}
