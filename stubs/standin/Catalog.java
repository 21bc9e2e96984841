// Stand-in for the drugstore server, which cannot be had: the "foreground" service keys -- categories,
// regions, recommendation groups, search and suggestions, product detail, favourites and dose reminders.
package standin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.Store.Call;
import standin.Store.Fail;

import static standin.Store.*;

final class Catalog {
	private final Store s;

	Catalog(Store s) {
		this.s = s;
	}

	JSONObject handle(String key, Call c) {
		switch (key) {
		case "GetTypeListAll": return typeList();
		case "GetSortedArea": return areaTree();
		case "GetRecommendList": return recommendList(c);
		case "SearchProduct": return search(c);
		case "GetSuggest": return suggest(c);
		case "GetPromotionProduct": return promotions(c);
		case "GuessYouLike": return guessYouLike(c);
		case "GetProductInfo": return productInfo(c);
		case "GetProductAlbum": return album(c);
		case "GetProductSku": return skuList(c);
		case "GetProductComments": return commentList(c);
		case "QueryUserCollection": return collections(c);
		case "AddUserCollection": return addCollection(c);
		case "DeleteUserCollection": return deleteCollection(c);
		case "QueryDoseRemind": return reminds(c);
		case "OpDoseRemind": return saveRemind(c);
		case "OpDoseTime": return editRemindTimes(c);
		case "UpdateDoseRemindEnable": return enableRemind(c);
		case "DeleteDoseRemind": return deleteRemind(c);
		case "GetDoseMsg": return doseMessages(c);
		default: return null;
		}
	}

	// ---------------------------------------------------------------- categories, regions, recommendations

