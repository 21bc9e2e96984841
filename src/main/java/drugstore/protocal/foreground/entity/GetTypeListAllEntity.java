/*
 * Carries the single visibility filter for a request that lists every product type, as a string
 * that starts empty.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

/**
 * 获取所有商品类别
 * 
 */
public class GetTypeListAllEntity extends BaseEntity {

	/**
	 * Public, so callers can set it directly as well as through the setter.
	 */
	public String is_visible = "";// 是否可见

	public String getIs_visible() {
		return is_visible;
	}

	public void makeTest() {// 测试数据
		this.is_visible = "-1";
	}

	public void setIs_visible(String is_visible) {
		this.is_visible = is_visible;
	}

	@Override
	public String toString() {
		return "GetTypeListAllEntity [" + ("is_visible=" + is_visible) + "]";
	}
}
