/*
 * One page of a video list with its top and navigation ads; hasMore turns the is_more string into
 * the paging flag.
 */
package tv.lorlevia.model;

import android.text.TextUtils;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.util.ArrayList;

/**
 * 视频列表
 */
public class _VideoListItemData extends BaseModel{
    
    /**
     * 导航广告
     */
    @JsonField(name = "nav_ads", itemType = _AdsItemDataSource.class)
    public ArrayList nav_ads;
    
    /**
     * 是否有更多内容
     */
    @JsonField(name = "is_more")
    public String is_more;
    
    /**
     * 顶部广告
     */
    @JsonField(name = "top_ads", itemType = _AdsItemDataSource.class)
    public ArrayList top_ads;
    
    /**
     * 视频列表
     */
    @JsonField(name = "videos", itemType = _VideoListItemDataSource.class)
    public ArrayList videos;
    
    /**
     * True only for the exact string "1"; null, empty, "0" or "true" all give false, which tells
     * callers to stop paging.
     */
    public boolean hasMore(){
        return !TextUtils.isEmpty(is_more) && is_more.equals("1");
    }
}
