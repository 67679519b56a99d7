/*
 * Serializable album record. Every field is a string, so callers must parse counts such as digs
 * and videos and the is_hot flag themselves.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.io.Serializable;

public class _AlbumItemDataSource extends BaseModel implements Serializable {
	
	/**
	 * 专辑ID
	 */
	@JsonField(name = "album_id")
	public String album_id;
	
	/**
	 * 顶
	 */
	@JsonField(name = "digs")
	public String digs;
	
	/**
	 * 描述
	 */
	@JsonField(name = "dynamic")
	public String dynamic;
	
	/**
	 * 图片高
	 */
	@JsonField(name = "img_height")
	public String img_height;
	
	/**
	 * 图片URL
	 */
	@JsonField(name = "img_url")
	public String img_url;
	
	/**
	 * 图片宽
	 */
	@JsonField(name = "img_width")
	public String img_width;
	
	/**
	 * 是否热门
	 */
	@JsonField(name = "is_hot")
	public String is_hot;
	
	/**
	 * 名字
	 */
	@JsonField(name = "name")
	public String name;
	
	/**
	 * Filled from the JSON key ordid like the other fields and kept as an unparsed string.
	 */
	@JsonField(name = "ordid")
	public String ordid;
	
	/**
	 * 视频个数
	 */
	@JsonField(name = "videos")
	public String videos;
	
}
