/*
 * Callback receiving the entry chosen in CycleChooseDialog when OK is pressed.
 */
package com.ralrinia.drugstore.activity.dialog;

public interface CycleChooseListener {

    void onSelected(String value);
}
