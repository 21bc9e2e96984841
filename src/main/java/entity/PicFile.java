/*
 * Holds one file record as ten String fields tagged with @Column names equal to their field names,
 * and extends BeanMapper. Each getter returns its field and each setter assigns it directly, with
 * no check. The sp_type_id and type_code columns also appear in PicFileType under the same names.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

public class PicFile extends BeanMapper{

		/**
		 * add_time is stored as given, unlike Pay.pay_time, which passes through DateFormatter, so
		 * whatever format the caller sends is kept.
		 */
		@Column(column = "add_time")
		private String add_time;
		
		@Column(column = "client_ip")
		private String client_ip;
		
		/**
		 * file_name and save_name are separate fields, so the stored name can differ from the
		 * given one, and neither is derived from the other here.
		 */
		@Column(column = "file_name")
		private String file_name;
		
		@Column(column = "file_type")
		private String file_type;
		
		@Column(column = "save_name")
		private String save_name;
		
		@Column(column = "save_path")
		private String save_path;
		
		@Column(column = "sp_file_id")
		private String sp_file_id;
		
		@Column(column = "sp_type_id")
		private String sp_type_id;
		
		@Column(column = "type_code")
		private String type_code;
		
		/**
		 * client_ip and user_agent are free text with no length or format check in this class.
		 */
		@Column(column = "user_agent")
		private String user_agent;

		public String getAdd_time() {
			return add_time;
		}

		public String getClient_ip() {
			return client_ip;
		}

		public String getFile_name() {
			return file_name;
		}

		public String getFile_type() {
			return file_type;
		}

		public String getSave_name() {
			return save_name;
		}

		public String getSave_path() {
			return save_path;
		}

		public String getSp_file_id() {
			return sp_file_id;
		}

		public String getSp_type_id() {
			return sp_type_id;
		}

		public String getType_code() {
			return type_code;
		}

		public String getUser_agent() {
			return user_agent;
		}

		/**
		 * Setters store the reference, and since a String is immutable, later changes on the
		 * caller's side cannot alter the stored value.
		 */
		public void setAdd_time(String add_time) {
			this.add_time = add_time;
		}

		public void setClient_ip(String client_ip) {
			this.client_ip = client_ip;
		}

		public void setFile_name(String file_name) {
			this.file_name = file_name;
		}

		public void setFile_type(String file_type) {
			this.file_type = file_type;
		}

		public void setSave_name(String save_name) {
			this.save_name = save_name;
		}

		public void setSave_path(String save_path) {
			this.save_path = save_path;
		}

		public void setSp_file_id(String sp_file_id) {
			this.sp_file_id = sp_file_id;
		}

		public void setSp_type_id(String sp_type_id) {
			this.sp_type_id = sp_type_id;
		}

		public void setType_code(String type_code) {
			this.type_code = type_code;
		}

		public void setUser_agent(String user_agent) {
			this.user_agent = user_agent;
		}

	}
