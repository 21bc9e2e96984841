/*
 * Holds a user kind and a user name for checking whether a user exists; both are strings that are
 * empty by default.
 */
package drugstore.protocal.user.entity;

import drugstore.protocal.base.BaseEntity;

public class QueryUserExistsEntity extends BaseEntity {

	public String user_kind = "";
	public String user_name = "";

	public String getUser_kind() {
		return user_kind;
	}

	public String getUser_name() {
		return user_name;
	}

	/**
	 * Fills a fixed sample kind and name.
	 */
	public void makeTest() {
		user_kind = "3";
		user_name = "15500000000";
	}

	public void setUser_kind(String user_kind) {
		this.user_kind = user_kind;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	@Override
	public String toString() {
		return "QueryUserExistsEntity [user_kind=" + user_kind
				+ ", user_name=" + user_name + "]";
	}

}