	private JSONObject typeList() {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject t : s.types) {
			JSONObject v = pick(t, TYPE);
			set(v, "img_src", s.img("t" + s(t, "product_type_id")));
			list.add(v);
		}
		return obj("rec_num", list.size(), "type_list", arr(list));
	}

	private JSONObject areaTree() {
		return obj("rec_num", all(s.areas, "parent_id", "0").size(), "province_list", arr(areas("0", 0)));
	}

	/** Regions below parentId; provinces carry city_list, cities county_list (always present). */
	private List<JSONObject> areas(String parentId, int depth) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject a : all(s.areas, "parent_id", parentId)) {
			JSONObject v = pick(a, AREA);
			if (depth == 0)
				set(v, "city_list", arr(areas(s(a, "area_id"), 1)));
			else if (depth == 1)
				set(v, "county_list", arr(areas(s(a, "area_id"), 2)));
			list.add(v);
		}
		return list;
	}

	/** All items below recommend position rp_id, each tagged with its own child rp_id (the UI groups by it). */
	private JSONObject recommendList(Call c) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONObject groups = s.seed.optJSONObject("recommend").optJSONObject(c.b("rp_id"));
		if (groups != null) {
			for (Iterator<String> it = groups.keys(); it.hasNext();) {
				String rp = it.next();
				JSONArray ids = groups.optJSONArray(rp);
				for (int i = 0; i < ids.length(); i++) {
					JSONObject p = find(s.products, "product_id", ids.optString(i));
					if (p == null || !s(p, "is_on_sale").equals("1"))
						continue;
					JSONObject v = s.productView(p, null);
					merge(v, obj("ri_id", rp + "0" + (i + 1), "rp_id", rp, "rp_code", rp, "parent_rp_code", c.b("rp_id"),
							"ri_type", "1", "ri_value", s(p, "product_id"), "ri_subject", s(p, "product_name"),
							"ri_summary", s(p, "product_func"), "rp_path", s.img("ad" + s(p, "product_id")), "sort_no", i + 1,
							"use_plat", "2", "leaf_node", "1", "add_time", s(p, "add_time")));
					list.add(pick(v, RECOMMEND));
				}
			}
		}
		return obj("rec_num", list.size(), "recommend_list", arr(list));
	}

	// ---------------------------------------------------------------- search

	/** Keywords of a search text ("@All" = none); GuessYouLike joins its words with '$'. */
	private static List<String> words(String text) {
		List<String> out = new ArrayList<String>();
		if (text.equals("@All"))
			return out;
		for (String w : text.toLowerCase().split("[\\s$,，]+"))
			if (!w.equals("") && !w.equals("null"))
				out.add(w);
		return out;
	}

	/** A word hits a product if its texts contain the word, or the word contains one of its search keys ("感冒药" hits "感冒"). */
	private boolean hits(JSONObject p, String word) {
		JSONObject t = s.type(s(p, "product_type_id"));
		String hay = (s(p, "product_name") + " " + s(p, "product_brand") + " " + s(p, "product_func") + " " + s(p, "search_key")
				+ " " + s(p, "sales_promotion") + " " + (t == null ? "" : s(t, "type_name"))).toLowerCase();
		if (hay.contains(word))
			return true;
		for (String k : s(p, "search_key").toLowerCase().split("\\s+"))
			if (k.length() >= 2 && word.contains(k))
				return true;
		return false;
	}

	/** Type filter: "", "0" and "-1" = any; a parent type takes in its sub-types. */
	private boolean inType(JSONObject p, String typeId) {
		if (typeId.equals("") || typeId.equals("0") || typeId.equals("-1"))
			return true;
		JSONObject t = s.type(s(p, "product_type_id"));
		return s(p, "product_type_id").equals(typeId) || (t != null && s(t, "parent_type_id").equals(typeId));
	}

	/** A "0/1" flag filter: "-1" or "" = any. */
	private static boolean flag(String wanted, String actual) {
		return wanted.equals("") || wanted.equals("-1") || wanted.equals(actual.equals("") ? "0" : actual);
	}

	private boolean inPrice(JSONObject p, String range) {
		String[] r = range.split("-");
		double low = r.length > 0 ? dec(r[0]) : 0, high = r.length > 1 ? dec(r[1]) : 0;
		double price = s.promoActive(p) ? dec(s(p, "promotion_price")) : dec(s(p, "mobile_price"));
		return price >= low && (high <= 0 || price <= high);
	}

	private JSONObject search(Call c) {
		final List<String> words = words(c.b("search_word"));
		List<JSONObject> typed = new ArrayList<JSONObject>();
		for (JSONObject p : s.products) {
			boolean ok = flag(c.b("is_on_sale"), s(p, "is_on_sale")) && s(p, "is_visible").equals("1") && inType(p, c.b("product_type_id"));
			for (String w : words)
				ok = ok && hits(p, w);
			if (ok)
				typed.add(p);
		}
		// facets: the categories (each with its parent, so the list is a tree) and brands of the hits
		// before the brand/price/flag filters
		Set<String> typeIds = new LinkedHashSet<String>(), brands = new LinkedHashSet<String>();
		for (JSONObject p : typed) {
			JSONObject t = s.type(s(p, "product_type_id"));
			if (t != null && !s(t, "parent_type_id").equals("0"))
				typeIds.add(s(t, "parent_type_id"));
			typeIds.add(s(p, "product_type_id"));
			brands.add(s(p, "product_brand"));
		}
		List<JSONObject> typeList = new ArrayList<JSONObject>(), brandList = new ArrayList<JSONObject>();
		for (String id : typeIds) {
			JSONObject v = pick(s.type(id), TYPE);
			set(v, "img_src", s.img("t" + id));
			typeList.add(v);
		}
		for (String b : brands) {
			String id = s.brandIds.get(b);
			brandList.add(obj("brand_id", id, "brand_name", b, "brand_state", "1", "logo_src", s.img("b" + id), "sort_no", id, "brand_intro", b));
		}
		List<JSONObject> hits = new ArrayList<JSONObject>();
		boolean hasDrug = false;
		for (JSONObject p : typed) {
			JSONObject v = s.productView(p, null);
			if ((c.b("product_brand").equals("") || c.b("product_brand").equals(s(p, "product_brand")))
					&& flag(c.b("is_drug"), s(p, "is_drug")) && flag(c.b("allow_ebaolife"), s(p, "allow_ebaolife"))
					&& flag(c.b("is_free_fare"), s(p, "is_free_fare")) && flag(c.b("is_promotion"), s(v, "is_promotion"))
					&& inPrice(p, c.b("price_range"))) {
				hits.add(v);
				hasDrug |= s(p, "is_drug").equals("1");
			}
		}
		sort(hits, c.b("sort_column"), c.b("sort_type"));
		String joined = String.join(" ", words);
		// the order of these keys is the order SearchProductResponse reads them
		JSONObject reply = obj("type_list", arr(typeList), "brand_list", arr(brandList), "spliter_words", joined,
				"analyzer_words", joined, "has_drug", hasDrug ? "1" : "0");
		return merge(reply, paged("product_list", hits, c));
	}

	/** sort_column DEFAULT keeps the catalogue order; the others sort by that number, sort_type ASC or DESC. */
	private void sort(List<JSONObject> list, String column, String type) {
		final String key = column.equals("TOTALSALES") ? "total_sale_count" : column.equals("SALEPRICE") ? "price"
				: column.equals("COMMENTCOUNT") ? "comment_count" : column.equals("ADDTIME") ? "add_time" : null;
		if (key == null)
			return;
		final int sign = type.equals("ASC") ? 1 : -1;
		Collections.sort(list, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				if (key.equals("add_time"))
					return sign * s(a, key).compareTo(s(b, key));
				return sign * Double.compare(value(a), value(b));
			}

			double value(JSONObject v) {
				if (!key.equals("price"))
					return dec(s(v, key));
				double promo = dec(s(v, "promotion_price"));
				return promo > 0 ? promo : dec(s(v, "mobile_price"));
			}
		});
	}

	private JSONObject suggest(Call c) {
		String typed = c.b("seach_word").trim().toLowerCase();
		Map<String, Integer> freq = new LinkedHashMap<String, Integer>();
		for (JSONObject p : s.products) {
			List<String> candidates = new ArrayList<String>();
			candidates.add(s(p, "product_name"));
			candidates.add(s(p, "product_brand"));
			Collections.addAll(candidates, s(p, "search_key").split("\\s+"));
			for (String w : candidates)
				if (!w.equals("") && w.toLowerCase().contains(typed)) {
					Integer f = freq.get(w);
					freq.put(w, (f == null ? 0 : f) + num(s(p, "total_sale_count"), 0));
				}
		}
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (Map.Entry<String, Integer> e : freq.entrySet())
			list.add(obj("word_id", list.size() + 1, "word_name", e.getKey(), "use_freq", e.getValue(), "allow_suggest", "1"));
		return paged("word_list", list, c);
	}

	/** Products whose promotion runs now (promotion_type as asked; "" or "-1" = any). */
	private JSONObject promotions(Call c) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject p : s.products)
			if (s.promoActive(p) && s(p, "is_on_sale").equals("1") && flag(c.b("promotion_type"), s(p, "promotion_type")))
				list.add(s.productView(p, null));
		return paged("product_list", list, c);
	}

	/** Related products: scored by shared words and category, without remove_products and off-sale ones. */
	private JSONObject guessYouLike(Call c) {
		List<String> words = words(c.b("search_word"));
		Set<String> removed = new LinkedHashSet<String>();
		JSONArray r = c.body.optJSONArray("remove_products");
		for (int i = 0; r != null && i < r.length(); i++)
			removed.add(r.optString(i));
		JSONObject t = s.type(c.b("product_type_id"));
		final Map<JSONObject, Integer> score = new LinkedHashMap<JSONObject, Integer>();
		for (JSONObject p : s.products) {
			if (removed.contains(s(p, "product_id")) || !s(p, "is_on_sale").equals("1"))
				continue;
			int n = s(p, "product_type_id").equals(c.b("product_type_id")) ? 3 : 0;
			JSONObject pt = s.type(s(p, "product_type_id"));
			if (t != null && pt != null && s(pt, "parent_type_id").equals(s(t, "parent_type_id")))
				n++;
			for (String w : words)
				if (hits(p, w))
					n++;
			if (n > 0)
				score.put(s.productView(p, null), n);
		}
		List<JSONObject> list = new ArrayList<JSONObject>(score.keySet());
		Collections.sort(list, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				return score.get(b) - score.get(a);
			}
		});
		return paged("product_list", list, c);
	}

	// ---------------------------------------------------------------- product detail

	private JSONObject productInfo(Call c) {
		JSONObject p = s.product(c.b("product_id"));
		JSONObject reply = s.productView(p, s.userOrNull(c));
		List<JSONObject> gifts = new ArrayList<JSONObject>();
		for (JSONObject g : all(s.gifts, "product_id", s(p, "product_id"))) {
			JSONObject v = pick(g, GIFT);
			set(v, "product_name", s(p, "product_name"));
			set(v, "product_code", s(p, "product_code"));
			set(v, "img_src", s.img("g" + s(g, "gift_id")));
			gifts.add(v);
		}
		set(reply, "gift_list", arr(gifts));
		return reply;
	}

	private JSONObject album(Call c) {
		JSONObject p = s.product(c.b("product_id"));
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 1; i <= Math.max(1, p.optInt("album", 1)); i++)
			list.add(obj("product_album_id", s(p, "product_id") + "0" + i, "album_name", s(p, "product_name"),
					"img_src", s.img("p" + s(p, "product_id") + (i == 1 ? "" : "-" + i)), "is_main", i == 1 ? "1" : "0"));
		return obj("rec_num", list.size(), "pic_list", arr(list));
	}

	private JSONObject skuList(Call c) {
		JSONObject p = s.product(c.b("product_id"));
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject k : s.skusOf(p)) {
			JSONObject v = pick(k, SKU);
			if (!s.promoActive(p))
				set(v, "promotion_price", "0");
			list.add(v);
		}
		return obj("rec_num", list.size(), "sku_list", arr(list));
	}

	/** Comments of a product, newest first; type "-1" all, "3" good, "2" normal, "1" bad. */
	private JSONObject commentList(Call c) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		String type = c.b("type");
		for (JSONObject cm : all(s.comments, "product_id", c.b("product_id")))
			if (type.equals("") || type.equals("-1") || type.equals(s(cm, "user_mark")))
				list.add(0, pick(cm, COMMENT));
		return paged("comment_list", list, c);
	}

	// ---------------------------------------------------------------- favourites

	private JSONObject collections(Call c) {
		JSONObject u = s.user(c);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject f : all(s.favourites, "user_id", s(u, "user_id"))) {
			JSONObject v = merge(s.productView(s.product(s(f, "product_id")), u), f);
			list.add(0, pick(v, COLLECTION));
		}
		return paged("collect_list", list, c);
	}

	private JSONObject addCollection(Call c) {
		JSONObject u = s.user(c);
		JSONObject p = s.product(c.b("product_id"));
		if (s.collected(s(u, "user_id"), s(p, "product_id")))
			throw new Fail(COLLECTED, "已经收藏过了");
		s.favourites.add(obj("collection_id", s.id(), "user_id", s(u, "user_id"), "product_id", s(p, "product_id"), "add_date", s.now()));
		return new JSONObject();
	}

	private JSONObject deleteCollection(Call c) {
		JSONObject u = s.user(c);
		for (JSONObject f : all(s.favourites, "user_id", s(u, "user_id")))
			if (s(f, "product_id").equals(c.b("product_id")))
				s.favourites.remove(f);
		return new JSONObject();
	}

	// ---------------------------------------------------------------- dose reminders

	private JSONObject remind(JSONObject u, String id) {
		JSONObject r = find(all(s.reminds, "user_id", s(u, "user_id")), "dose_remind_id", id);
		if (r == null)
			throw new Fail(ERR, "用药提醒不存在");
		return r;
	}

	private JSONObject reminds(Call c) {
		JSONObject u = s.user(c);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject r : all(s.reminds, "user_id", s(u, "user_id"))) {
			JSONObject v = pick(r, DOSE_REMIND);
			String img = s(r, "img_src");
			set(v, "img_src", img.equals("") || img.startsWith("http") ? img : s.img(img));
			set(v, "dose_user_id", s(u, "user_id"));
			set(v, "dose_user_name", s(u, "user_name"));
			set(v, "dose_time", r.optJSONArray("dose_time"));
			list.add(0, v);
		}
		return paged("remind_list", list, c);
	}

	/** dose_time: a JSONArray of "H:mm" strings (the app may also send it as one string). */
	private static JSONArray times(Call c) {
		JSONArray a = c.body.optJSONArray("dose_time");
		if (a == null) {
			a = new JSONArray();
			for (String t : c.b("dose_time").replaceAll("[\\[\\]\"]", "").split(","))
				if (!t.trim().equals(""))
					a.put(t.trim());
		}
		return a;
	}

	private JSONObject saveRemind(Call c) {
		JSONObject u = s.user(c);
		String id = c.b("dose_remind_id");
		JSONObject r;
		if (id.equals("") || id.equals("0")) {
			r = obj("dose_remind_id", s.id(), "user_id", s(u, "user_id"), "add_time", s.now(), "is_enable", "1",
					"checked", System.currentTimeMillis());
			s.reminds.add(r);
		} else
			r = remind(u, id);
		for (String k : new String[] { "product_name", "img_src", "dose_num", "unit_name", "dose_interval", "dose_remark", "sms_notice" })
			set(r, k, c.b(k));
		set(r, "dose_time", times(c));
		return new JSONObject();
	}

	/** Applies new times, interval and remark to every listed reminder of the caller, and each one's own dose. */
	private JSONObject editRemindTimes(Call c) {
		JSONObject u = s.user(c);
		JSONArray list = c.body.optJSONArray("remind_list");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject r = remind(u, list.optJSONObject(i).optString("dose_remind_id"));
			if (!list.optJSONObject(i).optString("dose_num").equals(""))
				set(r, "dose_num", list.optJSONObject(i).optString("dose_num"));
			set(r, "dose_interval", c.b("dose_interval"));
			set(r, "dose_remark", c.b("dose_remark"));
			set(r, "dose_time", times(c));
		}
		return new JSONObject();
	}

	private JSONObject enableRemind(Call c) {
		JSONObject r = remind(s.user(c), c.b("dose_remind_id"));
		set(r, "is_enable", c.b("is_enable").equals("1") ? "1" : "0");
		if (c.b("is_enable").equals("1"))
			set(r, "checked", System.currentTimeMillis());
		return new JSONObject();
	}

	private JSONObject deleteRemind(Call c) {
		s.reminds.remove(remind(s.user(c), c.b("dose_remind_id")));
		return new JSONObject();
	}

	/**
	 * Due doses: for each enabled reminder, every dose time (today or yesterday) that fell after the
	 * reminder's last check and is not after now, on a day its interval allows (1 daily, 2 every 7 days,
	 * 3 every 15 days, counted from the day it was added; 4 monthly on that day of the month). Each
	 * dose is delivered once: the check time then moves to now.
	 */
	private JSONObject doseMessages(Call c) {
		JSONObject u = s.user(c);
		long now = System.currentTimeMillis();
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject r : all(s.reminds, "user_id", s(u, "user_id"))) {
			long checked = Math.max(dec(s(r, "checked")) > 0 ? (long) dec(s(r, "checked")) : 0, now - 24 * 3600000L);
			set(r, "checked", now);
			if (!s(r, "is_enable").equals("1"))
				continue;
			JSONArray times = r.optJSONArray("dose_time");
			for (int i = 0; times != null && i < times.length(); i++) {
				String[] hm = times.optString(i).trim().split(":");
				if (hm.length < 2)
					continue;
				for (int back = 1; back >= 0; back--) {
					Calendar at = Calendar.getInstance();
					at.add(Calendar.DAY_OF_MONTH, -back);
					at.set(Calendar.HOUR_OF_DAY, num(hm[0], 0) % 24);
					at.set(Calendar.MINUTE, num(hm[1], 0));
					at.set(Calendar.SECOND, 0);
					at.set(Calendar.MILLISECOND, 0);
					long t = at.getTimeInMillis();
					if (t > checked && t <= now && intervalAllows(r, at))
						list.add(obj("remind_title", "用药提醒", "remind_content", "该服用" + s(r, "product_name") + "了，每次"
								+ s(r, "dose_num") + s(r, "unit_name"), "product_name", s(r, "product_name"), "dose_num", s(r, "dose_num"),
								"unit_name", s(r, "unit_name"), "dose_interval", s(r, "dose_interval"), "remind_time", s.time(t)));
				}
			}
		}
		return obj("rec_num", list.size(), "msg_list", arr(list));
	}

	private boolean intervalAllows(JSONObject r, Calendar day) {
		Calendar added = Calendar.getInstance();
		added.setTimeInMillis(s.millis(s(r, "add_time")));
		long days = (s.millis(s.day(day.getTimeInMillis())) - s.millis(s.day(added.getTimeInMillis())) + 3600000L) / 86400000L;
		String interval = s(r, "dose_interval");
		if (interval.equals("2"))
			return days % 7 == 0;
		if (interval.equals("3"))
			return days % 15 == 0;
		if (interval.equals("4"))
			return day.get(Calendar.DAY_OF_MONTH) == Math.min(added.get(Calendar.DAY_OF_MONTH), day.getActualMaximum(Calendar.DAY_OF_MONTH));
		return true;
	}
}
