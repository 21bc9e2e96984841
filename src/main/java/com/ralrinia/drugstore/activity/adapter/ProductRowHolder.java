package com.ralrinia.drugstore.activity.adapter;

/**
 * Holds both cells of one grid row. They are created together so getView can bind them right after
 * inflation.
 */
class ProductRowHolder {
    final ProductGridAdapter adapter;
    
	public ProductCellHolder2 left;
	public ProductCellHolder2 right;
	
	public ProductRowHolder(ProductGridAdapter adapter) {
	    this.adapter = adapter;
	    left = new ProductCellHolder2(adapter);
	    right = new ProductCellHolder2(adapter);
	}
}
