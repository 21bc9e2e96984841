package define.url;

/**
 * 服务器URL转换
 */
public class UrlResolver {
	public static String	baseUrl;

	/**
	 * 服务器文件URL转换
	 * @param para url from server
	 * @return final url 
	 */
	public static String resolveUrl(String para) {
		if (para == null) {
			para = "";
		} else if(para.equals("")){
			para = "";
		} else {
			// Values starting with http are kept; others get baseUrl prepended with one slash.
			if (!para.startsWith("http")) {
				if (para.startsWith("/")) {
					para = baseUrl + para;
				} else {
					para = baseUrl + "/" + para;
				}
			}
		}
		return para;
	}

}
