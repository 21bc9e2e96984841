// Stand-in for the drugstore server, which cannot be had: the "user" service keys -- login and
// registration, verify codes, passwords, profile, sign-in and points, coupons, addresses, messages and
// the e-card (Yikatong / 医卡通).
//
// Passwords are opaque strings compared exactly as sent. The app's helpers (PasswordUtils.encrypt,
// PasswordEncryptor.encrypt, CryptoUtils.stringEnCode / encrypt) are all md5 of the UTF-8 bytes, lowercase hex:
//  - user password (LoginActivity, PasswordSetupActivity, PasswordResetActivity, PasswordChangeActivity):
//    md5(password); seed users store that.
//  - e-card password (YikatongBindActivity bind + code, YikatongUnbindActivity, PaymentChooseActivity code
//    + pay): md5(cardNo + password), card number first; seed e-cards store that.
//    PaymentChooseActivity's PayOrderTwo sends the number in its card field (EcardNoTextWatcher keeps
//    ecardNumber in step with it) in both eb_card_no and the hash; a blank number takes the card the
//    caller last asked a pay code for (SendEbPayVerifyCode already checked its password).
package standin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import standin.Store.Call;
import standin.Store.Fail;

import static standin.Store.*;

final class Users {
	private final Store s;

	Users(Store s) {
		this.s = s;
	}

	JSONObject handle(String key, Call c) {
		switch (key) {
		case "UserLogin": return login(c);
		case "UserRegister": return register(c);
		case "QueryUserExists": return exists(c);
		case "SendVerifyCode": return sendVerifyCode(c);
		case "ModifyPswdByMobile": return resetPassword(c);
		case "ModifyPassWord": return changePassword(c);
		case "UserModify": return modify(c);
		case "BindUserMobileNo": return bindMobile(c);
		case "UserSign": return sign(c);
		case "QueryUserShop": return userShop(c);
		case "QueryIntegralLog": return pointsLog(c);
		case "QueryConvertIntergralRule": return obj("rec_num", s.couponRules.size(), "rule_list", arr(rules()));
		case "ConvertIntegral": return convert(c);
		case "QueryUserCoupon": return couponList(c);
		case "ActivateCoupon": return activate(c);
		case "QueryReceiveAddr": return addressList(s(s.user(c), "user_id"));
		case "OpReceiveAddr": return saveAddress(c);
		case "DelReceiveAddr": return deleteAddress(c);
		case "QueryUserReceiveMsg": return messageList(c);
		case "GetMsgDetail": return messageDetail(c);
		case "SetMsgRead": set(messageOf(c), "is_read", "1"); return new JSONObject();
		case "GetEbaoLifeInfo": return cardInfo(c);
		case "SendBindEbCardVerifyCode": return sendBindCardCode(c);
		case "BindEbaoLifeCard": return bindCard(c);
		case "UnbindEbaoLifeCard": return unbindCard(c);
		case "SendEbPayVerifyCode": return sendPayCode(c);
		default: return null;
		}
	}

	// ---------------------------------------------------------------- account

	/** The User entity of a user (never the password). */
	JSONObject userView(JSONObject u) {
		JSONObject v = pick(u, USER);
		JSONObject card = find(s.ecards, "user_id", s(u, "user_id"));
		set(v, "eb_card_no", card == null ? "" : s(card, "eb_card_no"));
		set(v, "eb_mobile_no", card == null ? "" : s(card, "eb_mobile_no"));
		set(v, "eb_is_set", card == null ? "0" : "1");
		return v;
	}

	private JSONObject byName(String name) {
		for (JSONObject u : s.users)
			if (!name.equals("") && (s(u, "user_name").equals(name) || s(u, "mobile_no").equals(name)))
				return u;
		return null;
	}

