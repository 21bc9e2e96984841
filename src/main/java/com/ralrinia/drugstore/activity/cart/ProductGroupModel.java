/*
 * Extends the shared recommend model with a grouped recommend response and hands out the
 * recommends stored under a given recommend id.
 */
package com.ralrinia.drugstore.activity.cart;

import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.foreground.GetRecommendListResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductGroupModel extends RecommendModel {
    private GetRecommendListResponse groupData;

    private HashMap groupMap = new HashMap();

    /**
     * A new empty list comes back when no data is loaded or recommendId is not a key in
     * recommendsByRpId.
     */
    public ArrayList getGroupItems(String recommendId) {
        ArrayList recommends = new ArrayList();

        if (groupData != null && groupData.recommendsByRpId != null && groupData.recommendsByRpId.containsKey(recommendId))
            recommends = (ArrayList) groupData.recommendsByRpId.get(recommendId);

        return recommends;
    }

    public void setGroupData(GetRecommendListResponse groupData) {
        this.groupData = groupData;
    }

    /**
     * Data counts only when recNum parses above 0, so a response with recNum 0 reads as having no
     * groups even if its map holds entries.
     */
    public boolean hasGroupData() {
        if (this.groupData == null || NumberUtils.parseInt(this.groupData.recNum) <= 0)
            return false;

        return true;
    }
}
