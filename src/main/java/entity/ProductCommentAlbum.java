/*
 * Holds one review image as two @Column-annotated Strings; setImg_src stores the result of
 * UrlResolver.resolveUrl, while the id passes through unchanged.
 */
package entity;

import define.bean.BeanMapper;
import define.mapping.Column;
import define.url.UrlResolver;

/**
 * 产品评论相册实体类
 */
public class ProductCommentAlbum extends BeanMapper {
	/**
	 * 相册图片地址
	 */
	@Column(column = "img_src")
	private String img_src;
	/**
	 * 产品评论与相册管理主键
	 */
	@Column(column = "pc_album_id")
	private String pc_album_id;

	public String getImg_src() {
		return img_src;
	}

	public String getPc_album_id() {
		return pc_album_id;
	}

	public void setImg_src(String img_src) {
		this.img_src = UrlResolver.resolveUrl(img_src);
	}

	public void setPc_album_id(String pc_album_id) {
		this.pc_album_id = pc_album_id;
	}

}
