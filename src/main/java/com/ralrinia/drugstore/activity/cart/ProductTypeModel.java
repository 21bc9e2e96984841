/*
 * Builds tree levels from a flat list of product types on demand: each call rescans the whole list
 * and keeps the types whose parent id matches. Nothing is cached, so each result reflects the
 * response set last.
 */
package com.ralrinia.drugstore.activity.cart;

import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.foreground.GetTypeListAllResponse;

import entity.ProductType;

import java.util.ArrayList;

public class ProductTypeModel extends Notifier {

    private GetTypeListAllResponse productData;

    /**
     * A parent id that parses to 0 marks a top-level type, so getTypesByParent("0") gives the same
     * result.
     */
    public ArrayList getTopLevelTypes() {
        ArrayList typeList = new ArrayList();

        if (productData != null && productData.types != null) {
            int typeCount = productData.types.size();
            for (int i = 0; i < typeCount; i++) {
                ProductType type = (ProductType) productData.types.get(i);

                if (NumberUtils.parseInt(type.getParent_type_id()) == 0)
                    typeList.add(type);
            }
        }

        return typeList;
    }

    public ArrayList getTypesByParent(String parentId) {
        ArrayList typeList = new ArrayList();

        // Ids are compared as parsed integers, not as strings, so the parent id is parsed once
        // before the scan.
        int parentInt = NumberUtils.parseInt(parentId);
        if (productData != null && productData.types != null) {
            int typeCount = productData.types.size();
            for (int i = 0; i < typeCount; i++) {
                ProductType type = (ProductType) productData.types.get(i);

                if (NumberUtils.parseInt(type.getParent_type_id()) == parentInt)
                    typeList.add(type);
            }
        }

        return typeList;
    }

    public void setProductData(GetTypeListAllResponse productData) {
        this.productData = productData;
    }
}
