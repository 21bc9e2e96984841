/*
 * Holds the left and right cell holders of one ChronicDiseaseAdapter row, creating both at
 * construction so getView can fill them at once.
 */
package com.ralrinia.drugstore.activity.adapter;

class ChronicDiseaseRowHolder {
    final ChronicDiseaseAdapter adapter;
    
    public ChronicProductCellHolder left;
    public ChronicProductCellHolder right;
    
    public ChronicDiseaseRowHolder(ChronicDiseaseAdapter adapter) {
        this.adapter = adapter;
        left = new ChronicProductCellHolder(adapter);
        right = new ChronicProductCellHolder(adapter);
    }
}
