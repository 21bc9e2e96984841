/*
 * Holds one disease entry as seven String fields mapped by @Column: an id, a name, a description,
 * symptoms, detailed text, and body-part and department names. Every setter stores its argument
 * unchanged and every getter returns it, so the class adds no behaviour beyond carrying the
 * values.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * Entity - 疾病信息
 */
public class Disease extends BeanMapper {

	@Column(column = "body_name")
	private String body_name;
	@Column(column = "depart_name")
	private String depart_name;
	/**
	 * Long free-text fields such as this are kept whole; this class applies no length limit and no
	 * trimming.
	 */
	@Column(column = "detail_info")
	private String detail_info;
	@Column(column = "disease_desc")
	private String disease_desc;
	@Column(column = "disease_id")
	private String disease_id;
	@Column(column = "disease_name")
	private String disease_name;
	@Column(column = "disease_symptom")
	private String disease_symptom;

	public String getBody_name() {
		return body_name;
	}

	public String getDepart_name() {
		return depart_name;
	}

	public String getDetail_info() {
		return detail_info;
	}

	public String getDisease_desc() {
		return disease_desc;
	}

	public String getDisease_id() {
		return disease_id;
	}

	public String getDisease_name() {
		return disease_name;
	}

	public String getDisease_symptom() {
		return disease_symptom;
	}

	public void setBody_name(String body_name) {
		this.body_name = body_name;
	}

	public void setDepart_name(String depart_name) {
		this.depart_name = depart_name;
	}

	public void setDetail_info(String detail_info) {
		this.detail_info = detail_info;
	}

	public void setDisease_desc(String disease_desc) {
		this.disease_desc = disease_desc;
	}

	public void setDisease_id(String disease_id) {
		this.disease_id = disease_id;
	}

	public void setDisease_name(String disease_name) {
		this.disease_name = disease_name;
	}

	public void setDisease_symptom(String disease_symptom) {
		this.disease_symptom = disease_symptom;
	}
}
