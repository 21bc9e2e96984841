/*
 * Reads the fileNameList array of a successful reply body and adds each entry's fileUrl to
 * fileUrls, in order. A JSON error stops parsing silently and keeps the URLs collected so far.
 */
package drugstore.protocal;

import drugstore.protocal.base.BaseResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileListResult extends BaseResult{

	public ArrayList<String> fileUrls = new ArrayList<String>();
	public FileListResult() {
		super();
	}
	
	@Override
	protected void parseBody(JSONObject body) {
		try{
			JSONArray jsonArr = body.getJSONArray("fileNameList");
			if (jsonArr != null) {
				int size = jsonArr.length();
				for (int i = 0; i < size; i++) {
					JSONObject info = jsonArr.getJSONObject(i);
					String furl = info.getString("fileUrl");
					fileUrls.add(furl);
				}
			}
		} catch (Exception e) {
			
		}
	}

}
