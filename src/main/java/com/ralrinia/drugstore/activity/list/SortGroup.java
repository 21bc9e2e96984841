/*
 * Pairs a top-level ProductType with the subtypes shown beside it.
 */
package com.ralrinia.drugstore.activity.list;

import entity.ProductType;

import java.util.ArrayList;

public class SortGroup {
	public ProductType type;
	public ArrayList subTypes = new ArrayList();
}
