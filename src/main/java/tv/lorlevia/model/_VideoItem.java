/*
 * Response wrapper for the detail payload of one video.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

/**
 * 视频条目-接口实体
 */
public class _VideoItem extends BaseHttpResponse{
    
    @JsonField(name = "data")
    public _VideoItemData data;
    
}