	/** Account login (source_type "0") by user name or mobile; other source types sign in by open_id. */
	private JSONObject login(Call c) {
		JSONObject u;
		if (c.b("source_type").equals("") || c.b("source_type").equals("0")) {
			u = byName(c.b("user_name").trim());
			if (u == null || !s(u, "pass_word").equals(c.b("pass_word")))
				throw new Fail(ERR, "用户名或密码错误");
		} else {
			if (c.b("open_id").equals(""))
				throw new Fail(ERR, "缺少第三方账号");
			u = find(s.users, "open_id", c.b("source_type") + ":" + c.b("open_id"));
			if (u == null) {
				u = newUser("", c.b("real_user_name").equals("") ? "用户" + s.id() : c.b("real_user_name"), "");
				set(u, "open_id", c.b("source_type") + ":" + c.b("open_id"));
				set(u, "source_type", c.b("source_type"));
				set(u, "head_thumb", c.b("head_thumb"));
			}
		}
		set(u, "last_login_time", s.now());
		set(u, "last_login_ip", c.header.optString("ip_addr", ""));
		c.replyToken = s.newToken(s(u, "user_id"));
		return userView(u);
	}

	private JSONObject newUser(String mobile, String name, String password) {
		JSONObject u = obj("user_id", s.id(), "user_name", name, "mobile_no", mobile, "pass_word", password, "add_time", s.now(),
				"user_state", "1", "source_type", "0", "user_sex", "保密", "marital_state", "保密");
		s.users.add(u);
		s.addPoints(s(u, "user_id"), num(s.seed.optString("register_points", "0"), 0), "1", "注册赠送", "新用户注册赠送积分");
		s.message(s(u, "user_id"), "欢迎加入" + s.seed.optString("appname"), "注册成功，祝您购物愉快。");
		return u;
	}

	/** Registration by mobile (register_info) with the code sent for auth_type 1. */
	private JSONObject register(Call c) {
		String mobile = c.b("register_info").trim();
		if (!isMobile(mobile))
			throw new Fail(BAD_MOBILE, "手机号码错误");
		s.checkCode(mobile, "1", c.b("verify_code"), BAD_CODE);
		if (byName(mobile) != null)
			throw new Fail(ERR, "该手机号已注册");
		if (c.b("pass_word").equals(""))
			throw new Fail(ERR, "密码不能为空");
		String name = c.b("user_name").trim();
		return userView(newUser(mobile, name.equals("") || byName(name) != null ? mobile : name, c.b("pass_word")));
	}

	private JSONObject exists(Call c) {
		String name = c.b("user_name").trim();
		JSONObject u = c.b("user_kind").equals("3") ? find(s.users, "mobile_no", name) : byName(name);
		return obj("is_exist", u == null || name.equals("") ? "0" : "1");
	}

	/** auth_type 1 register (mobile must be new), 3 bind mobile (must be free), 4 forgot password (must exist). */
	private JSONObject sendVerifyCode(Call c) {
		String mobile = c.b("mobile_no").trim(), type = c.b("auth_type");
		if (!isMobile(mobile))
			throw new Fail(BAD_MOBILE, "手机号码错误");
		boolean taken = find(s.users, "mobile_no", mobile) != null;
		if ((type.equals("1") || type.equals("3")) && taken)
			throw new Fail(ERR, "该手机号已注册或已绑定");
		if (type.equals("4") && !taken)
			throw new Fail(ERR, "该手机号尚未注册");
		s.sendCode(mobile, type);
		return new JSONObject();
	}

	private JSONObject resetPassword(Call c) {
		String mobile = c.b("mobile_no").trim();
		JSONObject u = find(s.users, "mobile_no", mobile);
		if (u == null)
			throw new Fail(BAD_MOBILE, "手机号码错误");
		s.checkCode(mobile, "4", c.b("verify_code"), BAD_CODE);
		if (c.b("pass_word").equals(""))
			throw new Fail(ERR, "密码不能为空");
		set(u, "pass_word", c.b("pass_word"));
		return new JSONObject();
	}

	private JSONObject changePassword(Call c) {
		JSONObject u = s.user(c);
		if (!s(u, "pass_word").equals(c.b("old_pass_word")))
			throw new Fail(OLD_PASSWORD, "旧密码错误");
		if (c.b("new_pass_word").equals(""))
			throw new Fail(ERR, "密码不能为空");
		set(u, "pass_word", c.b("new_pass_word"));
		return new JSONObject();
	}

