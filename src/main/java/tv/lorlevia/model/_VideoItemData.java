/*
 * Video detail payload: the video record plus its comment list, whose elements are declared as
 * _CommentItemDataSource.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.util.ArrayList;

public class _VideoItemData extends BaseModel{
    
    @JsonField(name = "comments", itemType = _CommentItemDataSource.class)
    public ArrayList comments;
    
    @JsonField(name = "video")
    public _VideoListItemDataSource video;
}
