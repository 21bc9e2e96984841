/*
 * Same add-reminder form and behaviour under a separate activity class.
 */
package com.ralrinia.drugstore.activity;

public class MedicationMgrModifyActivity extends MedicationMgrAddActivity {
 
}
