/*
 * Response wrapper for a comment list, with the status code and message inherited from
 * BaseHttpResponse.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

public class _CommentItem extends BaseHttpResponse{
    
    @JsonField(name = "data")
    public _CommentItemData data;
    
}
