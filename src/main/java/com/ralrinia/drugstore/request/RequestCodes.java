/*
 * Lists the integer codes that the request tasks store in lastCode. The CODE_ fields carry raw
 * numbers, the named fields give codes to individual tasks, and the last group reuses CODE_ values
 * under task names. Every field is public static and not final, so any code can reassign them at
 * run time.
 */
package com.ralrinia.drugstore.request;

/**
 * 类说明： 各请求任务的lastCode取值
 */
public class RequestCodes {
	/**
	 * None of the CODE_ values equals any of the named codes below; for example CODE_4 is 4 while
	 * ADD_ORDER is 3.
	 */
	public static int CODE_2 = 2;
	public static int CODE_4 = 4;
	public static int CODE_5 = 5;
	public static int CODE_6 = 6;
	public static int CODE_24 = 24;
	public static int CODE_25 = 25;
	public static int CODE_32 = 32;
	public static int CODE_33 = 33;
	public static int CODE_34 = 34;
	public static int CODE_36 = 36;
	public static int CODE_37 = 37;
	public static int CODE_256 = 256;
	public static int CODE_257 = 257;
	public static int CODE_258 = 258;
	public static int CODE_259 = 259;
	public static int CODE_39 = 39;
	public static int CODE_41 = 41;
	public static int CODE_2305 = 2305;

	// 1
	public static int ADD_TO_CART = 1;
	// 3
	public static int ADD_ORDER = 3;
	// 7 解绑生活卡
	public static int UNBIND_EBAO_LIFE_CARD = 7;
	// 8 绑定生活卡
	public static int BIND_EBAO_LIFE_CARD = 8;
	// 9 修改密码
	public static int MODIFY_PASSWORD = 9;
	// 16 发送验证码
	public static int SEND_VERIFY_CODE = 16;
	// 17 重置密码
	public static int MODIFY_PSWD_BY_MOBILE = 17;
	// 18 用户注册
	public static int USER_REGISTER = 18;
	// 19 用户登陆
	public static int USER_LOGIN = 19;
	// 20 添加用户收藏
	public static int ADD_USER_COLLECTION = 20;
	// 21 激活优惠券
	public static int ACTIVATE_COUPON = 21;
	// 22 设置消息是否阅读
	public static int SET_MSG_READ = 22;
	// 23 删除收货地址
	public static int DEL_RECEIVE_ADDR = 23;
	// 35 修改商品数量
	public static int UPDATE_CART_COUNT = 35;
	// 38 发送绑定生活卡验证码
	public static int SEND_BIND_EB_CARD_VERIFY_CODE = 38;
	// 40 是否存在用户信息
	public static int QUERY_USER_EXISTS = 40;
	// 48 列表查询
	public static int LIST_QUERY = 48;
	// 其余任务沿用上面的编号
	public static int COMMON_QUERY = CODE_2;
	/**
	 * Like COMMON_QUERY above, each alias copies its CODE_ value once, when the class is
	 * initialised; reassigning CODE_4 later leaves CANCEL_ORDER at 4.
	 */
	public static int CANCEL_ORDER = CODE_4;
	public static int DELETE_ORDER = CODE_5;
	public static int CONFIRM_RECEIVE_ORDER = CODE_6;
	public static int COMMENT_ORDER = CODE_24;
	public static int DELETE_CART = CODE_25;
	public static int DELETE_USER_COLLECTION = CODE_32;
	public static int ENABLE_DELIVERY_TYPE = CODE_33;
	public static int PRODUCT_COMMENTS = CODE_34;
	public static int CONVERT_INTEGRAL = CODE_36;
}
