package com.ralrinia.drugstore.catalog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.database.SearchHistoryDao;
import com.ralrinia.drugstore.AppHost;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.ProductDetailsActivity;
import com.ralrinia.drugstore.activitydata.SearchProductActivityData;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.SearchParams;
import com.ralrinia.drugstore.page.SearchProductPage;
import com.ralrinia.drugstore.request.ListQueryTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import entity.Product;

/**
 * The rules the catalog screens rest on: which price a product sells at, the sized image URLs,
 * the search history, how the sort and filter panels' fields reach SearchProduct, and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogRulesTest {

	@Test
	public void thePromotionPriceWinsWhileThereIsOne() {
		assertEquals(18.8f, PriceFormatter.pickPrice("18.80", "22.00"), 0.001f);
		assertEquals(22f, PriceFormatter.pickPrice("0", "22.00"), 0.001f);
		assertEquals(9.8f, PriceFormatter.pickPrice("", "9.80"), 0.001f);
		assertEquals(5f, PriceFormatter.pickPrice("0.00001", "5"), 0.001f);
		// on the screen: the old price shows beside a promotion price only
		AppHost host = Screens.home();
		Screens.open(host, "AKEY_ProductDetail", "45345", ProductDetailsActivity.class);
		host.waitForText("【康源】感冒清热颗粒 12袋");
		assertEquals(View.VISIBLE, host.view(R.id.product_detail_sales_text_oldprice).getVisibility());
		Screens.open(host, "AKEY_ProductDetail", "103826", ProductDetailsActivity.class);
		host.waitForText("【健达】维生素C咀嚼片 60片");
		assertEquals(View.INVISIBLE, host.view(R.id.product_detail_sales_text_oldprice).getVisibility());
		host.stop();
	}

	@Test
	public void imagesAreAskedForInTheStoredSizeBelowTheView() {
		String url = "http://127.0.0.1/img/p45345.jpg";
		assertEquals("http://127.0.0.1/img/p45345_60_60.jpg", ImageUtil.toSizedUrl(url, 100, 100));
		// both sides must be under a step: the home list's 150 x 173 is under 220, not under 160
		assertEquals("http://127.0.0.1/img/p45345_160_160.jpg", ImageUtil.toSizedUrl(url, 150, 173));
		assertEquals("http://127.0.0.1/img/p45345_120_120.jpg", ImageUtil.toSizedUrl(url, 150, 150));
		assertEquals("http://127.0.0.1/img/p45345_600_600.jpg", ImageUtil.toSizedUrl(url, 720, 345));
		assertEquals("http://127.0.0.1/img/p45345_600_600.jpg", ImageUtil.toSizedUrl(url, 1024, 300));
		// no size, or the stored 800, keeps the original; no url is none
		assertEquals(url, ImageUtil.toSizedUrl(url, 0, 0));
		assertEquals(url, ImageUtil.toSizedUrl(url, 800, 800));
		assertEquals("", ImageUtil.toSizedUrl(null, 100, 100));
	}

	@Test
	public void theSearchHistoryKeepsEachWordOnceInTheOrderFirstSearched() {
		SearchHistoryDao history = new SearchHistoryDao(RuntimeEnvironment.getApplication());
		history.clearHistory();
		history.saveSearch("感冒");
		history.saveSearch("维生素");
		history.saveSearch("感冒");
		history.saveSearch("口罩");
		assertEquals(Arrays.asList("感冒", "维生素", "口罩"), history.getHistory());
		history.clearHistory();
		assertEquals(new ArrayList<String>(), history.getHistory());
	}

	/** What SearchProduct answers for the page the screen holds, asked for with this many shown. */
	private static List<String> names(SearchProductPage page, int shown) {
		AppHost.server();
		page.execute(new AppInitializer(), new Account(RuntimeEnvironment.getApplication()), shown);
		List<String> out = new ArrayList<String>();
		for (Object p : page.searchResult.products) {
			out.add(((Product) p).getProduct_name());
		}
		return out;
	}

	/**
	 * The page the screen asks for after the panels sent this query: the panels keep sort column and
	 * order, the brand in keyword, the sub-type in offset and the price range in pageSize and status.
	 */
	private static List<String> searchAfter(SearchProductActivityData data, String sort, String order, String brand, String type,
			String low, String high) {
		ListQueryTask query = new ListQueryTask();
		query.sortField = sort;
		query.sortOrder = order;
		query.keyword = brand;
		query.offset = type;
		query.pageSize = low;
		query.status = high;
		data.returnserverbaseoperate(query);
		// a new page for the screen keeps them
		return names((SearchProductPage) data.GetNewShowdata(), 0);
	}

	@Test
	public void thePanelsFieldsReachTheSearchAsSortBrandTypeAndPrice() {
		SearchProductActivityData data = new SearchProductActivityData(new SearchParams().toJson());
		assertEquals(Arrays.asList("维生素B族片 100片", "葡萄糖酸钙口服液 12支"), searchAfter(data, "SALEPRICE", "DESC", "健达", "10", "20", "50"));
		assertEquals("一次性医用外科口罩 50只", searchAfter(data, "TOTALSALES", "DESC", "", "-1", "0", "0").get(0));
	}

	@Test
	public void eachMoreAsksForTwentyBeyondWhatIsShown() {
		SearchProductPage page = new SearchProductPage(new SearchParams().toJson());
		assertEquals(20, names(page, 0).size());
		assertEquals("25", page.searchResult.recNum);
		assertEquals(25, names(page, 20).size());
	}
}
