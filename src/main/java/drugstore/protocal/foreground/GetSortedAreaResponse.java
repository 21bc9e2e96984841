/*
 * Parses a three-level area tree from the body, turning each node into an Area via
 * JsonUtil.toBean. The province_list array fills provinces. Each province's city_list becomes a
 * list stored under the province id in citiesByProvince, and each city's county_list becomes a
 * list stored under the city id in countiesByCity.
 */
package drugstore.protocal.foreground;

import define.json.JsonUtil;

import entity.Area;

import java.util.ArrayList;
import java.util.HashMap;

import drugstore.protocal.base.BaseResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 客户端获取以区域id为key的带层级（省、市、县）的树形区域数据
 */
public class GetSortedAreaResponse extends BaseResult {

	/** 区域列表 */
	public ArrayList provinces = new ArrayList();

	/**
	 * Each value is an ArrayList of Area. A province gets an entry only after its city_list array
	 * has been read.
	 */
	public HashMap citiesByProvince = new HashMap();
	public HashMap countiesByCity = new HashMap();

	@Override
	protected void parseBody(JSONObject jsonBody) {
		try {
			JSONArray jsonProvinceList = jsonBody.getJSONArray("province_list");
			if (jsonProvinceList != null) {
				for (int pi = 0, pcount = jsonProvinceList.length(); pi < pcount; pi++) {
					JSONObject jsonProvince = jsonProvinceList.getJSONObject(pi);
					Area province = (Area) new JsonUtil().toBean(jsonProvince, Area.class);
					provinces.add(province);
					ArrayList cities = new ArrayList();
					JSONArray jsonCitiesArray = jsonProvince.getJSONArray("city_list");
					if (jsonCitiesArray != null) {
						for (int ci = 0, ccount = jsonCitiesArray.length(); ci < ccount; ci++) {
							JSONObject jsonCity = jsonCitiesArray.getJSONObject(ci);
							Area city = (Area) new JsonUtil().toBean(jsonCity, Area.class);
							cities.add(city);
							ArrayList counties = new ArrayList();
							JSONArray jsonCountiesArray = jsonCity.getJSONArray("county_list");
							if (jsonCountiesArray != null) {
								for (int ai = 0, acount = jsonCountiesArray.length(); ai < acount; ai++) {
									JSONObject jsonCounty = jsonCountiesArray.getJSONObject(ai);
									counties.add((Area) new JsonUtil().toBean(jsonCounty, Area.class));
								}
								// The list is stored after its loop, so the map holds the finished
								// list, and a city with an empty county_list still maps to an
								// empty list.
								countiesByCity.put(city.getArea_id(), counties);
							}
						}
						citiesByProvince.put(province.getArea_id(), cities);
					}
				}
			}
		} catch (Exception e) {
			// Any exception ends the whole parse here, for example a missing key that makes
			// getJSONArray throw. Entries added before it stay in the fields.
			e.printStackTrace();
		}
	}
}