	private JSONObject modify(Call c) {
		JSONObject u = s.user(c);
		for (String k : new String[] { "real_name", "province_id", "province_name", "city_id", "city_name", "county_id", "county_name",
				"user_addr", "user_sex", "user_tel", "birth_day", "marital_state", "user_salary", "user_like", "head_thumb" })
			if (c.body.has(k))
				set(u, k, c.b(k));
		return new JSONObject();
	}

	private JSONObject bindMobile(Call c) {
		JSONObject u = s.user(c);
		String mobile = c.b("mobile_no").trim();
		if (!isMobile(mobile))
			throw new Fail(BAD_MOBILE, "手机号码错误");
		s.checkCode(mobile, "3", c.b("verify_code"), BAD_CODE);
		JSONObject other = find(s.users, "mobile_no", mobile);
		if (other != null && other != u)
			throw new Fail(ERR, "该手机号已被其他账号绑定");
		set(u, "mobile_no", mobile);
		return new JSONObject();
	}

	// ---------------------------------------------------------------- sign-in, points, coupons

	/** Daily sign-in: sign_points each day; the streak counts consecutive days; twice a day = 66145. */
	private JSONObject sign(Call c) {
		JSONObject u = s.user(c);
		long now = System.currentTimeMillis();
		String today = s.day(now), yesterday = s.day(now - 86400000L);
		if (s(u, "sign_day").equals(today))
			throw new Fail(SIGNED, "今天已经签到过啦");
		int streak = s(u, "sign_day").equals(yesterday) ? num(s(u, "sign_count"), 0) + 1 : 1;
		int points = num(s.seed.optString("sign_points", "5"), 5);
		set(u, "sign_day", today);
		set(u, "sign_count", streak);
		s.addPoints(s(u, "user_id"), points, "3", "签到赠送", "每日签到，已连续签到" + streak + "天");
		return obj("get_integral", points, "signin_count", streak);
	}

	private JSONObject userShop(Call c) {
		JSONObject u = s.user(c);
		int total = 0;
		for (JSONObject l : all(s.pointLogs, "user_id", s(u, "user_id")))
			total += Math.max(0, num(s(l, "update_integral"), 0));
		return obj("user_integral", s.points(s(u, "user_id")), "total_integral", total, "acc_money", "0.00", "acc_state", "1",
				"level_id", "1", "acc_mobile", s(u, "mobile_no"), "acc_email", s(u, "user_email"), "acc_add_time", s(u, "add_time"),
				"acc_pswd", "");
	}

