/*
 * Holds the single get_flag request string, empty by default. makeTest sets it to a fixed literal,
 * and there is no toString override.
 */
package drugstore.protocal.shoppingcart.entity;

import drugstore.protocal.base.BaseEntity;

public class GetCartProductListEntity extends BaseEntity {

	public String get_flag = "";

	public String getGet_flag() {
		return get_flag;
	}

	public void setGet_flag(String get_flag) {
		this.get_flag = get_flag;
	}

	public void makeTest() {
		get_flag = "-1";
	}

}
