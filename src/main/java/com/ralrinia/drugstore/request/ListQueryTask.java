/*
 * Holds list-query parameters (sort, keyword, paging, status) as public strings for other code to
 * fill and read; onResult makes no server call and always reports success.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

/**
 * 列表查询请求任务
 */
public class ListQueryTask extends ServerErrorHandler {

	// 排序字段及排序方向，默认升序
	public String sortField = "DEFAULT";
	public String sortOrder = "ASC";
	// 模糊查询用的关键词
	public String keyword = "";
	// 从第几条记录开始查
	public String offset = "0";
	// 每页最大大小
	public String pageSize = "0";
	// 状态
	public String status = "0";

	public ListQueryTask() {
		// RequestCodes.LIST_QUERY, which is 48; enabled starts false.
		lastCode = RequestCodes.LIST_QUERY;
		busy = false;
		enabled = false;
		showToast = true;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// Returns true without touching obj, so no Account is needed for this task.
		return true;
	}

}
