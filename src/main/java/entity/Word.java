/*
 * Represents one search keyword row as four String fields mapped by @Column. Each setter stores
 * its argument unchanged, and each getter returns it.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;

/**
 * 搜索关键词
 */
public class Word extends BeanMapper {

	@Column(value="allow_suggest")
	private String allow_suggest;
	
	/**
	 * Text rather than a number, so sorting by frequency needs parsing; otherwise "10" sorts
	 * before "9".
	 */
	@Column(value="use_freq")
	private String use_freq;
	
	@Column(value="word_id")
	private String word_id;
	
	@Column(value="word_name")
	private String word_name;

	public String getAllow_suggest() {
		return allow_suggest;
	}

	public String getUse_freq() {
		return use_freq;
	}

	public String getWord_id() {
		return word_id;
	}

	public String getWord_name() {
		return word_name;
	}

	public void setAllow_suggest(String allow_suggest) {
		this.allow_suggest = allow_suggest;
	}

	public void setUse_freq(String use_freq) {
		this.use_freq = use_freq;
	}

	public void setWord_id(String word_id) {
		this.word_id = word_id;
	}

	public void setWord_name(String word_name) {
		this.word_name = word_name;
	}
	
}
