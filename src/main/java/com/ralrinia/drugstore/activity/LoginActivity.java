/*
 * Signs a user in with an account name and password, or through a LoginProvider made by
 * LoginFactory for the sinaImage, qqImage and weixinImage buttons. An account login fills the
 * shared UserLoginEntity and hands a UserLoginTask to adduseroperate. The result comes back
 * through ShowAcitivityUI, which on state 1 caches the account and password in preferences and
 * navigates away. onResume reads those preferences and, when auto login is on, fills the fields
 * and submits at once. Third-party results arrive through onActivityResult and onNewIntent, which
 * forward them to the provider once one exists.
 */
package com.ralrinia.drugstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.preference.PreferenceUtils;
import com.project.hkw.login.LoginFactory;
import com.project.hkw.login.LoginProvider;
import com.project.hkw.utils.CryptoUtils;
import com.project.hkw.utils.ViewUtils;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.request.UserLoginTask;

import drugstore.protocal.user.entity.UserLoginEntity;

/**
 * 作用：登录窗口
 */
public class LoginActivity extends BaseRalriniaActivity implements IWeiboHandler.Response {

	private TextView titleBackText;// 文字 返回
	private ImageView titleBackImage;// 图片 返回
	private TextView registerText; // 文字 注册

	private EditText usernameEdit;// 输入框
	private EditText passwordEdit;// 输入框
	private ImageView usernameClearImage;// 图片
	private ImageView passwordClearImage;// 图片

	private RelativeLayout autoLoginBox;// 相对布局
	private ImageView autoLoginCheckImage;// 图片
	private TextView forgetText;// 文字
	private TextView loginButton;// 文字

	private View questLayout;// 布局
	private View questImageLayout;// 布局

	private ImageView sinaImage;// 图片
	private ImageView qqImage;// 图片
	private ImageView weixinImage;// 图片

	/**
	 * Null until a third-party button is pressed. Each press replaces it with a new provider, and
	 * the lifecycle callbacks forward only to the latest one.
	 */
	private LoginProvider thirdPartyLogin; // 第三方登录

	/**
	 * Set only by onResume when auto login finds a saved password. onClick sends it unchanged,
	 * without calling CryptoUtils.encrypt, while the password field still holds the eight zeros
	 * written there.
	 */
	private String storedPassword; // 自动登录时缓存的已加密密码

	//创建登陆实体
	private UserLoginEntity loginEntity = new UserLoginEntity();

	//登录
	private void startThirdPartyLogin(int loginway){
		/*
		 *  这里 LoginFactory 创建了一个 LoginProvider ,来操作 thirdPartyLogin 登陆
		 *  		的时候 也是通过 thirdPartyLogin 来进行操作的
		 */
		thirdPartyLogin=LoginFactory.create(loginway, this);
		thirdPartyLogin.setLoginListener(new LoginAuthorizeListener(this));
		thirdPartyLogin.setUserInfoListener(new LoginUserInfoListener(this));
		thirdPartyLogin.login(this);
	}

	//登录请求操作实例
	private void loginWithAccount(String username,String password){
		//登录请求操作的实例
		UserLoginTask page=new UserLoginTask();
		// Source, bind and user kind are always sent as "0" for an account login; only the name
		// and password vary.
		loginEntity.setSource_type("0");
		loginEntity.setBind_type("0");
		loginEntity.setUser_kind("0");
		loginEntity.setUser_name(username);
		loginEntity.setPass_word(password);
		page.setRequest(loginEntity);
		this.adduseroperate(page);
	}

