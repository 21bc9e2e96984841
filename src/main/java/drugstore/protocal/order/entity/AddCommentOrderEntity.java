/*
 * Holds the fields for commenting on one product of an order: order number, product id, user_mark,
 * comment text and a JSON array of picture entries. The constructor starts every field as an empty
 * value rather than null. makeTest overwrites the identifiers with fixed sample values.
 * setAlbum_list turns a Java string list into the JSON array the field stores.
 */
package drugstore.protocal.order.entity;

import drugstore.protocal.base.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddCommentOrderEntity extends BaseEntity {
	public String order_no;
	public String product_id;
	public String user_mark;
	public String comment_content;
	public JSONArray album_list;
	
	public AddCommentOrderEntity() {
		super();
		order_no = "";
		product_id = "";
		user_mark = "";
		comment_content = "";
		album_list = new JSONArray();
	}

	public void makeTest(){
		order_no = "143211276103111";
		product_id = "102616";
		user_mark = "";
		comment_content = "";
		album_list = new JSONArray();
	}
	
	public JSONArray getAlbum_list() {
		return album_list;
	}

	public String getComment_content() {
		return comment_content;
	}

	public String getOrder_no() {
		return order_no;
	}

	public String getProduct_id() {
		return product_id;
	}

	public String getUser_mark() {
		return user_mark;
	}

	/**
	 * Builds a fresh JSONArray on each call, so an earlier album is replaced rather than extended.
	 * A null list yields an empty array, never null. Example: [a, b] becomes a two-element array
	 * in the same order.
	 */
	public void setAlbum_list(ArrayList<String> album_list) {
		JSONArray _array = new JSONArray();
		if(album_list == null){
			this.album_list = _array;
			return;
		}
		int length = album_list.size();
		for(int i = 0; i < length; i ++){
			_array.put(album_list.get(i));
		}
		this.album_list = _array;	
	}

	public void setComment_content(String comment_content) {
		this.comment_content = comment_content;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setUser_mark(String user_mark) {
		this.user_mark = user_mark;
	}

	@Override
	public String toString() {
		return "AddCommentOrderEntity [order_no=" + order_no + ", product_id="
				+ product_id + ", user_mark=" + user_mark
				+ ", comment_content=" + comment_content + ", album_list="
				+ album_list + "]";
	}

	
	

}
