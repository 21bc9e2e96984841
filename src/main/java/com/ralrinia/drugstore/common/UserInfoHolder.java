/*
 * A lazily created, process-wide holder for the current User and Address. Both start as new empty
 * objects, so the getters return non-null values until a setter passes null.
 */
package com.ralrinia.drugstore.common;

import entity.Address;
import entity.User;

public class UserInfoHolder {
	private static UserInfoHolder instance;
	private User user;
	private Address address;
	
	private UserInfoHolder(){
		user = new User();
		address = new Address();
	}
	
	public static UserInfoHolder getInstance() {
        if (instance == null) {
        	instance = new UserInfoHolder();
        }
        return instance;
    }
	
	
	public void setAddress(Address address) {
		this.address = address;
	}

	public void setUser(User param){
		user = param;
	}
	
	public User getUser(){
		return user;
	}
	
	public Address getAddress(){
		return address;
	}
}
