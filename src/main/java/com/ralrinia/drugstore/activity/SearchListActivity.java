/*
 * Search entry screen: the list shows saved search history when the field is empty and server
 * suggestions when it has text, and the search button opens the product list with the typed word.
 * History lives in the application's SearchHistoryDao. Suggestions come back through
 * ShowAcitivityUI from a GetSuggestTask that onResume submits. A footer row under the list clears
 * the history and doubles as a no-records label. When the product list opened this screen, going
 * back leads to the home screen instead.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.database.SearchHistoryDao;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.SearchAdapter;
import com.ralrinia.drugstore.common.SearchParams;
import com.ralrinia.drugstore.request.GetSuggestTask;

import drugstore.protocal.foreground.entity.GetSuggestEntity;

import java.util.ArrayList;

public class SearchListActivity extends BaseRalriniaActivity {

	private EditText searchEdit;
	private ImageView searchImage;
	private ImageView moreImage;
	TextView clearHistoryText;
	SearchAdapter historyAdapter;
	SearchHistoryDao searchHistory;
	
	private TextView backText;
	private ImageView backImage;
	
	private ListView resultListView;
	private RelativeLayout footerLayout;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_list);
	}
	
	@Override
	public void initViews() {
		ViewUtils.adaptView(findViewById(R.id.search_list_root));
		
		backText=(TextView)findViewById(R.id.titlebar_text_back);
		backImage=(ImageView)findViewById(R.id.titlebar_image_back);
		searchEdit=(EditText)findViewById(R.id.titlebar_search_message);
		searchImage=(ImageView)findViewById(R.id.titlebar_search_image);
		moreImage=(ImageView)findViewById(R.id.titlebar_image_more);
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		searchImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		
		resultListView=(ListView)findViewById(R.id.search_list_lv);
		// Inflated with the list as parent but not attached, so its layout parameters resolve. It
		// is added as a footer before initData sets the adapter, which older Android versions
		// require.
		footerLayout = (RelativeLayout) LayoutInflater.from(SearchListActivity.this).inflate(R.layout.search_listview_foot, resultListView,false);
		resultListView.addFooterView(footerLayout);
		ViewUtils.adaptView(footerLayout);
		clearHistoryText = (TextView) (footerLayout.findViewById(R.id.search_listview_foot_text));
		clearHistoryText.setOnClickListener(this);
		
		// A data mark of "0" means no text to prefill, as ProductListActivity sends for an empty
		// field. The cursor is then placed at the end of whatever text is there.
		if(!activitysetting.getDataMarkValue().equals("0"))
		{
			searchEdit.setText(activitysetting.getDataMarkValue());
		}
		searchEdit.setSelection(searchEdit.getText().toString().length());
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
	}

	@Override
	public void initData() {
		// The history store is taken from the application-wide initializer rather than created per
		// screen.
		searchHistory=((AppInitializer)ProjectApplication.achieveHandler).searchHistory;
        resultListView.setOnItemClickListener(new SearchListItemClickListener(this));
        
        historyAdapter = new SearchAdapter(SearchListActivity.this);
		resultListView.setAdapter(historyAdapter);
	}

	@Override
	public void updateViews() {
		
		
	}

	
	@Override
	public void onBackPressed() 
	{
		// When this screen was opened from the product list, back goes to the home screen instead
		// of that list; the back buttons in onClick follow the same rule.
		if(getParentKey().equals("AKEY_ProductList"))
		{
			GotoOtherActivity("AKEY_Home", "0");
		}
		else GotoParentAcitivity();
		
	}

	@Override
	public void onClick(View view) {
		if(view==backText||view==backImage)
		{
			if(getParentKey().equals("AKEY_ProductList"))
			{
				GotoOtherActivity("AKEY_Home", "0");
			}
			else GotoParentAcitivity();
		}
		if(view==moreImage)
		{
			showMoreWindow(moreImage);
		}
		if(view==searchImage)
		{
			String search=searchEdit.getText().toString();
			if(!search.equals(""))
			{
				// Only non-empty words are saved, but an empty search still opens the product
				// list.
				searchHistory.saveSearch(search);
			}
			// ProductListActivity.initData parses this JSON back into SearchParams to seed its
			// query.
			SearchParams params=new SearchParams();
			params.refreshTimestamp();
			params.setSearchWord(search);
			GotoOtherActivity("AKEY_ProductList", params.toJson());
		}
		if (view == clearHistoryText) {
			// Clearing is skipped when the list is already empty.
			if (historyAdapter.getCount()!=0) {
				searchHistory.clearHistory();
				refreshHistory();
			}
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		String keyword = searchEdit.getText().toString();
		// Each resume fetches suggestions again for the current text, up to 100 on page 1, or
		// shows history when the field is empty.
		if (!keyword.equals("")) {
			GetSuggestTask tag=new GetSuggestTask();
			GetSuggestEntity entity=new GetSuggestEntity();
			entity.setSeach_word(searchEdit.getText().toString());
			entity.setPage_size("100");
			entity.setPage_no("1");
			tag.setSuggestEntity(entity);
			adduseroperate(tag);
		} else {
			refreshHistory();
		}
	}
	
	@Override
	public void ShowAcitivityUI(ActivityDataList operates) {
		if(operates.operate!=null)
		{
			if(operates.operate instanceof GetSuggestTask)
			{
				String keyword = searchEdit.getText().toString();
				// A suggestion result that arrives after the field was cleared is dropped, so it
				// cannot replace the history shown for an empty field.
				if (!(keyword==null||keyword.equals(""))) {
					GetSuggestTask tag=(GetSuggestTask)operates.operate;
					if(tag.state==1)
					{
						ArrayList strings=tag.suggestWords;
						historyAdapter.setKeywords(strings);
						historyAdapter.notifyDataSetChanged();
						// The clear-history footer text is hidden while suggestions are listed.
						clearHistoryText.setVisibility(View.GONE);
					}
					else if(tag.state==2)
					{
					}
				}
			}
		}
		
	}
	
	final void refreshHistory() {
		ArrayList<String> keywords = searchHistory.getHistory();
		historyAdapter.setKeywords(keywords);
		historyAdapter.notifyDataSetChanged();
		// A null or empty history changes the footer text to a no-records label instead of the
		// clear action.
		if (keywords==null||keywords.size()==0) {
			clearHistoryText.setText("没有搜索记录");
		}
		else {
			clearHistoryText.setText("清空搜索记录");
		}
	}
	
}
