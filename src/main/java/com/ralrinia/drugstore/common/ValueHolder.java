/*
 * A lazily created, process-wide holder of three string values, each starting as "0". The first
 * and third values have a getter and a setter.
 */
package com.ralrinia.drugstore.common;

public class ValueHolder {
	private static ValueHolder instance;
	private String first;
	private String second;
	private String third;
			
	private ValueHolder() {
		first = "0";
		second = "0";
		third = "0";
	}

	public static ValueHolder getInstance() {
		if (instance == null) {
			instance = new ValueHolder();
		}
		return instance;
	}
	
	public void setFirst(String param){
		first = param;
	}

	public String getFirst() {
		return first;
	}
	
	public void setThird(String param){
		third = param;
	}

	public String getThird() {
		return third;
	}

	
}
