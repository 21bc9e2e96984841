// Stand-in for the drugstore server, which cannot be had: the in-memory state, seeded once from
// seed.json, and the helpers the three service groups (Users, Catalog, Orders) share: reply objects,
// paging, products and prices, tokens, verify codes, points and messages.
// Every entity value goes out as a JSON string (set() turns numbers into strings).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Store {

	/** A refused call: the reply carries this ret_code and ret_msg, and an empty body. */
	static final class Fail extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int code;

		Fail(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	/** One request: its header and body, and the token the reply header carries (UserLogin issues a new one). */
	static final class Call {
		final JSONObject header, body;
		final String token;
		String replyToken;

		Call(JSONObject header, JSONObject body) {
			this.header = header;
			this.body = body;
			this.token = header.optString("token_id", "");
			this.replyToken = token;
		}

		String b(String key) {
			return body.optString(key, "");
		}
	}

	// Result codes the app knows (ServerErrorHandler / ServiceAction); anything else shows ret_msg.
	static final int ERR = 1, NO_TOKEN = 9, BAD_TOKEN = 10, OLD_PASSWORD = 65603, BAD_COUPON = 66097,
			BAD_MOBILE = 66579, BAD_CODE = 66578, BAD_CARD_CODE = 66180, BAD_VIP = 90498, BAD_CARD = 196610,
			NO_LOGISTICS = 196626, SIGNED = 66145, COLLECTED = 74068;

	// The keys of each reply entity: the field names of the app's entity.* classes.
	static final String USER = "add_time birth_day city_id city_name county_id county_name eb_card_no eb_is_set eb_mobile_no head_thumb last_login_ip last_login_time marital_state mobile_no province_id province_name real_name source_type user_addr user_email user_id user_like user_name user_remark user_salary user_sex user_state user_tel user_type";
	static final String PRODUCT = "allow_ebaolife ass_item_id ass_main_id authorization_src bad_count click_count comment_count common_name corr_product_code corr_product_name delivery_intro down_time fare_temp_id free_fare_etime free_fare_stime fulloff_id fulloff_img_src fulloff_name gift_count give_integral good_count hot_count img_src invalid_date is_collect is_drug is_free_fare is_on_sale is_promotion is_visible manu_facturer market_price max_buy_num mobile_price modify_index_time modify_time month_click_count month_sale_count normal_count product_brand product_code product_detail product_func product_id product_join_id product_license product_name product_spec product_type_id product_type_name_path product_type_path product_weight promotion_bdate promotion_edate promotion_price promotion_type sale_price sales_promotion search_key seo_key seo_text seo_title service_intro shop_addr shop_id shop_name sku_count sort_no stock_num support_express total_sale_count up_time virtual_stock_num week_sale_count";
	static final String GIFT = "end_time gift_count gift_id gift_name img_src product_code product_count product_gift_id product_id product_name start_time";
	static final String ALBUM = "album_name img_src is_main product_album_id";
	static final String COMMENT = "add_comment_content add_time comment_content comment_state comment_user_name get_integral is_public order_no product_comment_id product_id product_name reply_text reply_time reply_user_id user_mark user_name";
	static final String SKU = "sku_id product_id sku_name sku_code sku_stock virtual_sku_stock sku_weight promotion_price sale_price mobile_price is_visible";
	static final String RECOMMEND = "add_time allow_ebaolife comment_count free_fare_etime free_fare_stime fulloff_id fulloff_img_src fulloff_name gift_count icon_name img_src is_free_fare is_on_sale is_visible leaf_node market_price max_buy_num mobile_price name_path op_flag page_src parent_rp_code product_brand product_code product_func product_id product_name product_spec promotion_bdate promotion_edate promotion_price ri_id ri_subject ri_summary ri_type ri_value rp_code rp_id rp_name rp_path sale_price sales_promotion sku_count sort_no stock_num total_sale_count use_plat";
	static final String AREA = "area_id area_name area_path full_name is_visible parent_id";
	static final String WORD = "allow_suggest use_freq word_id word_name";
	static final String TYPE = "add_user_id img_src is_visible parent_type_id product_type_id product_type_path seo_key seo_text seo_title sort_no type_desc type_name";
	static final String BRAND = "brand_id brand_intro brand_name brand_state logo_src sort_no";
	static final String DOSE_MSG = "dose_interval dose_num product_name remind_content remind_time remind_title unit_name";
	static final String DOSE_REMIND = "add_time dose_interval dose_num dose_remark dose_remind_id dose_user_id dose_user_name img_src is_enable product_name sms_notice unit_name user_id";
	static final String COLLECTION = "add_date allow_ebaolife collection_id comment_count img_src market_price product_brand product_code product_func product_id product_name product_type_id promotion_bdate promotion_edate promotion_price sale_price sales_promotion search_key shop_id total_sale_count";
	static final String ADDRESS = "add_time area_id city_id city_name county_id county_name is_default mobile_no province_id province_name receive_addr receive_addr_id receive_name user_email user_id user_tel zip_code";
	static final String CI_RULE = "add_time begin_time ci_rule_id coupon_price coupon_type end_time integral_count min_price rule_state valid_days";
	static final String POINTS_LOG = "integral_log_id is_valid update_date update_integral update_remark update_time update_way update_way_name";
	static final String COUPON = "add_time begin_time coupon_id coupon_name coupon_no coupon_price coupon_pswd coupon_source coupon_state coupon_state_name coupon_type end_time order_no use_time user_id";
	static final String MSG = "is_read is_receiver_del is_sender_del is_system_msg msg_content msg_id msg_subject parent_id receive_user_id receive_user_name send_time send_user_id send_user_name sender_hits";
	static final String USER_SHOP = "acc_add_time acc_email acc_mobile acc_money acc_pswd acc_state level_id total_integral user_integral";
	static final String ORDER = "add_time city_name comment_state comment_time county_name coupon_id coupon_money coupon_no delivery_state delivery_type eb_money expired_time express_company express_number fulloff_money guest_remark guest_text inner_remark integral_money invoice_text invoice_title max_discount_rate order_id order_ip order_money order_no order_pay_id order_source order_state order_type pay_state pay_time pay_type province_name receive_addr receive_addr_id receive_mobile_no receive_name receive_time receive_user_tel service_state shop_addr shop_id shop_name source_remark total_money total_state trans_money trans_time use_integral user_id vip_no";
	static final String ORDER_ITEM = "allow_ebaolife deal_price img_src item_state manu_facturer market_price product_code product_id product_name product_spec product_type_name product_unit sale_num sale_price sku_id sku_name";
	static final String ORDER_PAY = "acc_money add_time coupon_money delivery_type eb_money eb_pay_money expired_minute expired_time fulloff_money integral_money invoice_title order_count order_money order_no order_pay_id order_state order_type pay_state pay_time pay_type pay_type_name service_state total_money total_state trans_money use_coupon use_integral vip_no wait_comment_count wait_confirm_count wait_pay_count wait_send_count";
	static final String VIP = "pay_type_id vip_id vip_name vip_no vip_rate";
	static final String CART_MONEY = "eb_money fulloff_money over_weight total_money trans_money";
	static final String DELIVERY = "cod_allow cod_money ems_allow ems_money express_allow express_money urgent_allow urgent_money";
	static final String SHOP = "shop_id shop_name shop_key shop_pswd shop_addr link_way shop_state home_url area_id shop_remark company_name support_express delivery_intro service_intro";
	static final String CART = "activity_id activity_type cart_id customer_identify deal_price fulloff_img_src fulloff_name img_src is_activity_finish is_free_fare is_on_sale is_post is_visible main_product_id manu_facturer market_price max_buy_num mobile_price product_brand product_code product_id product_name product_spec product_weight promotion_bdate promotion_edate promotion_price sale_num sale_price shop_id shop_name sku_id sku_name stock_num user_id";

	final String base;
	final JSONObject seed;
	final Random random = new SecureRandom();
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
	private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	private int seq = 1000;

	final List<JSONObject> users = new ArrayList<JSONObject>(), areas = new ArrayList<JSONObject>(),
			types = new ArrayList<JSONObject>(), shops = new ArrayList<JSONObject>(), products = new ArrayList<JSONObject>(),
			skus = new ArrayList<JSONObject>(), gifts = new ArrayList<JSONObject>(), fulloffs = new ArrayList<JSONObject>(),
			comments = new ArrayList<JSONObject>(), addresses = new ArrayList<JSONObject>(), messages = new ArrayList<JSONObject>(),
			pointLogs = new ArrayList<JSONObject>(), couponRules = new ArrayList<JSONObject>(), coupons = new ArrayList<JSONObject>(),
			ecards = new ArrayList<JSONObject>(), vipCards = new ArrayList<JSONObject>(), favourites = new ArrayList<JSONObject>(),
			reminds = new ArrayList<JSONObject>(), carts = new ArrayList<JSONObject>(), payOrders = new ArrayList<JSONObject>(),
			orders = new ArrayList<JSONObject>(), orderItems = new ArrayList<JSONObject>();
	final Map<String, String> brandIds = new LinkedHashMap<String, String>();
	final Map<String, String> tokens = new HashMap<String, String>();          // token -> user_id
	final Map<String, String[]> codes = new HashMap<String, String[]>();      // mobile|purpose -> {code, millis}
	final Map<String, String> latestCodes = new HashMap<String, String>();    // mobile -> latest code (GET /sms)
	final Map<String, byte[]> uploads = new HashMap<String, byte[]>();        // upN -> uploaded bytes

	final Users userKeys = new Users(this);
	final Catalog catalog = new Catalog(this);
	final Orders orderKeys = new Orders(this);

	Store(String base, JSONObject seed) {
		this.base = base;
		this.seed = seed;
		load();
	}

	/** Answers one service key; a key no group knows is refused. */
	JSONObject handle(String key, Call c) {
		JSONObject reply = userKeys.handle(key, c);
		if (reply == null)
			reply = catalog.handle(key, c);
		if (reply == null)
			reply = orderKeys.handle(key, c);
		if (reply == null)
			throw new Fail(ERR, "未知的服务: " + key);
		return reply;
	}

	// ---------------------------------------------------------------- seed

	/** Reads seed.json: first the class-path resource /standin/seed.json, else stubs/standin/seed.json. */
	static JSONObject readSeed() {
		try {
			InputStream in = Store.class.getResourceAsStream("/standin/seed.json");
			if (in == null)
				in = new FileInputStream(new File("stubs/standin/seed.json"));
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;)
					out.write(buf, 0, n);
				return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new IllegalStateException("stand-in: cannot read seed.json", e);
		}
	}

	private void load() {
		copy("users", users, "user_id");
		for (JSONObject u : users) {
			set(u, "user_state", "1");
			set(u, "source_type", "0");
		}
		JSONArray a = seed.optJSONArray("areas");
		for (int i = 0; i < a.length(); i++) {
			JSONArray r = a.optJSONArray(i);
			JSONObject parent = find(areas, "area_id", r.optString(1));
			String path = parent == null ? r.optString(0) : s(parent, "area_path") + "," + r.optString(0);
			String full = parent == null ? r.optString(2) : s(parent, "full_name") + r.optString(2);
			areas.add(obj("area_id", r.optString(0), "parent_id", r.optString(1), "area_name", r.optString(2),
					"area_path", path, "full_name", full, "is_visible", "1"));
		}
		a = seed.optJSONArray("types");
		for (int i = 0; i < a.length(); i++) {
			JSONArray r = a.optJSONArray(i);
			String path = r.optString(1).equals("0") ? r.optString(0) : r.optString(1) + "," + r.optString(0);
			types.add(obj("product_type_id", r.optString(0), "parent_type_id", r.optString(1), "type_name", r.optString(2),
					"product_type_path", path, "is_visible", "1", "sort_no", i + 1, "type_desc", r.optString(2)));
		}
		copy("shops", shops, null);
		copy("fulloffs", fulloffs, null);
		copy("products", products, null);
		for (int i = 0; i < products.size(); i++) {
			JSONObject p = products.get(i);
			set(p, "sort_no", i + 1);
			if (!p.has("is_on_sale"))
				set(p, "is_on_sale", "1");
			if (!p.has("is_visible"))
				set(p, "is_visible", "1");
			if (!p.has("promotion_price"))
				set(p, "promotion_price", "0");
			set(p, "product_code", "YP" + s(p, "product_id"));
			String brand = s(p, "product_brand");
			if (!brandIds.containsKey(brand))
				brandIds.put(brand, String.valueOf(brandIds.size() + 1));
			JSONArray ss = p.optJSONArray("skus");
			for (int k = 0; k < ss.length(); k++) {
				JSONArray r = ss.optJSONArray(k);
				boolean own = r.length() > 2;
				skus.add(obj("sku_id", s(p, "product_id") + (k < 9 ? "0" : "") + (k + 1), "product_id", s(p, "product_id"),
						"sku_name", r.optString(0), "sku_code", "SKU" + s(p, "product_id") + "-" + (k + 1), "sku_stock", r.optString(1),
						"virtual_sku_stock", "0", "sku_weight", s(p, "product_weight"), "is_visible", "1",
						"mobile_price", own ? r.optString(2) : s(p, "mobile_price"),
						"sale_price", own ? r.optString(2) : s(p, "sale_price"),
						"promotion_price", own ? "0" : s(p, "promotion_price")));
			}
		}
		copy("gifts", gifts, null);
		copy("comments", comments, "product_comment_id");
		for (JSONObject cm : comments) {
			set(cm, "product_name", s(product(s(cm, "product_id")), "product_name"));
			set(cm, "comment_user_name", s(cm, "user_name"));
			set(cm, "comment_state", "1");
			set(cm, "is_public", "1");
		}
		copy("addresses", addresses, "receive_addr_id");
		for (JSONObject ad : addresses)
			if (!ad.has("add_time"))
				set(ad, "add_time", s(find(users, "user_id", s(ad, "user_id")), "add_time"));
		copy("messages", messages, "msg_id");
		for (JSONObject m : messages) {
			set(m, "is_read", "0");
			set(m, "send_user_id", "0");
			set(m, "send_user_name", "系统消息");
			set(m, "receive_user_id", s(m, "user_id"));
		}
		copy("points", pointLogs, "integral_log_id");
		copy("coupon_rules", couponRules, null);
		copy("coupons", coupons, "coupon_id");
		copy("ecards", ecards, null);
		copy("vip_cards", vipCards, null);
		a = seed.optJSONArray("favourites");
		for (int i = 0; i < a.length(); i++)
			favourites.add(obj("collection_id", id(), "user_id", a.optJSONArray(i).optString(0),
					"product_id", a.optJSONArray(i).optString(1), "add_date", now()));
		copy("dose_reminds", reminds, "dose_remind_id");
		for (JSONObject r : reminds) {
			set(r, "img_src", s(r, "img"));
			set(r, "sms_notice", "1");
			if (!r.has("checked")) // a seeded "checked" (ms; "0" = never) keeps the doses due since then
				set(r, "checked", String.valueOf(System.currentTimeMillis()));
		}
		a = seed.optJSONArray("carts");
		for (int i = 0; i < a.length(); i++) {
			JSONArray r = a.optJSONArray(i);
			JSONObject sku = skusOf(product(r.optString(1))).get(r.optInt(2));
			carts.add(obj("cart_id", id(), "user_id", r.optString(0), "product_id", r.optString(1),
					"sku_id", s(sku, "sku_id"), "sale_num", r.optString(3), "is_post", "1"));
		}
		orderKeys.seedOrders(seed.optJSONArray("orders"));
	}

	/** Copies a seed array of objects into a list, giving each a fresh id under idKey (unless it has one). */
	private void copy(String name, List<JSONObject> into, String idKey) {
		JSONArray a = seed.optJSONArray(name);
		for (int i = 0; a != null && i < a.length(); i++) {
			JSONObject o = a.optJSONObject(i);
			if (idKey != null && !o.has(idKey))
				set(o, idKey, id());
			into.add(o);
		}
	}

	// ---------------------------------------------------------------- JSON and value helpers

	/** Puts a value; numbers and everything else that is not JSON become strings (the app's entities are all String). */
	static void set(JSONObject o, String key, Object value) {
		Object v = value;
		if (v == null)
			v = "";
		else if (v instanceof Double)
			v = money((Double) v);
		else if (!(v instanceof JSONObject) && !(v instanceof JSONArray) && !(v instanceof String))
			v = String.valueOf(v);
		try {
			o.put(key, v);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	static JSONObject obj(Object... kv) {
		JSONObject o = new JSONObject();
		for (int i = 0; i + 1 < kv.length; i += 2)
			set(o, (String) kv[i], kv[i + 1]);
		return o;
	}

	/** A reply entity: every listed key, "" where the record has none. */
	static JSONObject pick(JSONObject src, String fields) {
		JSONObject o = new JSONObject();
		for (String f : fields.split(" "))
			set(o, f, src.optString(f, ""));
		return o;
	}

	/** Copies all keys of src into dst (src wins). */
	static JSONObject merge(JSONObject dst, JSONObject src) {
		for (Iterator<String> it = src.keys(); it.hasNext();) {
			String k = it.next();
			set(dst, k, src.opt(k));
		}
		return dst;
	}

	static JSONArray arr(List<JSONObject> list) {
		JSONArray a = new JSONArray();
		for (JSONObject o : list)
			a.put(o);
		return a;
	}

	static String s(JSONObject o, String key) {
		return o.optString(key, "");
	}

	static int num(String s, int def) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			try {
				return (int) Double.parseDouble(s.trim());
			} catch (Exception e2) {
				return def;
			}
		}
	}

	static double dec(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static String money(double v) {
		return String.format(Locale.US, "%.2f", Math.round(v * 100) / 100.0);
	}

	static double round2(double v) {
		return Math.round(v * 100) / 100.0;
	}

	static JSONObject find(List<JSONObject> list, String key, String value) {
		for (JSONObject o : list)
			if (s(o, key).equals(value))
				return o;
		return null;
	}

	static List<JSONObject> all(List<JSONObject> list, String key, String value) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject o : list)
			if (s(o, key).equals(value))
				out.add(o);
		return out;
	}

	/** The page the request asks for (page_no from 1, page_size; a size of 0 or less = everything). */
	static List<JSONObject> slice(List<JSONObject> list, Call c) {
		int no = Math.max(1, num(c.b("page_no"), 1)), size = num(c.b("page_size"), 0);
		if (size <= 0)
			return list;
		int from = Math.min(list.size(), (no - 1) * size);
		return list.subList(from, Math.min(list.size(), from + size));
	}

	/** A paged list reply: rec_num = total count, key = the requested page. */
	static JSONObject paged(String key, List<JSONObject> list, Call c) {
		return obj("rec_num", list.size(), key, arr(slice(list, c)));
	}

	String id() {
		return String.valueOf(++seq);
	}

	String img(String name) {
		return base + "/img/" + name + ".jpg";
	}

	String now() {
		return timeFormat.format(new java.util.Date());
	}

	String time(long millis) {
		return timeFormat.format(new java.util.Date(millis));
	}

	String day(long millis) {
		return dayFormat.format(new java.util.Date(millis));
	}

	long millis(String time) {
		try {
			return timeFormat.parse(time).getTime();
		} catch (ParseException e) {
			try {
				return dayFormat.parse(time).getTime();
			} catch (ParseException e2) {
				return 0;
			}
		}
	}

	// ---------------------------------------------------------------- callers, codes, points, messages

	/** The caller, from header.token_id (issued by UserLogin); 9 = no token, 10 = unknown token. */
	JSONObject user(Call c) {
		if (c.token.equals(""))
			throw new Fail(NO_TOKEN, "请先登录");
		String uid = tokens.get(c.token);
		JSONObject u = uid == null ? null : find(users, "user_id", uid);
		if (u == null)
			throw new Fail(BAD_TOKEN, "登录已失效，请重新登录");
		return u;
	}

	JSONObject userOrNull(Call c) {
		String uid = tokens.get(c.token);
		return uid == null ? null : find(users, "user_id", uid);
	}

	String newToken(String uid) {
		String t = String.format("%016x%016x", random.nextLong(), random.nextLong());
		tokens.put(t, uid);
		return t;
	}

	/** Creates a 6-digit code for mobile and purpose and "delivers" it: console line + GET /sms. */
	void sendCode(String mobile, String purpose) {
		String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
		codes.put(mobile + "|" + purpose, new String[] { code, String.valueOf(System.currentTimeMillis()) });
		latestCodes.put(mobile, code);
		System.out.println("[stand-in SMS] to " + mobile + ": " + code);
	}

	/** Checks and uses up a code (valid 30 minutes); a wrong one fails with errorCode. */
	void checkCode(String mobile, String purpose, String code, int errorCode) {
		String[] c = codes.get(mobile + "|" + purpose);
		if (c == null || !c[0].equals(code.trim()) || System.currentTimeMillis() - Long.parseLong(c[1]) > 30 * 60000L)
			throw new Fail(errorCode, "验证码错误");
		codes.remove(mobile + "|" + purpose);
	}

	static boolean isMobile(String m) {
		return m.matches("1\\d{10}");
	}

	int points(String uid) {
		int sum = 0;
		for (JSONObject l : all(pointLogs, "user_id", uid))
			sum += num(s(l, "update_integral"), 0);
		return sum;
	}

	void addPoints(String uid, int amount, String way, String wayName, String remark) {
		String t = now();
		pointLogs.add(obj("integral_log_id", id(), "user_id", uid, "update_integral", amount, "update_way", way,
				"update_way_name", wayName, "update_remark", remark, "update_time", t, "update_date", t.substring(0, 10), "is_valid", "1"));
	}

	void message(String uid, String subject, String content) {
		messages.add(obj("msg_id", id(), "user_id", uid, "receive_user_id", uid, "msg_subject", subject, "msg_content", content,
				"send_time", now(), "is_system_msg", "1", "is_read", "0", "send_user_id", "0", "send_user_name", "系统消息"));
	}

	// ---------------------------------------------------------------- catalogue helpers

	JSONObject product(String id) {
		JSONObject p = find(products, "product_id", id);
		if (p == null)
			throw new Fail(ERR, "商品不存在");
		return p;
	}

	List<JSONObject> skusOf(JSONObject p) {
		return all(skus, "product_id", s(p, "product_id"));
	}

	/** The chosen SKU of a product; "" or "0" picks the first one. */
	JSONObject sku(JSONObject p, String skuId) {
		List<JSONObject> list = skusOf(p);
		if (skuId.equals("") || skuId.equals("0"))
			return list.get(0);
		JSONObject k = find(list, "sku_id", skuId);
		if (k == null)
			throw new Fail(ERR, "商品规格不存在");
		return k;
	}

	boolean promoActive(JSONObject p) {
		long now = System.currentTimeMillis();
		return dec(s(p, "promotion_price")) > 0 && millis(s(p, "promotion_bdate")) <= now && now <= millis(s(p, "promotion_edate"));
	}

	/** The price a SKU sells at now: its promotion price while the product's promotion runs, else the mobile price. */
	double price(JSONObject sku) {
		JSONObject p = product(s(sku, "product_id"));
		double promo = dec(s(sku, "promotion_price"));
		return promoActive(p) && promo > 0 ? promo : dec(s(sku, "mobile_price"));
	}

	int stock(JSONObject p) {
		int n = 0;
		for (JSONObject k : skusOf(p))
			n += num(s(k, "sku_stock"), 0);
		return n;
	}

	JSONObject type(String id) {
		return find(types, "product_type_id", id);
	}

	JSONObject shop(String id) {
		JSONObject sh = find(shops, "shop_id", id);
		return sh == null ? new JSONObject() : sh;
	}

	boolean collected(String uid, String productId) {
		for (JSONObject f : all(favourites, "user_id", uid))
			if (s(f, "product_id").equals(productId))
				return true;
		return false;
	}

	/** A Product entity with everything computed from state: stock, counts, prices, shop, favourite flag. */
	JSONObject productView(JSONObject p, JSONObject user) {
		JSONObject v = pick(p, PRODUCT);
		String pid = s(p, "product_id");
		int good = 0, normal = 0, bad = 0;
		for (JSONObject cm : all(comments, "product_id", pid)) {
			String mark = s(cm, "user_mark");
			if (mark.equals("3"))
				good++;
			else if (mark.equals("2"))
				normal++;
			else
				bad++;
		}
		JSONObject t = type(s(p, "product_type_id")), parent = t == null ? null : type(s(t, "parent_type_id"));
		JSONObject fulloff = find(fulloffs, "fulloff_id", s(p, "fulloff_id"));
		JSONObject sh = shop(s(p, "shop_id"));
		set(v, "img_src", img("p" + pid));
		set(v, "stock_num", stock(p));
		set(v, "sku_count", skusOf(p).size());
		set(v, "promotion_price", promoActive(p) ? s(p, "promotion_price") : "0");
		set(v, "is_promotion", promoActive(p) ? "1" : "0");
		set(v, "comment_count", good + normal + bad);
		set(v, "good_count", good);
		set(v, "normal_count", normal);
		set(v, "bad_count", bad);
		set(v, "gift_count", all(gifts, "product_id", pid).size());
		set(v, "fulloff_name", fulloff == null ? "" : s(fulloff, "fulloff_name"));
		set(v, "shop_name", s(sh, "shop_name"));
		set(v, "shop_addr", s(sh, "shop_addr"));
		set(v, "support_express", "1");
		set(v, "delivery_intro", s(sh, "delivery_intro"));
		set(v, "service_intro", s(sh, "service_intro"));
		set(v, "is_collect", user != null && collected(s(user, "user_id"), pid) ? "1" : "0");
		set(v, "product_type_path", t == null ? "" : s(t, "product_type_path"));
		set(v, "product_type_name_path", (parent == null ? "" : s(parent, "type_name") + ">") + (t == null ? "" : s(t, "type_name")));
		set(v, "up_time", s(p, "add_time"));
		set(v, "give_integral", (int) dec(s(p, "mobile_price")));
		set(v, "product_detail", "<h3>" + s(p, "product_name") + "</h3><p>规格：" + s(p, "product_spec") + "</p><p>功能主治："
				+ s(p, "product_func") + "</p><p>生产企业：" + s(p, "manu_facturer") + "</p>");
		return v;
	}
}
