// Stand-in for the drugstore server, which cannot be had: the shopping-cart and order service keys --
// cart lines grouped by shop, checkout totals and delivery fees, pay orders (one order per shop),
// e-card and Alipay payment, shipping, receipt, comments, cancellation, logistics and VIP cards.
//
// States (what the app's order screens read): pay order total_state 0 unpaid, 1 partly paid (e-card
// share paid), 10 closed (cancelled); once paid it shows the lowest state of its orders. Order
// total_state 2 paid / waiting for shipment, 3 shipped, 4 received / waiting for a comment, 11 done,
// 10 closed (order_state 0 = cancelled).
// Shipping rule (there is no warehouse staff): a paid order ships on the first order request (any of
// the 15 order keys) that comes at least SHIP_DELAY_MS after its payment; the delay is the system
// property standin.shipSeconds (default 20; 0 = ship on the very next order request).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.Store.Call;
import standin.Store.Fail;

import static standin.Store.*;

final class Orders {
	static final long SHIP_DELAY_MS = Long.getLong("standin.shipSeconds", 20L) * 1000L;
	private static final String[] COMPANIES = { "圆通快递", "申通快递", "顺丰快递", "天天快递" };
	private final Store s;
	private int orderSeq = 0;

	Orders(Store s) {
		this.s = s;
	}

	JSONObject handle(String key, Call c) {
		switch (key) {
		case "AddToCart": return addToCart(c);
		case "GetCartProductsCount": return cartCount(c);
		case "GetCartProductList": return obj("shop_list", arr(shopList(cartOf(s(s.user(c), "user_id")))));
		case "UpdateCartCount": return updateCount(c);
		case "DeleteCart": s.carts.remove(cartLine(c)); return new JSONObject();
		case "IsPostOfOrder": return select(c);
		case "GetEnableDeliveryType": return deliveryTypes(c);
		case "GetAccountDetail": return accountDetail(c);
		case "GetVipCardInfo": return vipCard(c);
		default: break;
		}
		shipDue();
		switch (key) {
		case "AddOrder": return addOrder(c);
		case "GetUserOrders": return userOrders(c);
		case "GetOrderCountByState": return orderCounts(c);
		case "GetOrderDetail": return orderDetail(c);
		case "GetPayOrderDetail": return payOrderView(payOrder(c), null);
		case "JudgePayOrderProductIsValid": return checkPayable(c);
		case "PayOrderTwo": return payByCard(c);
		case "SyncPayCallback": return alipayDone(c);
		case "CancelOrder": return cancel(c);
		case "DeleteOrder": return delete(c);
		case "ConfirmReceiveOrder": return confirmReceipt(c);
		case "CommentOrder": return comment(c);
		case "NoticeDelivery": return remind(c);
		case "GetExpressInfo": return expressInfo(c);
		default: return null;
		}
	}

	// ---------------------------------------------------------------- cart

	private List<JSONObject> cartOf(String uid) {
		return all(s.carts, "user_id", uid);
	}

	private JSONObject cartLine(Call c) {
		JSONObject line = find(cartOf(s(s.user(c), "user_id")), "cart_id", c.b("cart_id"));
		if (line == null)
			throw new Fail(ERR, "购物车中没有该商品");
		return line;
	}

	private JSONObject cartView(JSONObject line) {
		JSONObject p = s.product(s(line, "product_id")), k = s.sku(p, s(line, "sku_id"));
		JSONObject v = s.productView(p, null);
		boolean promo = s.promoActive(p) && dec(s(k, "promotion_price")) > 0;
		merge(v, obj("cart_id", s(line, "cart_id"), "user_id", s(line, "user_id"), "customer_identify", s(line, "user_id"),
				"sku_id", s(k, "sku_id"), "sku_name", s(k, "sku_name"), "sale_num", s(line, "sale_num"), "is_post", s(line, "is_post"),
				"stock_num", s(k, "sku_stock"), "mobile_price", s(k, "mobile_price"), "sale_price", s(k, "sale_price"),
				"promotion_price", promo ? s(k, "promotion_price") : "0", "deal_price", money(s.price(k)), "activity_id", "0",
				"activity_type", "0", "main_product_id", s(p, "product_id"), "is_activity_finish", "0"));
		return pick(v, CART);
	}

	/** Cart lines grouped by the shop (warehouse) of their product: [{Shop fields, product_list}]. */
	private List<JSONObject> shopList(List<JSONObject> lines) {
		Map<String, List<JSONObject>> byShop = new LinkedHashMap<String, List<JSONObject>>();
		for (JSONObject line : lines) {
			String shop = s(s.product(s(line, "product_id")), "shop_id");
			if (!byShop.containsKey(shop))
				byShop.put(shop, new ArrayList<JSONObject>());
			byShop.get(shop).add(cartView(line));
		}
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (Map.Entry<String, List<JSONObject>> e : byShop.entrySet()) {
			JSONObject sh = pick(s.shop(e.getKey()), SHOP);
			set(sh, "product_list", arr(e.getValue()));
			out.add(sh);
		}
		return out;
	}

