/*
 * Adds a promotion-product response to the list state and reads products from it by position.
 * getProduct turns any failure, such as an index out of range, into null after printing the stack
 * trace. Callers must therefore handle a null product.
 */
package com.ralrinia.drugstore.activity.cart;

import drugstore.protocal.foreground.GetPromotionProductResponse;

import entity.Product;

public class ProductListModel extends OrderState {
	private GetPromotionProductResponse response;

	public void setResponse(GetPromotionProductResponse response) {
		this.response = response;
	}

	public Product getProduct(int idx) {
		Product product = null;
		try {
			if (response != null && response.products != null) {
				product = (Product) response.products.get(idx);
			}
		} catch (Exception e) {
			product = null;
			e.printStackTrace();
		}
		return product;
	}

	public int getProductCount() {
		// Zero when either the response or its product list is missing.
		return response != null && response.products != null ? response.products
				.size() : 0;
	}
}
