/*
 * Request entity for sorted area info; it adds no fields, and makeTest sets nothing.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 获取排序的区域信息
 * 
 */
public class GetSortedAreaEntity extends BaseEntity {
	public void makeTest() {// 测试数据
	}
}