	private void checkQuantity(JSONObject p, JSONObject k, int n) {
		if (n > num(s(k, "sku_stock"), 0))
			throw new Fail(ERR, s(p, "product_name") + " 库存不足");
		int max = num(s(p, "max_buy_num"), 0);
		if (max > 0 && n > max)
			throw new Fail(ERR, s(p, "product_name") + " 每单限购" + max + "件");
	}

	/** Adds the quantity to the line of the same product and SKU, or makes a new selected line. */
	private JSONObject addToCart(Call c) {
		String uid = s(s.user(c), "user_id");
		JSONObject p = s.product(c.b("product_id"));
		if (!s(p, "is_on_sale").equals("1"))
			throw new Fail(ERR, "商品已下架");
		JSONObject k = s.sku(p, c.b("sku_id"));
		int n = Math.max(1, num(c.b("sale_num"), 1));
		JSONObject line = null;
		for (JSONObject l : cartOf(uid))
			if (s(l, "product_id").equals(s(p, "product_id")) && s(l, "sku_id").equals(s(k, "sku_id")))
				line = l;
		int total = n + (line == null ? 0 : num(s(line, "sale_num"), 0));
		checkQuantity(p, k, total);
		if (line == null)
			s.carts.add(obj("cart_id", s.id(), "user_id", uid, "product_id", s(p, "product_id"), "sku_id", s(k, "sku_id"),
					"sale_num", total, "is_post", "1"));
		else
			set(line, "sale_num", total);
		return new JSONObject();
	}

	/** The badge: the number of pieces in the cart. */
	private JSONObject cartCount(Call c) {
		int n = 0;
		for (JSONObject l : cartOf(s(s.user(c), "user_id")))
			n += num(s(l, "sale_num"), 0);
		return obj("rec_num", n);
	}

	private JSONObject updateCount(Call c) {
		JSONObject line = cartLine(c);
		JSONObject p = s.product(s(line, "product_id"));
		int n = num(c.b("sale_num"), 0);
		if (n < 1)
			throw new Fail(ERR, "数量不能小于1");
		checkQuantity(p, s.sku(p, s(line, "sku_id")), n);
		set(line, "sale_num", n);
		return new JSONObject();
	}

	/** cart_id: a JSONArray of cart ids (or one id); is_post_order "1" selects, "0" deselects. */
	private JSONObject select(Call c) {
		String uid = s(s.user(c), "user_id");
		JSONArray ids = c.body.optJSONArray("cart_id");
		if (ids == null)
			ids = new JSONArray().put(c.b("cart_id"));
		for (int i = 0; i < ids.length(); i++) {
			JSONObject line = find(cartOf(uid), "cart_id", ids.optString(i));
			if (line != null)
				set(line, "is_post", c.b("is_post_order").equals("1") ? "1" : "0");
		}
		return new JSONObject();
	}

