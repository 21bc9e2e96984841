/*
 * Wraps a single body_name text column, tagged with a matching @Column, behind a getter and a
 * setter that store it unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class Body extends BeanMapper {
	
	/**body_name:Body_name*/
	@Column(column="body_name")
	private String body_name;
	public Body()
	{
	}

	public String getBody_name() {
		return body_name;
	}
	public void setBody_name(String body_name) {
		this.body_name = body_name;
	}
	
}
