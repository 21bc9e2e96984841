/*
 * Normalises a time string by parsing and re-printing it with one fixed pattern, returning "" when
 * parsing fails.
 */
package define.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 格式化数据到正式的时间字符串
 */
public class DateFormatter {
	/**
	 * 格式化为2010-03-12 10:00:00
	 * string 时间
	 */
	public String formatDate(String s) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String res = "";
		try {
			res = String.valueOf(formatter.format(formatter.parse(s)));
		} catch (ParseException e) {
		}
		return res;
	}

}