	private JSONObject pointsLog(Call c) {
		JSONObject u = s.user(c);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject l : all(s.pointLogs, "user_id", s(u, "user_id"))) {
			JSONObject v = pick(l, POINTS_LOG);
			if (s(v, "update_date").equals(""))
				set(v, "update_date", s(l, "update_time").length() >= 10 ? s(l, "update_time").substring(0, 10) : "");
			if (s(v, "is_valid").equals(""))
				set(v, "is_valid", "1");
			list.add(0, v);
		}
		return paged("log_list", list, c);
	}

	private List<JSONObject> rules() {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject r : s.couponRules)
			list.add(pick(r, CI_RULE));
		return list;
	}

	/** Exchanges integral_count points for a new coupon valid valid_days from now. */
	private JSONObject convert(Call c) {
		JSONObject u = s.user(c);
		JSONObject rule = find(s.couponRules, "ci_rule_id", c.b("ci_rule_id"));
		if (rule == null)
			throw new Fail(ERR, "兑换规则不存在");
		int cost = num(s(rule, "integral_count"), 0);
		if (s.points(s(u, "user_id")) < cost)
			throw new Fail(ERR, "积分不足");
		long now = System.currentTimeMillis();
		String price = s(rule, "coupon_price");
		s.coupons.add(obj("coupon_id", s.id(), "coupon_no", "DH" + (100000 + s.random.nextInt(900000)), "user_id", s(u, "user_id"),
				"coupon_name", (int) dec(price) + "元现金券", "coupon_price", price, "min_price", s(rule, "min_price"),
				"coupon_type", s(rule, "coupon_type"), "coupon_state", "0", "coupon_source", "积分兑换", "add_time", s.time(now),
				"begin_time", s.time(now), "end_time", s.time(now + num(s(rule, "valid_days"), 30) * 86400000L)));
		s.addPoints(s(u, "user_id"), -cost, "4", "积分兑换", "兑换" + price + "元优惠券");
		return new JSONObject();
	}

	/** Coupon state: "0" unused, "1" used, "2" expired (an unused one past end_time). */
	String couponState(JSONObject cp) {
		if (s(cp, "coupon_state").equals("0") && s.millis(s(cp, "end_time")) < System.currentTimeMillis())
			return "2";
		return s(cp, "coupon_state");
	}

	JSONObject couponView(JSONObject cp) {
		JSONObject v = pick(cp, COUPON);
		String state = couponState(cp);
		set(v, "coupon_state", state);
		set(v, "coupon_state_name", state.equals("0") ? "未使用" : state.equals("1") ? "已使用" : "已过期");
		if (s(v, "add_time").equals(""))
			set(v, "add_time", s(cp, "begin_time"));
		return v;
	}

	/** coupon_state "0" = usable ones, "1" = used or expired ones, anything else = all. */
	private JSONObject couponList(Call c) {
		JSONObject u = s.user(c);
		String want = c.b("coupon_state");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject cp : all(s.coupons, "user_id", s(u, "user_id"))) {
			String state = couponState(cp);
			if (want.equals("0") ? state.equals("0") : want.equals("1") ? !state.equals("0") : true)
				list.add(0, couponView(cp));
		}
		return paged("coupon_list", list, c);
	}

	private JSONObject activate(Call c) {
		JSONObject u = s.user(c);
		JSONObject cp = find(s.coupons, "coupon_no", c.b("coupon_no").trim());
		if (cp == null || !s(cp, "user_id").equals("") || !couponState(cp).equals("0"))
			throw new Fail(BAD_COUPON, "优惠券代码无效");
		set(cp, "user_id", s(u, "user_id"));
		set(cp, "add_time", s.now());
		return new JSONObject();
	}

	// ---------------------------------------------------------------- addresses

	JSONObject addressList(String uid) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject a : all(s.addresses, "user_id", uid))
			list.add(pick(a, ADDRESS));
		return obj("rec_num", list.size(), "addr_list", arr(list));
	}

	/** Keeps exactly one default address: the given one, else the first left. */
	private void defaultAddress(String uid, JSONObject chosen) {
		List<JSONObject> mine = all(s.addresses, "user_id", uid);
		if (chosen == null)
			for (JSONObject a : mine)
				if (s(a, "is_default").equals("1"))
					chosen = a;
		if (chosen == null && !mine.isEmpty())
			chosen = mine.get(0);
		for (JSONObject a : mine)
			set(a, "is_default", a == chosen ? "1" : "0");
	}

	private JSONObject saveAddress(Call c) {
		JSONObject u = s.user(c);
		String uid = s(u, "user_id"), id = c.b("receive_addr_id");
		JSONObject a;
		if (id.equals("") || id.equals("0")) {
			a = obj("receive_addr_id", s.id(), "user_id", uid, "add_time", s.now(), "user_email", s(u, "user_email"));
			s.addresses.add(a);
		} else {
			a = find(all(s.addresses, "user_id", uid), "receive_addr_id", id);
			if (a == null)
				throw new Fail(ERR, "收货地址不存在");
		}
		for (String k : new String[] { "receive_name", "area_id", "province_id", "province_name", "city_id", "city_name", "county_id",
				"county_name", "receive_addr", "mobile_no", "user_tel", "zip_code" })
			set(a, k, c.b(k));
		set(a, "is_default", c.b("is_default").equals("1") ? "1" : "0");
		defaultAddress(uid, c.b("is_default").equals("1") ? a : null);
		return addressList(uid);
	}

	private JSONObject deleteAddress(Call c) {
		String uid = s(s.user(c), "user_id");
		JSONObject a = find(all(s.addresses, "user_id", uid), "receive_addr_id", c.b("receive_addr_id"));
		if (a == null)
			throw new Fail(ERR, "收货地址不存在");
		s.addresses.remove(a);
		defaultAddress(uid, null);
		return addressList(uid);
	}

	// ---------------------------------------------------------------- messages

	private JSONObject messageList(Call c) {
		JSONObject u = s.user(c);
		String kind = c.b("is_system_msg");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject m : all(s.messages, "user_id", s(u, "user_id")))
			if (kind.equals("") || kind.equals("-1") || kind.equals(s(m, "is_system_msg")))
				list.add(0, msgView(m, u));
		return paged("msg_list", list, c);
	}

	private JSONObject msgView(JSONObject m, JSONObject u) {
		JSONObject v = pick(m, MSG);
		set(v, "receive_user_name", s(u, "user_name"));
		set(v, "parent_id", "0");
		set(v, "is_receiver_del", "0");
		set(v, "is_sender_del", "0");
		return v;
	}

	private JSONObject messageOf(Call c) {
		JSONObject m = find(all(s.messages, "user_id", s(s.user(c), "user_id")), "msg_id", c.b("msg_id"));
		if (m == null)
			throw new Fail(ERR, "消息不存在");
		return m;
	}

	/** Opening a message marks it read. */
	private JSONObject messageDetail(Call c) {
		JSONObject m = messageOf(c);
		set(m, "is_read", "1");
		set(m, "sender_hits", num(s(m, "sender_hits"), 0) + 1);
		return msgView(m, s.user(c));
	}

	// ---------------------------------------------------------------- e-card (医卡通)

	/** The card with this number and password hash; 196610 otherwise. */
	JSONObject card(String cardNo, String passHash) {
		JSONObject card = find(s.ecards, "eb_card_no", cardNo.trim());
		if (card == null || !s(card, "eb_pass_word").equals(passHash))
			throw new Fail(BAD_CARD, "卡号或密码错误");
		return card;
	}

	void bind(JSONObject card, JSONObject u) {
		if (!s(card, "user_id").equals("") && !s(card, "user_id").equals(s(u, "user_id")))
			throw new Fail(ERR, "该医卡通已被其他账号绑定");
		for (JSONObject other : all(s.ecards, "user_id", s(u, "user_id")))
			set(other, "user_id", "");
		set(card, "user_id", s(u, "user_id"));
	}

	private JSONObject cardInfo(Call c) {
		JSONObject card = find(s.ecards, "user_id", s(s.user(c), "user_id"));
		return obj("eb_card_no", card == null ? "" : s(card, "eb_card_no"), "eb_balance", card == null ? "0.00" : s(card, "eb_balance"));
	}

	private JSONObject sendBindCardCode(Call c) {
		s.user(c);
		JSONObject card = card(c.b("eb_card_no"), c.b("eb_pass_word"));
		s.sendCode(s(card, "eb_mobile_no"), "bindcard");
		return obj("eb_mobile_no", s(card, "eb_mobile_no"));
	}

	private JSONObject bindCard(Call c) {
		JSONObject u = s.user(c);
		JSONObject card = card(c.b("eb_card_no"), c.b("eb_pass_word"));
		s.checkCode(s(card, "eb_mobile_no"), "bindcard", c.b("verify_code"), BAD_CARD_CODE);
		bind(card, u);
		return obj("eb_mobile_no", s(card, "eb_mobile_no"));
	}

	private JSONObject unbindCard(Call c) {
		JSONObject u = s.user(c);
		JSONObject card = card(c.b("eb_card_no"), c.b("eb_pass_word"));
		if (!s(card, "user_id").equals(s(u, "user_id")))
			throw new Fail(ERR, "该医卡通未绑定到当前账号");
		set(card, "user_id", "");
		return new JSONObject();
	}

	/** Before a card payment: checks the card, sends the pay code, and remembers the card for PayOrderTwo. */
	private JSONObject sendPayCode(Call c) {
		JSONObject u = s.user(c);
		JSONObject card = card(c.b("eb_card_no"), c.b("eb_pass_word"));
		s.sendCode(s(card, "eb_mobile_no"), "ebpay");
		set(u, "ebpay_card", s(card, "eb_card_no"));
		// the order of these keys is the order SendEbPayVerifyCodeResponse reads them
		return obj("eb_mobile_no", s(card, "eb_mobile_no"), "eb_balance", s(card, "eb_balance"),
				"is_bind", s(card, "user_id").equals(s(u, "user_id")) ? "1" : "0");
	}
}
