/*
 * Wraps an org.json JSONObject so that reads never throw and return null or 0 instead. At
 * construction every key is recorded as unread, and each successful getter removes its key. Each
 * failed read appends "(key)" to serverReduce. outServerReduce reports the failed keys and
 * outServerUnnecessary reports the keys never read, both prefixed with this wrapper's key label.
 * Nested objects and array elements become child wrappers with their own tracking; a failed child
 * lookup is recorded in the parent's serverReduce.
 */
package define.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * safe JSONObject class
 * 此类的主要功能在于解决多层级 JSONObject 解析， ArrayKey处理，检查结果的输出
 * 可以提供及时的错误检查和报告而不用繁琐的检查空值
 */
public class HkwJSONObject {
	/**
	 * Label used as the prefix in both reports: "main" for a root, the child key, or "name:index"
	 * from getJSONObjectList.
	 */
	String			key		= "";
	JSONObject		object	= null;
	public String	serverReduce	= "";				// 读取失败的键摘要
	List 			objectChildKey	= new ArrayList(); 	// 尚未读取的剩余键

	/**
	 *将大JSON按键值构建分小JSON
	 *@param_0 大JSONObject数据
	 *@param_1 键值名
	 */
	public HkwJSONObject(HkwJSONObject noObject, String child){
		try {
			key = child;
			// On failure the parent records the key and returns null, so this wrapper ends up with
			// object null without reaching the catch.
			object = noObject.getObjectFromJson(key);
			countOnebyOneJSONObject();
		} catch (Exception e) {
			e.printStackTrace();
			serverReduce += String.format("(%s)",key);
			object = null;
		}
	}
	/**
	 *整个JSON object重新封装
	 */
	public HkwJSONObject( String root ){
		try{
			object = new JSONObject(root);
			countOnebyOneJSONObject();
			// Set after parsing, so when parsing fails the label stays "".
			key = "main";		
		} catch(Exception e){
			e.printStackTrace();
			object = null;
		}
	}
	/**
	 *key仅有一列数组分解
	 *@param_0 JsonArray数组
	 *@param_1 数组序号
	 *@param_2 键值名
	 */
	public HkwJSONObject(JSONArray array, int index, String child){
		try{
			// opt gives null for an out-of-range index; a non-object element makes the cast throw,
			// and object becomes null.
			object = (JSONObject)array.opt(index);
			countOnebyOneJSONObject();
			key = child;
		} catch(Exception e){
			object = null;
			e.printStackTrace();
		}
	}
	/**
	 *从头至尾逐次摄入JSONObject的键
	 *检查结束数据时是否已经有键滞留
	 */
	private Boolean countOnebyOneJSONObject(){
		try {
			if(object != null){
				Iterator<String> it = object.keys();      
			    while(it.hasNext()){
			    	String okey = (String)it.next();
			    	objectChildKey.add(okey);
			    }
			    return true;
			}else{
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 *从剩余键组中删除已获得数据的相关键
	 *@param_0 已获得数据的键
	 */
	private void haveGetKey(String getkey){
		for (String s : (List<String>) objectChildKey) {
			if(s.equals(getkey)){
				// The break is required: continuing the for-each after remove would throw
				// ConcurrentModificationException.
				objectChildKey.remove(s);
				break;
			}
		}
	}
	/**
	 *检测该JSONOBject初始化是否成功
	 */
	public boolean checkInitSuc(){
		return (object != null);
	}
	/**
	 *从当前JSONOBject取得JSONArray数据
	 *@param_0 Arraykey
	 */
	public JSONArray getArrayFromJson(String okey){
		JSONArray t = null;
		try {
			if (object != null) {
				t = object.getJSONArray(okey);
				haveGetKey(okey);
			}
		} catch (Exception e) {
			serverReduce += String.format("(%s)",okey);
		}
		return t;
	}
	/**
	 *从当前JSONOBject取得double数据
	 *@param_0 doublekey
	 */
	public double getDoubleFromJson(String okey){
		double t = 0;
		try {
			if (object != null) {
				t = object.getDouble(okey);
				haveGetKey(okey);
			}
		} catch (Exception e) {
			serverReduce += String.format("(%s)",okey);
		}
		return t;
	}
	/**
	 *从当前JSONOBject取得int数据
	 *@param_0 intkey
	 */
	public int getIntFromJson(String okey){
		int t = 0;
		try {
			if (object != null) {
				t = object.getInt(okey);
				haveGetKey(okey);
			}
		} catch (Exception e) {
			serverReduce += String.format("(%s)",okey);
		}
		return t;
	}	
	/**
	 *将数组层级转换为List以便循环
	 *@param_0 arraykey
	 */
	public List getJSONObjectList(String object){
		List resultList = new ArrayList();		
		if (this.object != null){
			try {
				// Unlike the other getters, a failure here is only printed and not added to
				// serverReduce; the list is then empty.
				JSONArray ar = this.object.getJSONArray(object);
				if (ar != null) {
					int len1 = ar.length();
					for (int j = 0; j < len1; j++) {
						resultList.add(new HkwJSONObject(ar,j,object+":"+j));
					}
				}
				haveGetKey(object);
			} catch (JSONException e) {
				e.printStackTrace();
			}			
		}
		return resultList;
	}	
	/**
	 *从当前JSONOBject取得JSONObject数据
	 *@param_0 Childkey
	 */
	public JSONObject getObjectFromJson(String okey){
		JSONObject t = null;
		try {
			if (object != null) {
				t =	object.getJSONObject(okey);
				haveGetKey(okey);
			}
		} catch (Exception e) {
			serverReduce += String.format("(%s)",okey);
		}
		return t;
	}
	/**
	 *从当前JSONOBject取得String数据
	 *@param_0 Stringkey
	 */	
	public String getStringFromJson(String okey){
		String t = null;
		try {
			if (object != null) {
				t = object.getString(okey);
				haveGetKey(okey);
			}
		} catch (Exception e) {
			serverReduce += String.format("(%s)",okey);
		}
		return t;
	}
	/**
	 *输出JSONOBject报错
	 */	
	public String outServerReduce(){
		// For example, a root whose reads of "a" and "b" failed gives "[main](a)(b)".
		return (serverReduce.length() == 0) ?  "" : 
			String.format("[%s]%s", key, serverReduce);
	}	
	/**
	 *输出JSONOBject不必须的字段
	 */	
	public String outServerUnnecessary(){
		String s = "";
		if(objectChildKey.size() == 0) return s;
		s += String.format("[%s]", key);
		for (String ss : (List<String>) objectChildKey) {
			s += String.format("(%s)", ss);
		}
		return s;
	}
	/**
	 *改变键值
	 */
	public void put(String s1, String s2) throws JSONException {
		// Keys added here are not added to the unread list, so they never appear in
		// outServerUnnecessary.
		object.put(s1, s2);
	}

	public void remove(String s1){
		object.remove(s1);
	}
	@Override
	public String toString() {
		return (object == null ) ? null : object.toString();
	}


}
