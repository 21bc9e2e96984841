/*
 * Holds a keyword-frequency change request: a single word name and a list of words kept as an
 * org.json array. makeTest resets both to empty, and toString prints them.
 */
package drugstore.protocal.foreground.entity;

import drugstore.protocal.base.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 增加/减少关键词频献率
 * 
 */
public class ModifyWordUseFreqEntity extends BaseEntity {

	private JSONArray word_list = new JSONArray();
	private String word_name = "";

	public JSONArray getWord_list() {
		return word_list;
	}

	public String getWord_name() {
		return word_name;
	}

	public void makeTest() {// 测试数据
		this.word_list = new JSONArray();
		this.word_name = "";
	}

	/**
	 * Rebuilds the array from the list in order instead of keeping the list. A null list leaves an
	 * empty array, so the field is never null after this call.
	 */
	@SuppressWarnings("rawtypes")
	public void setWord_list(ArrayList arrayList) {
		JSONArray jsonArray = new JSONArray();
		if (arrayList != null) {
			int len = arrayList.size();
			for (int i = 0; i < len; i++) {
				jsonArray.put(arrayList.get(i));
			}
		}
		this.word_list = jsonArray;
	}

	public void setWord_name(String word_name) {
		this.word_name = word_name;
	}

	@Override
	public String toString() {
		return "ModifyWordUseFreqEntity ["
			+ ("word_list=" + word_list) + ", " + ("word_name=" + word_name) + "]";
	}

}
