/*
 * Response wrapper whose data holds a page of videos and ads.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

/**
 * 视频列表实体
 */
public class _VideoListItem extends BaseHttpResponse{
    
    @JsonField(name = "data")
    public _VideoListItemData data;
}
