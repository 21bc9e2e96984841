/*
 * RecommendModel subclass that adds nothing; it inherits the recommend list and selection as they
 * are.
 */
package com.ralrinia.drugstore.activity.cart;

public class DefaultRecommendModel extends RecommendModel {
}
