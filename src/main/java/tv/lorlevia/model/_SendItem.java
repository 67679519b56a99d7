/*
 * Response to sending a comment; data is a single _CommentItemDataSource rather than a list.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

public class _SendItem extends BaseHttpResponse{
    
    @JsonField(name = "data")
    public _CommentItemDataSource data;
}
