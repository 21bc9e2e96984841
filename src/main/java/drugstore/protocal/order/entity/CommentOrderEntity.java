/*
 * Builds the request for rating a whole order: an order number, one JSON object for the
 * order-level rating and a JSON array with one object per rated product. Callers hand in Java
 * beans, and the two objToJSON overloads turn them into org.json values through JsonUtil.fromBean.
 * setProduct_comment also attaches each product's picture list, looked up by product id, under an
 * album_list key on that product's object.
 */
package drugstore.protocal.order.entity;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseEntity;

import entity.OrderComment;
import entity.ProductComment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentOrderEntity extends BaseEntity {
	
	public String order_no;
	public JSONObject order_comment;
	public JSONArray product_comment;
	
	public CommentOrderEntity() {
		super();
		order_no = "";
		order_comment = new JSONObject();
		product_comment = new JSONArray();
	}

	public void makeTest(){
		order_no = "143211276103111";
		order_comment = new JSONObject();
		product_comment = new JSONArray();
	}

	public JSONObject getOrder_comment() {
		return order_comment;
	}


	public String getOrder_no() {
		return order_no;
	}


	public JSONArray getProduct_comment() {
		return product_comment;
	}


	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	
	
	/**
	 * Java picks this overload over the Object one whenever the argument's static type is a List,
	 * as with the picture lists in setProduct_comment.
	 */
	public JSONArray objToJSON(List obj){
		JSONArray jsonArray = new JSONArray();
		JsonUtil jsonUtil = new JsonUtil();
		jsonArray = jsonUtil.fromBean(obj);
		return jsonArray;
	}
	
	public JSONObject objToJSON(Object obj){
		JSONObject jsonObj = new JSONObject();
		JsonUtil jsonUtil = new JsonUtil();
		jsonObj = jsonUtil.fromBean(obj);
		return jsonObj;
	}
	
	//订单评价信息
	public void setOrder_comment(OrderComment obj){
		this.order_comment = objToJSON(obj);
	}
	
	//订单商品评价信息
	//obj 评价列表   album_list图片列表
	public void setProduct_comment(ArrayList<ProductComment> obj, HashMap<String, ArrayList<String>> album_list){
		// Each call rebuilds the array, replacing earlier contents. A null comment list leaves an
		// empty array, never null.
		JSONArray _array = new JSONArray();
		if(obj == null){
			this.product_comment = _array;
			return;
		}
		int length = obj.size();
		for(int i = 0; i < length; i ++){
			ProductComment _comment = obj.get(i);
			JSONObject _object = objToJSON(_comment);
			// The map is optional. With no map, or no entry for this product id, the product
			// object is added without an album_list key.
			if((album_list != null) && (album_list.get(_comment.getProduct_id()) != null)){
				ArrayList<String> album_list_c = album_list.get(_comment.getProduct_id());

				JSONArray _array_t = objToJSON(album_list_c);
				try {
					_object.put("album_list", _array_t);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			_array.put(_object);
		}
		this.product_comment = _array;
	}

	@Override
	public String toString() {
		return "CommentOrderEntity [order_no=" + order_no
				+ ", order_comment=" + order_comment + ", product_comment="
				+ product_comment + "]";
	}
	
}
