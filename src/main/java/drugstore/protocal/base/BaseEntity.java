/*
 * Base class for request parameter objects. It carries an optional cache key, null by default, and
 * a makeTest hook that does nothing here.
 */
package drugstore.protocal.base;

/**
 * 请求入参基类；cacheKey不为空时HttpManager缓存该请求的返回
 */
public class BaseEntity {
	private String cacheKey = null;

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	/**
	 * 填入测试数据
	 */
	public void makeTest() {
	}
}
