/*
 * Caches area lists for cascading selection: a flat item list plus two maps from a parent area's
 * id to its child list, one map for the primary level and one for the secondary level. Callers
 * fill the maps through the setters and then ask for a parent's children. A lookup that finds
 * nothing still yields a list holding one null.
 */
package com.ralrinia.drugstore.common;

import android.content.Context;

import entity.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AreaListCache {
    private ArrayList	      items             = new ArrayList();
    protected Map         primaryAreaMap    = new HashMap();
    protected Map         secondaryAreaMap  = new HashMap();  

    public AreaListCache(Context context)
    {

    }

    public ArrayList getItems()
    {
        return items;
    }

    /**
     * When parent is null or its id is absent, this returns a fresh list holding one null. When
     * the stored list is empty, the null is added to that stored list itself, so later calls get
     * the same list with size one.
     */
    public ArrayList getPrimaryAreaItems(Area parent)
    {
    	ArrayList primaryAreaItems = new ArrayList();
    	
    	if( parent != null && primaryAreaMap.containsKey(parent.getArea_id()) ) {
    		primaryAreaItems = (ArrayList)primaryAreaMap.get(parent.getArea_id());
    		if( primaryAreaItems.size() == 0
    		 ) {
    			primaryAreaItems.add(null);
    		}
    	}    	
    	else {
			primaryAreaItems.add(null);
		}

        return primaryAreaItems;
    }

    public void setItems(ArrayList items)
    {
        this.items = items;
    }

    public void setPrimaryAreaMap(Map primaryAreaMap)
    {
        this.primaryAreaMap = primaryAreaMap;
    }

    /**
     * Same lookup as getPrimaryAreaItems, but against secondaryAreaMap.
     */
    public ArrayList getSecondaryAreaItems(Area parent)
    {
    	ArrayList secondaryAreaItems = new ArrayList();
    	
    	if( parent != null && secondaryAreaMap.containsKey(parent.getArea_id()) ) {
    		secondaryAreaItems = (ArrayList)secondaryAreaMap.get(parent.getArea_id());
    		if( secondaryAreaItems.size() == 0
    		 ) {
    			secondaryAreaItems.add(null);
    		}
    		
    	}    	
    	else {
			secondaryAreaItems.add(null);
		}
        return secondaryAreaItems;
    }

    public void setSecondaryAreaMap(Map secondaryAreaMap)
    {
        this.secondaryAreaMap = secondaryAreaMap;
    }

}
