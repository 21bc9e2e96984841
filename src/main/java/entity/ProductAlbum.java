/*
 * Holds one product album image record (name, image address, main flag and id) as
 * @Column-annotated String fields with getters and setters. Only setImg_src transforms its input,
 * storing the result of UrlResolver.resolveUrl; the other setters and all getters pass values
 * through unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * 产品相册实体类
 */
public class ProductAlbum extends BeanMapper {
	/**
	 * 相册名称
	 */
	@Column(column = "album_name")
	private String album_name;
	/**
	 * 相册图片地址
	 */
	@Column(column = "img_src")
	private String img_src;
	/**
	 * 是否为主相册
	 */
	@Column(column = "is_main")
	private String is_main;
	/**
	 * 相册主键
	 */
	@Column(column = "product_album_id")
	private String product_album_id;

	public String getAlbum_name() {
		return album_name;
	}

	public String getImg_src() {
		return img_src;
	}

	public String getIs_main() {
		return is_main;
	}

	public String getProduct_album_id() {
		return product_album_id;
	}

	public void setAlbum_name(String album_name) {
		this.album_name = album_name;
	}

	public void setImg_src(String img_src) {
		this.img_src = UrlResolver.resolveUrl(img_src);
	}

	public void setIs_main(String is_main) {
		// The main-album flag is a string that is never turned into a boolean.
		this.is_main = is_main;
	}

	public void setProduct_album_id(String product_album_id) {
		this.product_album_id = product_album_id;
	}

}
