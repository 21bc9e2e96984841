package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.ProductListActivity;
import com.ralrinia.drugstore.activity.SearchListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Search: suggestions from GetSuggest while typing, the SQLite search history, clearing it, and the
 * product list a search opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	private AppHost host;

	@After
	public void stop() {
		host.stop();
	}

	private void openSearch() {
		host.click(R.id.titlebar_text_title);
		host.waitForScreen(SearchListActivity.class);
	}

	private void type(String word) {
		((EditText) host.view(R.id.titlebar_search_message)).setText(word);
		host.pump(300);
	}

	@Test
	public void typingGivesSuggestionsAndASearchOpensItsResults() {
		host = Screens.home();
		openSearch();
		type("感冒");
		// the words of the catalogue that hold what was typed: a product name and a search key
		host.waitForText("感冒清热颗粒 12袋");
		assertTrue(host.texts().contains("感冒"));
		assertFalse(host.texts().contains("清空搜索记录"));
		host.click(R.id.titlebar_search_image);
		host.waitForScreen(ProductListActivity.class);
		host.waitForText("板蓝根颗粒 20袋");
		List<String> texts = host.texts();
		assertTrue(texts.contains("感冒清热颗粒 12袋"));
		assertFalse(texts.contains("阿莫西林胶囊 24粒"));
		assertEquals("感冒", ((EditText) host.view(R.id.titlebar_text_title)).getText().toString());
	}

	@Test
	public void aSearchIsKeptInTheHistoryAndShownNextTime() {
		host = Screens.home();
		openSearch();
		type("血压");
		host.click(R.id.titlebar_search_image);
		host.waitForScreen(ProductListActivity.class);
		host.waitForText("上臂式电子血压计");
		// back on the home tab, the search box opens the history with the word
		host.activity().onBackPressed();
		host.waitForScreen(SearchListActivity.class);
		host.activity().onBackPressed();
		host.waitForText("中西药品");
		openSearch();
		host.waitForText("清空搜索记录");
		assertTrue(host.texts().contains("血压"));
		// a word of the history searches again
		Screens.tap(host, "血压");
		host.waitForScreen(ProductListActivity.class);
		host.waitForText("上臂式电子血压计");
	}

	@Test
	public void theHistoryCanBeCleared() {
		host = Screens.home();
		openSearch();
		type("口罩");
		host.waitForText("一次性医用外科口罩 50只");
		Screens.tap(host, "一次性医用外科口罩 50只");
		host.waitForScreen(ProductListActivity.class);
		host.waitForText("一次性医用外科口罩 50只");
		host.activity().onBackPressed();
		host.waitForScreen(SearchListActivity.class);
		host.waitForText("一次性医用外科口罩 50只");
		Screens.tap(host, "清空搜索记录");
		host.waitForText("没有搜索记录");
		assertFalse(host.texts().contains("一次性医用外科口罩 50只"));
	}

	@Test
	public void anEmptyWordSearchesEverythingAndIsNotKept() {
		host = Screens.home();
		openSearch();
		host.click(R.id.titlebar_search_image);
		host.waitForScreen(ProductListActivity.class);
		// every product on sale: the first rows of the catalogue
		host.waitForText("感冒清热颗粒 12袋");
		assertTrue(host.texts().contains("维生素C咀嚼片 60片"));
		host.activity().onBackPressed();
		host.waitForScreen(SearchListActivity.class);
		host.waitForText("没有搜索记录");
	}

	@Test
	public void aTapOnTheFooterRowSearchesNothing() {
		host = Screens.home();
		openSearch();
		ListView list = (ListView) host.view(R.id.search_list_lv);
		host.waitForText("没有搜索记录");
		// the footer row is the last row of the list; a tap beside its text is no word
		int footer = list.getCount() - 1;
		list.performItemClick(list.getChildAt(footer), footer, 0);
		host.pump(500);
		assertTrue(host.activity() instanceof SearchListActivity);
	}
}
