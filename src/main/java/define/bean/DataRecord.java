/*
 * Holds tabular query data where row 0 lists the column names and rowIndex selects the data row
 * that lookups read from.
 */
package define.bean;

import java.util.List;

/**
 * 数据库查询记录
 * 第0行为字段名，rowIndex 指向当前数据行
 */
public class DataRecord {
	private List			rows;			// 行数据
	private int				rowIndex;		// 行号

	/**
	 * 通过字段名取得当前行中的字段值
	 * @param cluster 字段名
	 * @return string 字段值，找不到或出错时为空字符串
	 */
	@SuppressWarnings("rawtypes")
	public String getString(String cluster) {
		String s = "";
		try {
			// Any failure, such as rows being null, an index out of range or a non-String cell,
			// lands in the catch and yields "".
			List t = (List) rows.get(0);
			int clusterId = -1;
			for (int i = 0; i < t.size(); i++) {
				if (((String) t.get(i)).equals(cluster)) {
					clusterId = i;
					break;
				}
			}
			// A null cell passes the cast and is returned as null, not "".
			s = (clusterId == -1) ? "" : (String) ((List) rows.get(rowIndex)).get(clusterId);
			return s;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 判断数据记录中是否含有该字段
	 * @param cluster 字段名
	 * @return boolean 
	 */
	@SuppressWarnings("rawtypes")
	public boolean hasColumn(String cluster) {
		try {
			List t = (List) rows.get(0);
			int clusterId = -1;
			for (int i = 0; i < t.size(); i++) {
				if (((String) t.get(i)).equals(cluster)) {
					clusterId = i;
					break;
				}
			}
			return (clusterId != -1) ? true : false;	
		} catch (Exception e) {
			return false;
		}
	}

}
