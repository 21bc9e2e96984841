/*
 * A lazily created, process-wide holder for the current dose reminder and two lists of dose
 * messages. Each setter stores the given reference, and each field stays null until it is set.
 */
package com.ralrinia.drugstore.common;

import entity.DoseRemind;

import java.util.ArrayList;

public class DoseRemindHolder {
	private static DoseRemindHolder instance;
	private DoseRemind doseRemind;
	private ArrayList doseMsgs;
	private ArrayList pendingDoseMsgs;
	
	private DoseRemindHolder(){

	}
	
	/**
	 * Creates the holder on the first call; later calls return the same object.
	 */
	public static DoseRemindHolder getInstance() {
        if (instance == null) {
        	instance = new DoseRemindHolder();
        }
        return instance;
    }
	
	public void setDoseRemind(DoseRemind obj){
		doseRemind = obj;
	}
	
	public void setDoseMsgs(ArrayList doseMsgs){
		this.doseMsgs = doseMsgs; 
	}
	
	public DoseRemind getDoseRemind(){
		return doseRemind;
	}
	
	public void setPendingDoseMsgs(ArrayList doseMsgs){
		pendingDoseMsgs = doseMsgs;
	}

	public ArrayList getDoseMsgs() {
		return doseMsgs;
	}

	public ArrayList getPendingDoseMsgs() {
		return pendingDoseMsgs;
	}	
}
