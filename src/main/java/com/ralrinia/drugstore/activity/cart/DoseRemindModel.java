/*
 * Holds the last dose-reminder query response and tracks which reminders the user has ticked.
 * Reminder lists and counts are read straight from the response, while selections live in a
 * separate map keyed by reminder id. That map is therefore kept across setRemindData and emptied
 * only by clearSelection. getSelectedReminds joins the two, turning selected ids back into
 * reminder objects. The select-all flag is stored on its own, and no method here applies it to the
 * map.
 */
package com.ralrinia.drugstore.activity.cart;

import drugstore.protocal.foreground.QueryDoseRemindResponse;

import entity.DoseRemind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DoseRemindModel extends Notifier {
    private QueryDoseRemindResponse remindData;

    private HashMap selectionMap = new HashMap();

    private boolean selectAll = false;

    /**
     * position goes straight to the list, so it must be below getDoseRemindCount; null comes back
     * only when no reminder list is loaded.
     */
    public DoseRemind getDoseRemind(int position) {
        if (remindData != null && remindData.reminds != null)
            return (DoseRemind) remindData.reminds.get(position);

        return null;
    }

    /**
     * A fresh empty list is returned only when no response is set; with a response it hands back
     * the response's own reminds list, even if that is null.
     */
    public ArrayList getDoseRemindList() {
        ArrayList cartList = new ArrayList();
        if (remindData != null)
            cartList = remindData.reminds;

        return cartList;
    }

    /**
     * Returns whatever doseTimes holds for key, cast to a list; the empty default is kept only
     * when there is no response or doseTimes is empty.
     */
    public ArrayList getRemindListByKey(String key) {
        ArrayList reminds = new ArrayList();

        if (remindData != null && remindData.doseTimes != null && remindData.doseTimes.size() > 0)
            reminds = (ArrayList) remindData.doseTimes.get(key);

        return reminds;
    }

    public void setRemindData(QueryDoseRemindResponse remindData) {
        this.remindData = remindData;
    }

    /**
     * Entries set to false stay in the map; isSelected and the counting methods treat them like
     * missing ones.
     */
    public void putSelection(String remindId, boolean selected) {
        selectionMap.put(remindId, selected);
    }

    public void setSelectAll(boolean selected) {
        this.selectAll = selected;
    }

    public int getDoseRemindCount() {
        if (this.remindData != null && this.remindData.reminds != null)
            return this.remindData.reminds.size();

        return 0;
    }

    public boolean isSelected(String remindId) {
        if (selectionMap.containsKey(remindId)) {
            Boolean selected = (Boolean) selectionMap.get(remindId);
            return selected.booleanValue();
        }

        return false;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void clearSelection() {
        selectionMap.clear();
    }

    /**
     * Only true entries count: with a=true, b=false, c=true the result is 2.
     */
    public int countSelected() {
        int count = 0;

        Set keySet = selectionMap.keySet();
        for (Iterator i = keySet.iterator(); i.hasNext(); ) {
            String remindId = (String) i.next();

            Boolean selected = (Boolean) selectionMap.get(remindId);
            if (selected)
                count++;
        }

        return count;
    }

    /**
     * For each selected id, the whole reminder list is scanned and every reminder with that id is
     * added. Output order follows the map's key order rather than the list, and the work grows
     * with selected ids times reminders.
     */
    public ArrayList getSelectedReminds() {
        ArrayList result = new ArrayList();

        Set keySet = selectionMap.keySet();

        for (Iterator i = keySet.iterator(); i.hasNext(); ) {
            String remindId = (String) i.next();

            Boolean selected = (Boolean) selectionMap.get(remindId);
            if (selected && this.getDoseRemindList() != null) {
                int remindCount = this.getDoseRemindList().size();
                for (int j = 0; j < remindCount; j++) {
                    if (remindId.equals(((DoseRemind) this.getDoseRemindList().get(j)).getDose_remind_id())) {
                        result.add(((DoseRemind) this.getDoseRemindList().get(j)));
                    }
                }
            }
        }

        return result;
    }
}