	/**
	 * 作用：将接口获取到的值进行UI操作
	 */
	public void ShowAcitivityUI(ActivityDataList res) {
		//UI操作
		if (res.operate!=null){
			//使用 instanceof 来判断此实例来自于什么操作
			if (res.operate instanceof UserLoginTask){
				UserLoginTask page=(UserLoginTask) res.operate;
				//state等于1 则代表登录成功
				if (page.state==1){
					//登录成功提示信息
					ProjectApplication.showToast("登陆成功");

					//这个是用于记住密码自动登录的账号密码缓存
					if (page.request!=null){
						// The cached password is the value that was sent, either the output of
						// CryptoUtils.encrypt or the earlier cached value, not the text as typed.
						PreferenceUtils.put(LoginActivity.this, "user_account", page.request.getUser_name());
						PreferenceUtils.put(LoginActivity.this, "password", page.request.getPass_word());
					}

					//如果父窗口的键值存在且不是 AKEY_CenterSetup
					// 1：则 跳转到父框架
					// 2：否则跳转到首页
					if (this.getParentKey()!=null&&!this.getParentKey().equals("AKEY_CenterSetup")){
						this.GotoParentAcitivity();
					}else{
						this.GotoOtherActivity("AKEY_Home", "0");
					}
				}
			}
		}
	}

	/**
	 * 作用：初始化View
	 */
	public void initViews() {
		// 调整窗口比例
		ViewUtils.adjustLayout(findViewById(R.id.login_root));
		//文字-返回主页面
		titleBackText=(TextView) findViewById(R.id.titlebar_text_back);
		//图片-返回主页面
		titleBackImage=(ImageView) findViewById(R.id.titlebar_image_back);
		//文字-注册
		registerText=(TextView) findViewById(R.id.titlebar_menu_register);

		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		registerText.setOnClickListener(this);

		//输入用户名
		usernameEdit=(EditText) findViewById(R.id.login_username_text);
		//输入密码
		passwordEdit=(EditText) findViewById(R.id.login_password_text);
		//清理按钮-用户名
		usernameClearImage=(ImageView) findViewById(R.id.login_username_image_close);
		//清理按钮-密码
		passwordClearImage=(ImageView) findViewById(R.id.login_password_image_close);

		passwordEdit.setOnClickListener(this);
		usernameEdit.setOnClickListener(this);
		passwordClearImage.setOnClickListener(this);
		usernameClearImage.setOnClickListener(this);

		//自动登录
		autoLoginBox=(RelativeLayout) findViewById(R.id.login_autoandforget_checkbox);
		autoLoginCheckImage=(ImageView) findViewById(R.id.login_autoandforget_checkbox_image_check);

		autoLoginBox.setOnClickListener(this);

		//忘记密码文字
		forgetText=(TextView) findViewById(R.id.login_autoandforget_text_forget);
		forgetText.setOnClickListener(this);

		//登录按钮
		loginButton=(TextView)findViewById(R.id.login_button);
		loginButton.setOnClickListener(this);

		//问题布局
		questLayout=findViewById(R.id.login_quest);
		questImageLayout=findViewById(R.id.login_questimage);

		//微博图片按钮
		sinaImage=(ImageView) findViewById(R.id.login_questimage_sina_image);
		//QQ图片按钮
		qqImage=(ImageView) findViewById(R.id.login_questimage_qq_image);
		//微信图片按钮
		weixinImage=(ImageView)findViewById(R.id.login_questimage_weixin_image);

		sinaImage.setOnClickListener(this);
		qqImage.setOnClickListener(this);
		weixinImage.setOnClickListener(this);
		
		//布局隐藏
		questLayout.setVisibility(View.GONE);
		//图片布局隐藏
		questImageLayout.setVisibility(View.GONE);
	}

	/**
	 * 作用：初始化数据
	 */
	public void initData() {}
	/**
	 * 作用：更新View
	 */
	public void updateViews() {}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//第三方登录回调
		if (thirdPartyLogin!=null){
			// Forwarded only after a third-party login has been started; before that the field is
			// null and the result is ignored here.
			thirdPartyLogin.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		//如果父窗口的键值存在且不是 AKEY_CenterSetup
		// 1：则 跳转到父框架
		// 2：否则跳转到首页
		if (this.getParentKey()!=null&&!this.getParentKey().equals("AKEY_CenterSetup")){
			this.GotoParentAcitivity();
		}else{
			this.GotoOtherActivity("AKEY_Home", "0");
		}
	}

