/*
 * Text watcher for the search box that acts only after each change. Non-empty text sends a
 * suggestion request for it, page 1 with page size 100, through the activity. Cleared text instead
 * reloads the search history and shows the clear-history text.
 */
package com.ralrinia.drugstore.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrinia.drugstore.request.GetSuggestTask;

import drugstore.protocal.foreground.entity.GetSuggestEntity;

class SearchTextWatcher implements TextWatcher {

    final SearchListActivity activity;

    SearchTextWatcher(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a fully empty string counts as empty; text of spaces still sends a request.
        if (!s.toString().equals("")) {
            GetSuggestTask getSuggestCallback = new GetSuggestTask();
            GetSuggestEntity getSuggestEntity = new GetSuggestEntity();
            getSuggestEntity.setSeach_word(s.toString());
            getSuggestEntity.setPage_size("100");//分页大小
            getSuggestEntity.setPage_no("1");//页码
            getSuggestCallback.setSuggestEntity(getSuggestEntity);
            activity.adduseroperate(getSuggestCallback);
        } else {
            activity.refreshHistory();
            activity.clearHistoryText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
