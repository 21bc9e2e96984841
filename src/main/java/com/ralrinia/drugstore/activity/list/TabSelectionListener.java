package com.ralrinia.drugstore.activity.list;

/**
 * 底部tab选中监听器。
 *
 */
public interface TabSelectionListener {
	
	/**
	 * 选中了新的tab。
	 * 
	 * @param newSelection 新选择的tab序号
	 * @param oldSelection 之前选择的tab序号
	 */
	void onTabChanged(int newSelection, int oldSelection);
}
