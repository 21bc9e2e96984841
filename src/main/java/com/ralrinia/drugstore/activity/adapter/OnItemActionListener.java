/*
 * Interface with no methods; AppraiseSubmitAdapter stores one through setListener.
 */
package com.ralrinia.drugstore.activity.adapter;

public interface OnItemActionListener {

}
