/*
 * Row tag for ProductGroupAdapter. It creates the left and right cell holders up front, so getView
 * only has to fill in their views.
 */
package com.ralrinia.drugstore.activity.adapter;

class ProductGroupHolder {
	public ProductCellHolder leftCell;
	public ProductCellHolder rightCell;
	final ProductGroupAdapter owner;

	public ProductGroupHolder(ProductGroupAdapter owner) {
		this.owner = owner;
		leftCell = new ProductCellHolder(owner);
		rightCell = new ProductCellHolder(owner);
	}

}
