/*
 * Wraps one recommendation response and returns the product list for a topic id from its
 * recommendsByRpId map. hasRecommends checks the response's recNum count, not the map.
 */
package com.ralrinia.drugstore.activity.cart;

import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.foreground.GetRecommendListResponse;

import java.util.ArrayList;

public class CartResultHolder extends RecommendModel {
	private GetRecommendListResponse response;

	public ArrayList getItems(String topicId) {
		// An empty new list is returned when there is no response, no map or no entry for topicId.
		// Otherwise the map's own list comes back.
		ArrayList products = new ArrayList();
		if (response != null && response.recommendsByRpId != null) {
			if (response.recommendsByRpId.containsKey(topicId)) {
				products = (ArrayList) response.recommendsByRpId.get(topicId);
			}
		}
		return products;
	}

	public void setResponse(GetRecommendListResponse response) {
		this.response = response;
	}

	public boolean hasRecommends() {
		return response != null && NumberUtils.toInt(response.recNum) > 0;
	}
}
