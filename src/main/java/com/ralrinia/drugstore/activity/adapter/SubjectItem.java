/*
 * A plain holder for one subject group, with public fields that the constructor sets once in
 * parameter order and that callers can still write directly later.
 */
package com.ralrinia.drugstore.activity.adapter;

/**
 * 专题分组：标题、推荐位key、商品主/子分类、图标、标题色块颜色和四个子分类名
 */
public class SubjectItem {
	public String title;
	// 推荐位id，按它从推荐结果中取本组商品
	public String key;
	public String mainTypeId;
	public String subTypeId;
	// 图标资源，0表示不显示图标
	public int iconRes;
	public int headerColor;
	// 子分类名，为null时不显示
	public String[] classifyNames;

	/**
	 * Stores each argument as given, with no checks; classifyNames keeps the caller's array
	 * reference, so later edits to that array show up here.
	 */
	public SubjectItem(String title, String key, String mainTypeId, String subTypeId, int iconRes, int headerColor,
			String[] classifyNames) {
		this.title = title;
		this.key = key;
		this.mainTypeId = mainTypeId;
		this.subTypeId = subTypeId;
		this.iconRes = iconRes;
		this.headerColor = headerColor;
		this.classifyNames = classifyNames;
	}
}
