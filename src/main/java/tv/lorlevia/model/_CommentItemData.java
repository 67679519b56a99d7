/*
 * Comment list payload; the annotation's itemType declares each element of comments as
 * _CommentItemDataSource.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.util.ArrayList;

public class _CommentItemData extends BaseModel{
    
    @JsonField(name = "comments", itemType = _CommentItemDataSource.class)
    public ArrayList comments;
    
}
