/*
 * Declares an empty type with no state or behavior of its own.
 */
package com.base.hkw.model;

public class EmptyPlaceholder {
}
