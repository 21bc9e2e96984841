/*
 * Provides create(), which returns a brand-new ObjectFactory on every call.
 */
package com.ralrinia.drugstore.activitydata.model;

public class ObjectFactory {

	public ObjectFactory create() {
		return new ObjectFactory();
	}

}
