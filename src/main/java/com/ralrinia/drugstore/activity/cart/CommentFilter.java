/*
 * Comment filter choices; ProductDetailModel keeps one and starts with ALL.
 */
package com.ralrinia.drugstore.activity.cart;

public enum CommentFilter {
    ALL,
    GOOD,
    NORMAL,
    BAD
}