	/**
	 * 作用：初始化点击事件
	 * @param v
	 */
	public void onClick(View v) {
		//如果父窗口的键值存在且不是 AKEY_CenterSetup
		// 1：则 跳转到父框架
		// 2：否则跳转到首页
		if (v==titleBackText||v==titleBackImage){
			if (this.getParentKey()!=null&&!this.getParentKey().equals("AKEY_CenterSetup")){
				this.GotoParentAcitivity();
			}else{
				this.GotoOtherActivity("AKEY_Home", "0");
			}
		}
		//登录-注册账号-按钮
		if (v==registerText){
			this.GotoOtherActivity("AKEY_Registration", "0");
		}
		//登录-忘记密码-按钮
		if (v==forgetText){
			this.GotoOtherActivity("AKEY_Forget", "0");
		}
		//登录按钮
		if (v==loginButton){
			//获取用户名密码再进行登录请求操作
			String username=usernameEdit.getText().toString().trim();
			// The username is trimmed but the password is taken as typed, so surrounding spaces
			// count as part of it.
			String password=passwordEdit.getText().toString();
			if (username.equals("")||password.equals("")){
				ProjectApplication.showToast("用户名或密码不能为空");
				return ; 
			}
			// Example: after an auto-login fill the field shows "00000000". If the user leaves it
			// and the name still matches the saved account, the cached value is sent unchanged.
			// Typing anything else, or changing the name, sends the field through
			// CryptoUtils.encrypt.
			if (storedPassword!=null&&password.equals("00000000")
					&&username.equals(PreferenceUtils.get(LoginActivity.this, "user_account", ""))){
				password=storedPassword;
			}else{
				password=CryptoUtils.encrypt(password);
			}
			//登录请求操作
			this.loginWithAccount(username,password);
		}
		//登录-用户名-清理按钮
		if (v==usernameClearImage){
			usernameEdit.setText(null);
		}
		//登录-密码-清理按钮
		if (v==passwordClearImage){
			passwordEdit.setText(null);
		}
		//自动登录按钮
		if (v==autoLoginBox){
			// The check image's visibility is the toggle state. Each tap flips it and writes the
			// matching auto_login flag for onResume to read.
			if (autoLoginCheckImage.getVisibility()== View.VISIBLE) {
				autoLoginCheckImage.setVisibility(View.GONE);
				PreferenceUtils.put(LoginActivity.this, "auto_login", false);
			}else{
				autoLoginCheckImage.setVisibility(View.VISIBLE);
				PreferenceUtils.put(LoginActivity.this, "auto_login", true);
			}
		}
		//sina登录按钮
		if (v==sinaImage){
			// LoginFactory.create receives 1 from sinaImage, 0 from qqImage and 2 from
			// weixinImage.
			startThirdPartyLogin(1);
		}
		//qq登录按钮
		if (v==qqImage){
			startThirdPartyLogin(0);
		}
		//微信登录按钮
		if (v==weixinImage){
			startThirdPartyLogin(2);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_login);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		//第三方登录回调
		if (this.thirdPartyLogin!=null){
			this.thirdPartyLogin.onNewIntent(intent,this);
		}
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		// Reports the outcome of a Weibo share; codes other than 0, 1 and 2 show no message.
		switch (baseResp.errCode) {
		case 0:// 成功
			Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
			break;
		case 1:// 取消
			Toast.makeText(this, "取消分享", Toast.LENGTH_LONG).show();
			break;
		case 2:// 失败
			Toast.makeText(this, "分享出错： " + baseResp.errMsg, Toast.LENGTH_LONG).show();
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		//【登录界面-自动登录检查】
		String username=PreferenceUtils.get(LoginActivity.this, "user_account", "");
		// Runs on every resume, so the saved account name is refilled even when auto login is off.
		usernameEdit.setText(username);

		boolean autoLogin=PreferenceUtils.get(LoginActivity.this, "auto_login", false);
		if (autoLogin==true){
			autoLoginCheckImage.setVisibility(View.VISIBLE);
			String password=PreferenceUtils.get(LoginActivity.this, "password", "");
			// Needs both a saved name and a saved password. The password field gets eight zeros
			// instead of the real value, the cached value goes into storedPassword, and the login
			// request is sent at once without a tap.
			if (username!=null&&!username.equals("")&&password!=null&&!password.equals("")){
				passwordEdit.setText("00000000");
				storedPassword=password;
				//可以自动登录了
				this.loginWithAccount(username, password);
			}
		}
	}
}
