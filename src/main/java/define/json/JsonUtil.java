/*
 * Converts between beans and org.json values using reflection over declared fields and their
 * get/set methods. fromBean calls reflect, which calls a getter named "get" plus the capitalised
 * field name for each field of a supported type and collects the non-null results. toBean creates
 * an instance with the no-argument constructor and passes each matching JSON value straight to the
 * setter. The putAll methods append one array to another or merge two objects by splicing their
 * text.
 */
package define.json;

import define.bean.BeanMapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bean 与 JSONObject 之间的转换工具
 */
public class JsonUtil {
	
	public JSONArray fromBean(List list) {
		JSONArray json = new JSONArray();
		for (int i = 0; i < list.size(); i++) {
			// Each element goes through the object overload, so the list must contain beans, not
			// raw values.
			json.put(fromBean(list.get(i)));
		}
		return json;
	}
	
	public JSONObject fromBean(Object bean) {
		JSONObject json = new JSONObject();
		Map map;
		try {
			// If any getter is missing or fails, reflect throws before returning, and the result
			// is an empty object.
			map = reflect(bean);
			for (Iterator iter = map.entrySet().iterator(); iter.hasNext();) {
				Map.Entry element = (Map.Entry) iter.next();
				json.put((String) element.getKey(), element.getValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return json;
	}
	
	public JSONArray putAll(JSONArray origin, JSONArray Continue) throws JSONException {
		for (int i = 0; i < origin.length(); i++) {
			// Elements are appended to the second array, which is both modified and returned;
			// getJSONObject throws on any element that is not an object.
			Continue.put(origin.getJSONObject(i));
		}
		return Continue;
	}
	
	/**
	 * 合并两个json对象
	 */
	public JSONObject putAll(JSONObject origin, JSONObject replacement) throws JSONException {
		String t = origin.toString();
		int t_l = t.length();;
		String r = replacement.toString();
		int r_l = r.length();
		
		// For example, {"a":1} and {"b":2} become "{"a":1" + "," + ""b":2}", i.e. {"a":1,"b":2};
		// an empty origin gives "{" followed by the replacement's text without its opening brace.
		String n = t.substring(0, t_l-1)+(origin.length() == 0 ? "" : ",")+r.substring(1,r_l);
		return new JSONObject(n);
	}

	/**
	 * 反射bean，通过getter取得各字段的非空值
	 */
	public Map reflect(Object bean) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Map map = new HashMap();
		Class beanClazz = bean.getClass();
		Field[] refField = beanClazz.getDeclaredFields();
		for (int i = 0; i < refField.length; i++) {
			String key = refField[i].getName();
			String Key = key.substring(0, 1).toUpperCase()+ key.substring(1,key.length() );
			// The type is matched by its text, such as "class java.lang.String" or "int"; fields
			// of any other type are skipped.
			String type = refField[i].getGenericType().toString();
			
			if (type.equals("class java.lang.String")) {
				// Boolean fields are also read through "get", so a bean offering only an "is"
				// getter makes getMethod throw.
				String str = (String) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (str != null)
					map.put(key, str);
			}
			if (type.equals("class java.lang.Integer")) {
			 	Integer i_1 = (Integer) bean.getClass().getMethod("get" + Key).invoke(bean);
			 	if (i_1 != null)
			 		map.put(key, i_1);
			}
			if (type.equals("class java.lang.Short")) {
				Short sh = (Short) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (sh != null)
					map.put(key, sh.shortValue());
			}
			if (type.equals("class java.lang.Double")) {
				Double d = (Double) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (d != null)
					map.put(key, d.doubleValue());
			}
			if (type.equals("class java.lang.Boolean")) {
				Boolean b = (Boolean) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (b != null) {
					map.put(key, b);
				}
			}
			if (type.equals("class java.util.Date")) {
				Date date = (Date) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (date != null)
					map.put(key, date);
			}
			if (type.equals("int")) {
				int i_2 = (Integer) bean.getClass().getMethod("get" + Key).invoke(bean);
				// Primitive values are never null, so primitive int, short, double and boolean
				// fields are always added.
				if (new Integer(i_2) != null) {
					map.put(key, i_2);
				}
			}
			if (type.equals("short")) {
				short sh = (Short) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (Short.toString(sh) != null) {
					map.put(key, sh);
				}
			}
			if (type.equals("double")) {
				double d = (Double) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (Double.toString(d) != null) {
					map.put(key, d);
				}
			}
			if (type.equals("boolean")) {
				boolean b = (Boolean) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (Boolean.toString(b) != null) {
					map.put(key, b);
				}
			}
			if (type.equals("class org.json.JSONObject")) {
				JSONObject json = (JSONObject) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (json != null) {
					map.put(key, json);
				}
			}
			if (type.equals("class org.json.JSONArray")) {
				JSONArray array = (JSONArray) bean.getClass().getMethod("get" + Key).invoke(bean);
				if (array != null) {
					map.put(key, array);
				}
			}
		}
		return map;
	}
	
	public Object toBean(JSONObject json, Class Claz){
		if(json==null)return null;
		Object obj = null;
		Field[] fieldArray = Claz.getDeclaredFields();
		Method[] ms = Claz.getDeclaredMethods();
		try {
			// This needs an accessible no-argument constructor; if it fails, the message is
			// printed and null is returned.
			obj = Claz.newInstance();          //通过反射获得javabeanClass类的一个对象
			Method setMethod = null;
			for (int i = 0; i < fieldArray.length; i++) {
				try {
					String field = fieldArray[i].getName();
					String setter = "set"+field.substring(0, 1).toUpperCase()+ field.substring(1,field.length() );
					// Only setters declared directly on Claz pass this check; inherited setters
					// are ignored.
					if(false == BeanMapper.checkSetMet(ms, setter)) continue;
					setMethod = Claz.getMethod(setter , new Class[] { fieldArray[i].getType() });
					// Missing or JSON-null keys leave the field at its default. A value whose
					// runtime type does not fit the parameter, such as an Integer for a double
					// setter, throws; that field is skipped and the rest are still set.
					if (!json.isNull(field)) 
						setMethod.invoke(obj, new Object[] { json.get(field) });
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return obj;
	}

}
