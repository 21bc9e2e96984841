/*
 * Reads rec_num as text, then turns each entry of the word_list array into a Word and appends it
 * to words.
 */
package drugstore.protocal.foreground;

import define.json.JsonUtil;

import entity.Word;

import java.util.ArrayList;

import drugstore.protocal.base.BaseResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能 : 关键字联想提示
 */
public class GetSuggestResponse extends BaseResult {

	public String recNum;

	/** 搜索关键字联想＿结果列表 */
	public ArrayList words = new ArrayList();

	@Override
	protected void parseBody(JSONObject jsonBody) {
		try {
			recNum = jsonBody.getString("rec_num");
			JSONArray jsonWords = jsonBody.getJSONArray("word_list");
			if (jsonWords != null) {
				for (int pi = 0, pcount = jsonWords.length(); pi < pcount; pi++) {
					JSONObject jsonWord = jsonWords.getJSONObject(pi);
					Word word = (Word) new JsonUtil().toBean(jsonWord, Word.class);
					words.add(word);
				}
			}
		} catch (Exception e) {
			// A failure stops parsing. recNum, which is read first, may already be set while words
			// holds only the entries read so far.
			e.printStackTrace();
		}
	}
}