	private List<JSONObject> selected(String uid) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject l : cartOf(uid))
			if (s(l, "is_post").equals("1") && s(s.product(s(l, "product_id")), "is_on_sale").equals("1"))
				out.add(l);
		return out;
	}

	// ---------------------------------------------------------------- checkout

	/** Money of some cart lines: goods per shop, full-reduction (满减) per shop, e-card eligible goods. */
	private final class Checkout {
		final Map<String, List<JSONObject>> byShop = new LinkedHashMap<String, List<JSONObject>>();
		final Map<String, Double> goods = new LinkedHashMap<String, Double>(), off = new LinkedHashMap<String, Double>(),
				eb = new LinkedHashMap<String, Double>();
		double total, fulloff, ebGoods;

		Checkout(List<JSONObject> lines) {
			Map<String, Double> perRule = new LinkedHashMap<String, Double>();
			for (JSONObject line : lines) {
				JSONObject p = s.product(s(line, "product_id"));
				String shop = s(p, "shop_id");
				double amount = s.price(s.sku(p, s(line, "sku_id"))) * num(s(line, "sale_num"), 0);
				if (!byShop.containsKey(shop)) {
					byShop.put(shop, new ArrayList<JSONObject>());
					goods.put(shop, 0.0);
					off.put(shop, 0.0);
					eb.put(shop, 0.0);
				}
				byShop.get(shop).add(line);
				goods.put(shop, goods.get(shop) + amount);
				total += amount;
				if (s(p, "allow_ebaolife").equals("1")) {
					ebGoods += amount;
					eb.put(shop, eb.get(shop) + amount);
				}
				if (!s(p, "fulloff_id").equals("")) {
					String k = shop + "|" + s(p, "fulloff_id");
					perRule.put(k, (perRule.containsKey(k) ? perRule.get(k) : 0) + amount);
				}
			}
			for (Map.Entry<String, Double> e : perRule.entrySet()) {
				String[] k = e.getKey().split("\\|");
				JSONObject rule = find(s.fulloffs, "fulloff_id", k[1]);
				if (rule != null && e.getValue() >= dec(s(rule, "min_money"))) {
					off.put(k[0], off.get(k[0]) + dec(s(rule, "off_money")));
					fulloff += dec(s(rule, "off_money"));
				}
			}
			total = round2(total);
			ebGoods = round2(ebGoods);
		}
	}

	/** The caller's address by id; "" or "0" = the default one (may be null). */
	private JSONObject address(String uid, String id) {
		List<JSONObject> mine = all(s.addresses, "user_id", uid);
		if (id.equals("") || id.equals("0"))
			return find(mine, "is_default", "1");
		return find(mine, "receive_addr_id", id);
	}

	/** Delivery options for an address: express and EMS everywhere (express free from free_express_over),
	 * cash on delivery in cod_provinces, urgent in urgent_cities. */
	private JSONObject delivery(JSONObject addr, double goods) {
		JSONObject d = s.seed.optJSONObject("delivery");
		double free = dec(d.optString("free_express_over"));
		boolean cod = addr != null && d.optJSONArray("cod_provinces").toString().contains("\"" + s(addr, "province_id") + "\"");
		boolean urgent = addr != null && d.optJSONArray("urgent_cities").toString().contains("\"" + s(addr, "city_id") + "\"");
		return obj("express_allow", "1", "express_money", free > 0 && goods >= free ? "0.00" : d.optString("express_money"),
				"ems_allow", "1", "ems_money", d.optString("ems_money"), "cod_allow", cod ? "1" : "0", "cod_money", d.optString("cod_money"),
				"urgent_allow", urgent ? "1" : "0", "urgent_money", d.optString("urgent_money"));
	}

	private static double fee(JSONObject delivery, String type) {
		String t = type.toLowerCase();
		if (!s(delivery, t + "_allow").equals("1"))
			throw new Fail(ERR, "该地址不支持所选配送方式");
		return dec(s(delivery, t + "_money"));
	}

	private JSONObject deliveryTypes(Call c) {
		String uid = s(s.user(c), "user_id");
		return delivery(address(uid, c.b("receive_addr_id")), new Checkout(selected(uid)).total);
	}

	/** The checkout preview of the selected lines: points, delivery, money, shops with their lines, usable coupons. */
	private JSONObject accountDetail(Call c) {
		JSONObject u = s.user(c);
		String uid = s(u, "user_id");
		List<JSONObject> lines = selected(uid);
		Checkout co = new Checkout(lines);
		JSONObject d = delivery(address(uid, c.b("receive_addr_id")), co.total);
		JSONObject reply = obj("user_integral", s.points(uid));
		merge(reply, d);
		merge(reply, obj("total_money", co.total, "trans_money", lines.isEmpty() ? "0.00" : s(d, "express_money"),
				"fulloff_money", co.fulloff, "eb_money", co.ebGoods, "over_weight", "0"));
		set(reply, "shop_list", arr(shopList(lines)));
		List<JSONObject> usable = new ArrayList<JSONObject>();
		for (JSONObject cp : all(s.coupons, "user_id", uid))
			if (s.userKeys.couponState(cp).equals("0") && co.total > 0 && co.total >= dec(s(cp, "min_price")))
				usable.add(s.userKeys.couponView(cp));
		set(reply, "coupon_list", arr(usable));
		return reply;
	}

	private JSONObject vipCard(Call c) {
		JSONObject v = find(s.vipCards, "vip_no", c.b("vip_no").trim());
		if (v == null)
			throw new Fail(BAD_VIP, "贵宾卡错误");
		return pick(v, VIP);
	}

	// ---------------------------------------------------------------- placing orders

	private JSONObject addOrder(Call c) {
		JSONObject u = s.user(c);
		List<JSONObject> lines = selected(s(u, "user_id"));
		JSONObject po = create(u, lines, address(s(u, "user_id"), c.b("receive_addr_id")), c.b("delivery_type"), c.b("coupon_no"),
				num(c.b("use_integral"), 0), c.b("vip_no"), c.b("max_discount_rate"), c.b("guest_text"), c.b("invoice_title"),
				c.header.optString("ip_addr", ""));
		s.carts.removeAll(lines);
		return obj("order_no", s(po, "order_no"));
	}

	/** Shares of amount in proportion to weights, rounded to cents; the last share takes the remainder. */
	private static double[] split(double amount, List<Double> weights, double total) {
		double[] out = new double[weights.size()];
		double left = amount;
		for (int i = 0; i < out.length; i++) {
			out[i] = i == out.length - 1 ? round2(left) : round2(total > 0 ? amount * weights.get(i) / total : 0);
			left -= out[i];
		}
		return out;
	}

	private String orderNo(String prefix) {
		return prefix + s.day(System.currentTimeMillis()).replace("-", "").substring(2) + String.format("%04d", ++orderSeq);
	}

	/**
	 * Makes a pay order with one order per shop from cart lines: goods at today's prices, minus the
	 * full reduction, the VIP rate (vip_rate percent), the coupon and points (100 points = 1 yuan; the
	 * points are cut so the goods stay at least (1 - max_discount_rate) of their value), plus the
	 * delivery fee on the first order. Takes the stock, the coupon and the points.
	 */
	private JSONObject create(JSONObject u, List<JSONObject> lines, JSONObject addr, String deliveryType, String couponNo,
			int useIntegral, String vipNo, String maxRate, String guestText, String invoiceTitle, String ip) {
		String uid = s(u, "user_id");
		Checkout co = new Checkout(lines);
		if (co.byShop.isEmpty())
			throw new Fail(ERR, "请选择要结算的商品");
		if (addr == null)
			throw new Fail(ERR, "请选择收货地址");
		String dt = deliveryType.equals("") ? "EXPRESS" : deliveryType.toUpperCase();
		double freight = fee(delivery(addr, co.total), dt);
		Map<String, Integer> need = new LinkedHashMap<String, Integer>();
		for (JSONObject line : lines) {
			String k = s(s.sku(s.product(s(line, "product_id")), s(line, "sku_id")), "sku_id");
			need.put(k, (need.containsKey(k) ? need.get(k) : 0) + num(s(line, "sale_num"), 0));
		}
		for (Map.Entry<String, Integer> e : need.entrySet()) {
			JSONObject k = find(s.skus, "sku_id", e.getKey());
			checkQuantity(s.product(s(k, "product_id")), k, e.getValue());
		}
		double vipOff = 0;
		if (!vipNo.trim().equals("")) {
			JSONObject vip = find(s.vipCards, "vip_no", vipNo.trim());
			if (vip == null)
				throw new Fail(BAD_VIP, "贵宾卡错误");
			vipOff = round2(co.total * (1 - dec(s(vip, "vip_rate")) / 100));
		}
		JSONObject coupon = null;
		if (!couponNo.equals("") && !couponNo.equals("0")) {
			coupon = find(all(s.coupons, "user_id", uid), "coupon_no", couponNo);
			if (coupon == null || !s.userKeys.couponState(coupon).equals("0") || co.total < dec(s(coupon, "min_price")))
				throw new Fail(BAD_COUPON, "优惠券不可用");
		}
		double couponOff = coupon == null ? 0 : dec(s(coupon, "coupon_price"));
		int points = Math.max(0, useIntegral);
		if (points > s.points(uid))
			throw new Fail(ERR, "积分不足");
		double rate = dec(maxRate) > 0 ? dec(maxRate) : 0.9;
		double cap = Math.max(0, co.total * rate - vipOff - co.fulloff - couponOff);
		points = Math.min(points, (int) Math.floor(cap * 100));
		double pointsOff = points / 100.0;
		double orderMoney = Math.max(0, round2(co.total - co.fulloff - vipOff - couponOff - pointsOff));

		long now = System.currentTimeMillis();
		JSONObject po = obj("order_pay_id", s.id(), "order_no", orderNo("9"), "user_id", uid, "add_time", s.time(now),
				"expired_time", s.time(now + 86400000L), "expired_minute", "1440", "total_money", co.total, "order_money", orderMoney,
				"trans_money", freight, "fulloff_money", co.fulloff, "coupon_money", couponOff, "integral_money", pointsOff,
				"use_integral", points, "use_coupon", coupon == null ? "" : couponNo, "vip_no", vipNo.trim(),
				"eb_pay_money", 0.0, "acc_money", 0.0,
				"delivery_type", dt, "pay_state", "0", "pay_type", "0", "pay_type_name", "", "order_type", "1",
				"invoice_title", invoiceTitle, "service_state", "0", "cancelled", "0", "deleted", "0");
		s.payOrders.add(po);
		List<Double> weights = new ArrayList<Double>(co.goods.values());
		double[] vipShare = split(vipOff, weights, co.total), couponShare = split(couponOff, weights, co.total),
				pointShare = split(pointsOff, weights, co.total);
		int i = 0;
		double ebMoney = 0;
		for (Map.Entry<String, List<JSONObject>> e : co.byShop.entrySet()) {
			JSONObject sh = s.shop(e.getKey());
			double goods = round2(co.goods.get(e.getKey())), off = co.off.get(e.getKey());
			JSONObject o = obj("order_id", s.id(), "order_no", orderNo("8"), "order_pay_id", s(po, "order_pay_id"), "pay_no",
					s(po, "order_no"), "user_id", uid, "shop_id", e.getKey(), "shop_name", s(sh, "shop_name"), "shop_addr",
					s(sh, "shop_addr"), "total_state", "0", "order_state", "1", "pay_state", "0", "service_state", "0",
					"delivery_state", "0", "comment_state", "0", "add_time", s.time(now), "expired_time", s(po, "expired_time"),
					"delivery_type", dt, "receive_addr_id", s(addr, "receive_addr_id"), "receive_name", s(addr, "receive_name"),
					"receive_mobile_no", s(addr, "mobile_no"), "receive_user_tel", s(addr, "user_tel"), "province_name",
					s(addr, "province_name"), "city_name", s(addr, "city_name"), "county_name", s(addr, "county_name"),
					"receive_addr", s(addr, "receive_addr"), "total_money", goods, "fulloff_money", off,
					"coupon_money", couponShare[i], "coupon_no", coupon == null ? "" : couponNo, "coupon_id", coupon == null ? "" : s(coupon, "coupon_id"),
					"integral_money", pointShare[i], "use_integral", (int) Math.round(pointShare[i] * 100),
					"order_money", Math.max(0, round2(goods - off - vipShare[i] - couponShare[i] - pointShare[i])),
					"trans_money", i == 0 ? freight : 0.0, "vip_no", vipNo.trim(), "max_discount_rate", rate, "guest_text", guestText,
					"source_remark", guestText, "invoice_title", invoiceTitle, "order_source", "1", "order_type", "1", "pay_type", "0",
					"order_ip", ip);
			// the e-card may pay the share of the order money that e-card products (allow_ebaolife) make up
			set(o, "eb_money", goods > 0 ? round2(dec(s(o, "order_money")) * co.eb.get(e.getKey()) / goods) : 0.0);
			ebMoney += dec(s(o, "eb_money"));
			s.orders.add(o);
			for (JSONObject line : e.getValue()) {
				JSONObject p = s.product(s(line, "product_id")), k = s.sku(p, s(line, "sku_id"));
				int n = num(s(line, "sale_num"), 0);
				JSONObject t = s.type(s(p, "product_type_id"));
				s.orderItems.add(obj("order_id", s(o, "order_id"), "product_id", s(p, "product_id"), "product_name", s(p, "product_name"),
						"sku_id", s(k, "sku_id"), "sku_name", s(k, "sku_name"), "sale_num", n, "deal_price", money(s.price(k)),
						"sale_price", s(k, "sale_price"), "market_price", s(p, "market_price"), "product_spec", s(p, "product_spec"),
						"manu_facturer", s(p, "manu_facturer"), "product_code", s(p, "product_code"), "allow_ebaolife", s(p, "allow_ebaolife"),
						"product_type_name", t == null ? "" : s(t, "type_name"), "product_unit", "件", "item_state", "1"));
				set(k, "sku_stock", num(s(k, "sku_stock"), 0) - n);
				set(p, "total_sale_count", num(s(p, "total_sale_count"), 0) + n);
			}
			i++;
		}
		set(po, "eb_money", ebMoney);
		if (coupon != null) {
			set(coupon, "coupon_state", "1");
			set(coupon, "order_no", s(po, "order_no"));
			set(coupon, "use_time", s.time(now));
		}
		if (points > 0)
			s.addPoints(uid, -points, "5", "积分抵扣", "订单" + s(po, "order_no") + "使用积分");
		return po;
	}

	/** The seed's orders: made like AddOrder from their lines, then moved on to the state they name. */
	void seedOrders(JSONArray list) {
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject spec = list.optJSONObject(i);
			JSONObject u = find(s.users, "user_id", spec.optString("user_id"));
			List<JSONObject> lines = new ArrayList<JSONObject>();
			JSONArray ls = spec.optJSONArray("lines");
			for (int k = 0; k < ls.length(); k++) {
				JSONArray l = ls.optJSONArray(k);
				JSONObject sku = s.skusOf(s.product(l.optString(0))).get(l.optInt(1));
				lines.add(obj("product_id", l.optString(0), "sku_id", s(sku, "sku_id"), "sale_num", l.optInt(2), "is_post", "1"));
			}
			JSONObject po = create(u, lines, address(s(u, "user_id"), "0"), spec.optString("delivery_type"), "", 0, "", "", "", "", "");
			String state = spec.optString("state");
			if (state.equals("cancelled"))
				cancel(po, "不想买了");
			if (state.equals("unpaid") || state.equals("cancelled"))
				continue;
			markPaid(po, "0", "在线支付");
			for (JSONObject o : all(s.orders, "pay_no", s(po, "order_no"))) {
				if (!state.equals("paid"))
					ship(o);
				if (state.equals("received") || state.equals("done"))
					receive(o);
				if (state.equals("done"))
					finishComment(o);
			}
		}
	}

	// ---------------------------------------------------------------- views and lookups

	private List<JSONObject> ordersOf(JSONObject po) {
		return all(s.orders, "pay_no", s(po, "order_no"));
	}

	/** Pay order total_state: 10 cancelled, 0 unpaid, 1 partly paid, else the lowest state of its orders. */
	private int payState(JSONObject po) {
		if (s(po, "cancelled").equals("1"))
			return 10;
		if (!s(po, "pay_state").equals("1"))
			return dec(s(po, "eb_pay_money")) > 0 ? 1 : 0;
		int min = 11;
		for (JSONObject o : ordersOf(po))
			min = Math.min(min, num(s(o, "total_state"), 11));
		return min;
	}

	private JSONObject orderView(JSONObject o) {
		JSONObject v = pick(o, ORDER);
		List<JSONObject> items = new ArrayList<JSONObject>();
		for (JSONObject it : all(s.orderItems, "order_id", s(o, "order_id"))) {
			JSONObject iv = pick(it, ORDER_ITEM);
			set(iv, "img_src", s.img("p" + s(it, "product_id")));
			items.add(iv);
		}
		set(v, "order_item_list", arr(items));
		return v;
	}

	/** OrderPay fields with its counts, and order_list (all its orders, or those in total_state onlyState). */
	private JSONObject payOrderView(JSONObject po, String onlyState) {
		JSONObject v = new JSONObject();
		merge(v, po);
		int state = payState(po);
		int[] count = new int[12];
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject o : ordersOf(po)) {
			count[Math.min(11, num(s(o, "total_state"), 0))]++;
			if (onlyState == null || s(o, "total_state").equals(onlyState))
				list.add(orderView(o));
		}
		merge(v, obj("total_state", state, "order_state", state == 10 ? "0" : "1", "order_count", ordersOf(po).size(),
				"wait_pay_count", state <= 1 ? 1 : 0, "wait_send_count", count[2], "wait_confirm_count", count[3],
				"wait_comment_count", count[4]));
		v = pick(v, ORDER_PAY);
		set(v, "order_list", arr(list));
		return v;
	}

	/** The caller's pay order by its number, or the pay order of a sub-order number. */
	private JSONObject payOrder(Call c) {
		String uid = s(s.user(c), "user_id"), no = c.b("order_no");
		JSONObject po = find(all(s.payOrders, "user_id", uid), "order_no", no);
		if (po == null) {
			JSONObject o = find(all(s.orders, "user_id", uid), "order_no", no);
			po = o == null ? null : find(s.payOrders, "order_no", s(o, "pay_no"));
		}
		if (po == null)
			throw new Fail(ERR, "订单不存在");
		return po;
	}

	/** The caller's order by its number, or the first order of a pay-order number. */
	private JSONObject order(Call c) {
		String uid = s(s.user(c), "user_id");
		JSONObject o = find(all(s.orders, "user_id", uid), "order_no", c.b("order_no"));
		if (o == null) {
			List<JSONObject> of = all(all(s.orders, "user_id", uid), "pay_no", c.b("order_no"));
			o = of.isEmpty() ? null : of.get(0);
		}
		if (o == null)
			throw new Fail(ERR, "订单不存在");
		return o;
	}

	/** order_state -1 all, 1 waiting for payment, 2 for shipment, 3 for receipt, 4 for a comment; newest first. */
	private JSONObject userOrders(Call c) {
		String uid = s(s.user(c), "user_id"), want = c.b("order_state");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject po : all(s.payOrders, "user_id", uid)) {
			if (s(po, "deleted").equals("1"))
				continue;
			int state = payState(po);
			if (want.equals("1")) {
				if (state <= 1)
					list.add(0, payOrderView(po, null));
			} else if (want.equals("2") || want.equals("3") || want.equals("4")) {
				if (state > 1 && state != 10 && !all(ordersOf(po), "total_state", want).isEmpty())
					list.add(0, payOrderView(po, want));
			} else
				list.add(0, payOrderView(po, null));
		}
		return paged("pay_order_list", list, c);
	}

	private JSONObject orderCounts(Call c) {
		String uid = s(s.user(c), "user_id");
		int pay = 0, all = 0;
		int[] count = new int[12];
		for (JSONObject po : all(s.payOrders, "user_id", uid)) {
			if (s(po, "deleted").equals("1"))
				continue;
			all++;
			int state = payState(po);
			if (state <= 1)
				pay++;
			else if (state != 10)
				for (JSONObject o : ordersOf(po))
					count[Math.min(11, num(s(o, "total_state"), 0))]++;
		}
		// the order of these keys is the order GetOrderCountByStateResponse reads them
		return obj("wait_pay_count", pay, "wait_send_count", count[2], "wait_confirm_count", count[3],
				"wait_comment_count", count[4], "order_count", all);
	}

	private JSONObject orderDetail(Call c) {
		return orderView(order(c));
	}

	// ---------------------------------------------------------------- paying

	private JSONObject unpaid(Call c) {
		JSONObject po = payOrder(c);
		if (payState(po) > 1)
			throw new Fail(ERR, "订单已支付或已关闭");
		return po;
	}

	private JSONObject checkPayable(Call c) {
		for (JSONObject o : ordersOf(unpaid(c)))
			for (JSONObject it : all(s.orderItems, "order_id", s(o, "order_id"))) {
				JSONObject p = s.product(s(it, "product_id"));
				if (!s(p, "is_on_sale").equals("1") || !s(p, "is_visible").equals("1"))
					throw new Fail(ERR, s(p, "product_name") + " 已下架");
			}
		return new JSONObject();
	}

	private static double due(JSONObject po) {
		return round2(dec(s(po, "order_money")) + dec(s(po, "trans_money")) - dec(s(po, "eb_pay_money")));
	}

	private void markPaid(JSONObject po, String payType, String payTypeName) {
		String t = s.now();
		set(po, "pay_state", "1");
		set(po, "pay_time", t);
		set(po, "pay_type", payType);
		set(po, "pay_type_name", payTypeName);
		for (JSONObject o : ordersOf(po)) {
			set(o, "total_state", "2");
			set(o, "pay_state", "1");
			set(o, "pay_time", t);
			set(o, "pay_type", payType);
		}
	}

	/**
	 * E-card payment: the card (see Users for the "" card number), its pay code, then eb_money (at most
	 * the card's share eb_money + freight, and what is still due) comes off the balance. Fully covered =
	 * paid. bind_state "1" binds the card to the caller.
	 */
	private JSONObject payByCard(Call c) {
		JSONObject u = s.user(c);
		JSONObject po = unpaid(c);
		JSONObject card;
		if (c.b("eb_card_no").trim().equals("")) {
			card = find(s.ecards, "eb_card_no", s(u, "ebpay_card"));
			if (card == null)
				throw new Fail(BAD_CARD, "卡号或密码错误");
		} else
			card = s.userKeys.card(c.b("eb_card_no"), c.b("eb_pass_word"));
		s.checkCode(s(card, "eb_mobile_no"), "ebpay", c.b("verify_code"), BAD_CARD_CODE);
		double limit = dec(s(po, "eb_money")) + dec(s(po, "trans_money")) - dec(s(po, "eb_pay_money"));
		double amount = round2(Math.min(dec(c.b("eb_money")), Math.min(due(po), limit)));
		if (amount <= 0)
			throw new Fail(ERR, "医卡通支付金额无效");
		if (amount > dec(s(card, "eb_balance")) + 0.001)
			throw new Fail(ERR, "医卡通余额不足");
		set(card, "eb_balance", dec(s(card, "eb_balance")) - amount);
		set(po, "eb_pay_money", dec(s(po, "eb_pay_money")) + amount);
		set(po, "eb_card_no", s(card, "eb_card_no"));
		if (c.b("bind_state").equals("1"))
			s.userKeys.bind(card, u);
		if (due(po) < 0.005)
			markPaid(po, "0", "医卡通");
		// the order of these keys is the order PayOrderTwoResponse reads them
		return obj("third_pay_url", "", "pay_param", "", "submit_method", "", "pay_money", due(po));
	}

	/**
	 * The app reports an Alipay result: ret_param must name the caller's unpaid pay order
	 * (out_trade_no), say success="true" and carry the amount due as total_fee; else nothing is paid.
	 */
	private JSONObject alipayDone(Call c) {
		JSONObject u = s.user(c);
		String ret = c.b("ret_param");
		JSONObject po = find(all(s.payOrders, "user_id", s(u, "user_id")), "order_no", alipayField(ret, "out_trade_no"));
		if (po == null || payState(po) > 1)
			throw new Fail(ERR, "没有待支付的订单");
		if (!alipayField(ret, "success").equals("true") || Math.abs(dec(alipayField(ret, "total_fee")) - due(po)) >= 0.005)
			throw new Fail(ERR, "支付结果无效");
		double paid = due(po);
		markPaid(po, "3", "支付宝");
		return obj("order_no", s(po, "order_no"), "pay_money", paid, "pay_time", s(po, "pay_time"), "pay_serial_no",
				"ALI" + System.currentTimeMillis(), "pay_ret_code", "9000", "pay_ret_msg", "支付成功");
	}

	/** The value of key="value" in an Alipay result string, or "". */
	private static String alipayField(String ret, String key) {
		Matcher m = Pattern.compile("(?:^|&)" + key + "=\\\\?\"?([^\"&\\\\]*)").matcher(ret);
		return m.find() ? m.group(1) : "";
	}

	// ---------------------------------------------------------------- after payment

	/** Ships every paid order whose payment is SHIP_DELAY_MS old (see the file comment). */
	private void shipDue() {
		long now = System.currentTimeMillis();
		for (JSONObject o : s.orders)
			if (s(o, "total_state").equals("2") && now - s.millis(s(o, "pay_time")) >= SHIP_DELAY_MS)
				ship(o);
	}

	private void ship(JSONObject o) {
		int id = num(s(o, "order_id"), 0);
		String company = s(o, "delivery_type").equals("EMS") ? "EMS" : COMPANIES[id % COMPANIES.length];
		set(o, "express_company", company);
		set(o, "express_number", String.valueOf(100000000000L + id * 7919L + s.random.nextInt(1000)));
		set(o, "total_state", "3");
		set(o, "delivery_state", "1");
		set(o, "trans_time", s.now());
		s.message(s(o, "user_id"), "订单发货通知", "您的订单" + s(o, "order_no") + "已由" + company + "发出，运单号" + s(o, "express_number") + "。");
	}

	private void receive(JSONObject o) {
		set(o, "total_state", "4");
		set(o, "delivery_state", "2");
		set(o, "receive_time", s.now());
		int points = (int) dec(s(o, "order_money"));
		if (points > 0)
			s.addPoints(s(o, "user_id"), points, "2", "购物赠送", "订单" + s(o, "order_no") + "确认收货赠送积分");
	}

	private void finishComment(JSONObject o) {
		set(o, "total_state", "11");
		set(o, "comment_state", "1");
		set(o, "comment_time", s.now());
	}

	private JSONObject confirmReceipt(Call c) {
		JSONObject o = order(c);
		if (!s(o, "total_state").equals("3"))
			throw new Fail(ERR, "订单尚未发货或已收货");
		receive(o);
		return new JSONObject();
	}

	/** Stores the product comments (user_mark 3 good, 2 normal, 1 bad) and closes the order (4 -> 11). */
	private JSONObject comment(Call c) {
		JSONObject u = s.user(c);
		JSONObject o = order(c);
		if (!s(o, "total_state").equals("4"))
			throw new Fail(ERR, "该订单不能评价");
		JSONArray list = c.body.optJSONArray("product_comment");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject pc = list.optJSONObject(i);
			JSONObject p = s.product(pc.optString("product_id"));
			String mark = pc.optString("user_mark", "3");
			mark = mark.equals("1") || mark.equals("2") ? mark : "3";
			String text = pc.optString("comment_content", "").trim();
			// a mark without words keeps the mark's own name as its text
			s.comments.add(obj("product_comment_id", s.id(), "product_id", s(p, "product_id"), "product_name", s(p, "product_name"),
					"user_name", s(u, "user_name"), "comment_user_name", s(u, "user_name"), "user_mark",
					mark, "comment_content", text.equals("") ? (mark.equals("3") ? "好评！" : mark.equals("2") ? "中评" : "差评") : text,
					"add_time", s.now(), "order_no", s(o, "order_no"), "comment_state", "1", "is_public", pc.optString("is_public", "1")));
		}
		finishComment(o);
		return new JSONObject();
	}

	/** Reminds the seller to ship a paid order; one reminder an order (a second one is refused). */
	private JSONObject remind(Call c) {
		JSONObject o = order(c);
		if (!s(o, "total_state").equals("2"))
			throw new Fail(ERR, "订单不是待发货状态");
		if (!s(o, "remind_time").equals(""))
			throw new Fail(ERR, "已提醒卖家发货，请耐心等待");
		set(o, "remind_time", s.now());
		return new JSONObject();
	}

	/** Cancels an unpaid pay order: stock, coupon, points and any e-card share go back. */
	private JSONObject cancel(Call c) {
		cancel(unpaid(c), c.b("cancel_reason"));
		return new JSONObject();
	}

	private void cancel(JSONObject po, String reason) {
		for (JSONObject o : ordersOf(po)) {
			for (JSONObject it : all(s.orderItems, "order_id", s(o, "order_id"))) {
				JSONObject k = find(s.skus, "sku_id", s(it, "sku_id")), p = s.product(s(it, "product_id"));
				set(k, "sku_stock", num(s(k, "sku_stock"), 0) + num(s(it, "sale_num"), 0));
				set(p, "total_sale_count", num(s(p, "total_sale_count"), 0) - num(s(it, "sale_num"), 0));
			}
			set(o, "total_state", "10");
			set(o, "order_state", "0");
			set(o, "inner_remark", reason);
		}
		JSONObject coupon = find(all(s.coupons, "user_id", s(po, "user_id")), "coupon_no", s(po, "use_coupon"));
		if (coupon != null && !s(po, "use_coupon").equals("")) {
			set(coupon, "coupon_state", "0");
			set(coupon, "order_no", "");
			set(coupon, "use_time", "");
		}
		int points = num(s(po, "use_integral"), 0);
		if (points > 0)
			s.addPoints(s(po, "user_id"), points, "6", "订单取消", "订单" + s(po, "order_no") + "取消退还积分");
		JSONObject card = find(s.ecards, "eb_card_no", s(po, "eb_card_no"));
		if (card != null && dec(s(po, "eb_pay_money")) > 0) {
			set(card, "eb_balance", dec(s(card, "eb_balance")) + dec(s(po, "eb_pay_money")));
			set(po, "eb_pay_money", 0.0);
		}
		set(po, "cancelled", "1");
	}

	/** Hides a closed, received or finished order from the list. */
	private JSONObject delete(Call c) {
		JSONObject po = payOrder(c);
		int state = payState(po);
		if (state != 10 && state != 4 && state != 11)
			throw new Fail(ERR, "订单未完成，不能删除");
		set(po, "deleted", "1");
		return new JSONObject();
	}

	/**
	 * The logistics trace of a shipped order, newest first, under express_list [{time, context}]:
	 * events at shipment, +2 h and +6 h (those already past, and not after receipt) and the receipt.
	 * An order not shipped yet has none: 196626.
	 */
	private JSONObject expressInfo(Call c) {
		JSONObject o = order(c);
		String state = s(o, "total_state");
		if (!state.equals("3") && !state.equals("4") && !state.equals("11"))
			throw new Fail(NO_LOGISTICS, "暂无物流信息");
		long shipped = s.millis(s(o, "trans_time"));
		long end = s(o, "receive_time").equals("") ? System.currentTimeMillis() : s.millis(s(o, "receive_time"));
		String company = s(o, "express_company");
		List<JSONObject> list = new ArrayList<JSONObject>();
		list.add(obj("time", s(o, "pay_time"), "context", "订单已付款，仓库正在备货"));
		list.add(0, obj("time", s(o, "trans_time"), "context", "【" + s(o, "shop_addr") + "】" + company + "已揽收，运单号" + s(o, "express_number")));
		if (shipped + 2 * 3600000L <= end)
			list.add(0, obj("time", s.time(shipped + 2 * 3600000L), "context", "快件已到达【" + s(o, "city_name") + "转运中心】"));
		if (shipped + 6 * 3600000L <= end)
			list.add(0, obj("time", s.time(shipped + 6 * 3600000L), "context", "快件正在派送中"));
		if (!s(o, "receive_time").equals(""))
			list.add(0, obj("time", s(o, "receive_time"), "context", "已签收，感谢使用" + company));
		return obj("express_company", company, "express_number", s(o, "express_number"), "rec_num", list.size(), "express_list", arr(list));
	}
}
