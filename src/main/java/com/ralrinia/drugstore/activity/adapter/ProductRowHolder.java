/*
 * Pairs the left and right cell holders of one ProductGridAdapter row, both created empty at
 * construction.
 */
package com.ralrinia.drugstore.activity.adapter;

class ProductRowHolder {
    final ProductGridAdapter adapter;
    
	public ProductGridCellHolder left;
	public ProductGridCellHolder right;
	
	public ProductRowHolder(ProductGridAdapter adapter) {
	    this.adapter = adapter;
	    left = new ProductGridCellHolder(adapter);
	    right = new ProductGridCellHolder(adapter);
	}
}
