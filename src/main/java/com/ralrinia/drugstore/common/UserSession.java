/*
 * A process-wide session for the logged-in user. The User lives in a static field, so the static
 * setters and the instance methods all share it. The static setters change it only when a user has
 * been set.
 */
package com.ralrinia.drugstore.common;

import entity.User;

public class UserSession {
	private static UserSession instance;
	private static User user = null;
	private UserSession(){
		
	}
	
	public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }
	 
	public static void setEbCardNo(String ebCardNo){
		if (user != null) {
			user.setEb_card_no(ebCardNo);
		}
	}
	
	public static void setUserInfo(String real_name, String user_tel, String province_id, 
			String province_name, String city_id, String city_name, String county_id, 
			String county_name, String user_addr, String user_sex, String birth_day) {
		
		if(user!=null){
			user.setReal_name(real_name);
			user.setUser_tel(user_tel);
			user.setProvince_id(province_id);
			user.setProvince_name(province_name);
			user.setCity_id(city_id);
			user.setCity_name(city_name);
			user.setCounty_id(county_id);
			user.setCounty_name(county_name);
			user.setUser_addr(user_addr);
			user.setUser_sex(user_sex);
			user.setBirth_day(birth_day);
		}
	}
	
	public static void setMobileNo(String mobilNo) {
		if (user != null) {
			user.setMobile_no(mobilNo);
		}
	}
	
	public void setUser(User user_){
		user = user_;
	}
	
	public User getUser(){
		return user;
	}

	/**
	 * Logged in means a user is set and has a non-null id other than "0".
	 */
	public boolean isLoggedIn(){
		return (user!=null)&&(user.getUser_id()!=null)&&(!user.getUser_id().equals("0"));
	}
		
	/**
	 * Returns "0" when no user is set; otherwise returns the user's own id, which may be null.
	 */
	public String getUserId(){
		String userId = "0";
		if (user != null) {
			userId = user.getUser_id();
		}
		return userId;
	}
}
