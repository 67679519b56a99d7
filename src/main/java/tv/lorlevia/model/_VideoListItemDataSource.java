/*
 * Video record that is both parsed from JSON and stored as a row of the auto-created video_history
 * table. Every field is a string, so digUp and heightBigger parse counts and image sizes on demand
 * and fall back quietly when parsing fails. newDatabaseHelper supplies the database by opening a
 * SQLiteOpenHelper file, whose create and upgrade callbacks hand back to this model's createTable
 * and onUpgradeAction.
 */
package tv.lorlevia.model;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.core.data.model.annotation.Column;
import com.core.data.model.annotation.JsonField;
import com.core.data.model.annotation.Table;
import com.core.data.model.BaseModel;
import com.core.data.model.DatabaseHelper;

import java.io.Serializable;

import tv.lorlevia.LorleviaApplication;

/**
 * vid is the primary key, so it must be unique per row; id is only an ordinary column.
 */
@Table(name = "video_history", autoCreate = true)
public class _VideoListItemDataSource extends BaseModel  implements Serializable{
    
    /**
     * 评论
     */
    @Column(name = "comments")
    @JsonField(name = "comments")
    public String comments;
    
    /**
     * 顶
     */
    @Column(name = "digs")
    @JsonField(name = "digs")
    public String digs;
    
    /**
     * 播放时长
     */
    @Column(name = "duration")
    @JsonField(name = "duration")
    public String duration;
    
    /**
     * 内嵌HTML媒体代码
     */
    @Column(name = "html")
    @JsonField(name = "html")
    public String html;
    
    /**
     * ID
     */
    @Column(name = "id")
    @JsonField(name = "id")
    public String id;
    
    /**
     * IFrame外链地址
     */
    @Column(name = "iframe_src")
    @JsonField(name = "iframe_src")
    public String iframe_src;
    
    /**
     * 图片高
     */
    @Column(name = "img_height")
    @JsonField(name = "img_height")
    public String img_height;
    
    /**
     * 图片URL
     */
    @Column(name = "img_url")
    @JsonField(name = "img_url")
    public String img_url;
    
    /**
     * 图片宽
     */
    @Column(name = "img_width")
    @JsonField(name = "img_width")
    public String img_width;
    
    /**
     * 是否弹出播放
     */
    @Column(name = "is_popup")
    @JsonField(name = "is_popup")
    public String is_popup;
    
    /**
     * M3U8视频
     */
    @Column(name = "m3u8_url")
    @JsonField(name = "m3u8_url")
    public String m3u8_url;
    
    /**
     * 原始采集ID
     */
    @Column(name = "org_id")
    @JsonField(name = "org_id")
    public String org_id;
    
    /**
     * 播放次数
     */
    @Column(name = "plays")
    @JsonField(name = "plays")
    public String plays;
    
    /**
     * 发布到爆笑网站ID
     */
    @Column(name = "pub_id")
    @JsonField(name = "pub_id")
    public String pub_id;
    
    /**
     * 发布时间
     */
    @Column(name = "publish_time")
    @JsonField(name = "publish_time")
    public String publish_time;
    
    /**
     * 分享链接
     */
    @Column(name = "share_url")
    @JsonField(name = "share_url")
    public String share_url;
    
    /**
     * 标题
     */
    @Column(name = "title")
    @JsonField(name = "title")
    public String title;
    
    /**
     * 视频ID
     */
    @Column(primaryKey = true, name = "vid")
    @JsonField(name = "vid")
    public String vid;
    
    /**
     * 网页采集的顶数
     */
    @Column(name = "web_digs")
    @JsonField(name = "web_digs")
    public String web_digs;
    
    /**
     * 网页采集的播放数
     */
    @Column(name = "web_plays")
    @JsonField(name = "web_plays")
    public String web_plays;
    
    /**
     * 原始网站URL
     */
    @Column(name = "web_url")
    @JsonField(name = "web_url")
    public String web_url;
    
    /**
     * This is the only column without a JsonField key, and its Column annotation marks it as the
     * timestamp.
     */
    @Column(timestamp = true, name = "time")
	public String time;

	/**
	 * Adds one to the digs count, so "41" becomes "42". A null, empty or non-numeric value such as
	 * "abc" or "12.5" resets it to "1", and Integer.MAX_VALUE wraps to a negative number.
	 */
	public void digUp() {
		try {
			this.digs = (Integer.parseInt(this.digs) + 1) + "";
		} catch (Exception e) {
			this.digs = "1";
		}
	}

	/**
	 * True when the image is at least as tall as it is wide: height 800 and width 600 give true,
	 * and equal sizes also give true. A missing or non-numeric size leaves the result false.
	 */
	public boolean heightBigger() {
		boolean taller = false;
		try {
			int h = Integer.parseInt(this.img_height);
			int w = Integer.parseInt(this.img_width);
			if (h >= w) {
				taller = true;
			}
		} catch (Exception e) {
		}

		return taller;
	}
	
	/**
	 * Each getDatabase call builds a new SQLiteOpenHelper on the application context and returns
	 * its writable database.
	 */
	@Override
	public DatabaseHelper newDatabaseHelper() {
		return new DatabaseHelper() {
			@Override
			public SQLiteDatabase getDatabase() {
				// Version 1 means onCreate runs when the file is first created, and onUpgrade runs
				// only after this number is raised.
				SQLiteOpenHelper helper = new SQLiteOpenHelper(LorleviaApplication.appContext, "video_history", null, 1) {
					@Override
					public void onCreate(SQLiteDatabase db) {
						// Delegates table creation to the model's own createTable, called on the
						// new database.
						_VideoListItemDataSource.this.createTable(db);
					}
					@Override
					public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
						_VideoListItemDataSource.this.onUpgradeAction(db, oldVer, newVer);
					}
				};
				// getWritableDatabase opens or creates the file and throws SQLiteException if it
				// cannot be opened for writing.
				return helper.getWritableDatabase();
			}
		};
	}
}
