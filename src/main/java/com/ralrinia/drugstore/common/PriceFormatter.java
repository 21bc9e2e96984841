/*
 * Price helpers for views: choose between two price strings, treating a value under 0.0001 as
 * absent, format prices, round to two decimals, and set TextViews.
 */
package com.ralrinia.drugstore.common;

import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

public class PriceFormatter {
	public static float pickPrice(String price1, String price2){
		float priceTo = 0f;
		if (NumberUtils.toFloat(price1) < 0.0001) {	// price1 = 0, then use price2
			priceTo = NumberUtils.toFloat(price2);
		}else {
			priceTo = NumberUtils.toFloat(price1);
		}
		return priceTo;		
	}
	
	public static String formatPrice(float price){	
		return String.format("", price);
	}
	
	public static String formatPrice(String price){
		String priceStr = price;
		try {
			priceStr = String.format("", Float.valueOf(price));
		} catch (Exception e) {
			// not a number: keep the original text
		}
		
		return priceStr;
	}
	
	public static void setPriceText(TextView priceTV, String yPrice, String oPrice){
		String priceStr = "";
		if (NumberUtils.toFloat(yPrice) < 0.0001) {
			priceStr = formatPrice(oPrice);
		}else {
			priceStr = formatPrice(yPrice);
		}
		
		priceTV.setText("" + priceStr);							
	}

	/**
	 * new BigDecimal(float) takes the float's exact binary value, and HALF_UP then rounds at two
	 * places, so 0.125f becomes 0.13. NaN or infinity makes the constructor throw, and 0 is
	 * returned.
	 */
	public static float roundToTwoDecimals(float input){
		float output = 0;
		try {
			BigDecimal bd = new BigDecimal(input);
			bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
			output = bd.floatValue();  
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	
		return output;
		
	}
	
	/**
	 * INVISIBLE rather than GONE keeps the view's space in the layout. Otherwise oPrice is shown
	 * struck through after its first character.
	 */
	public static void setPriceTextOrHide(TextView tv_oPrice, String yPrice, String oPrice){
		if (NumberUtils.toFloat(yPrice) < 0.0001) {
			tv_oPrice.setText("");
			tv_oPrice.setVisibility(View.INVISIBLE);
		}else {
			TextStyles.setStrikeText(tv_oPrice, "" + formatPrice(oPrice));
			tv_oPrice.setVisibility(View.VISIBLE);
		}		
	}	
}
