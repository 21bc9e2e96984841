/*
 * History list click handler that saves the tapped keyword again to the search history. It then
 * opens the product list with a new SearchParams, timestamp refreshed, carrying that word as JSON.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralrinia.drugstore.common.SearchParams;

class SearchListItemClickListener implements AdapterView.OnItemClickListener {

    final SearchListActivity activity;

    SearchListItemClickListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The footer row (clear history) sits after the words and is no word to search.
        if (position >= activity.historyAdapter.getCount()) {
            return;
        }
        String searchWord = activity.historyAdapter.getKeyword(position);

        // The word is saved before the product list screen is opened.
        activity.searchHistory.saveSearch(searchWord);

        SearchParams searchParams = new SearchParams();

        searchParams.refreshTimestamp();
        searchParams.setSearchWord(searchWord);
        activity.GotoOtherActivity("AKEY_ProductList", searchParams.toJson());
    }

}
