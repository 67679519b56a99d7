/*
 * Single comment record, reused as the data of _SendItem and in the comment list of
 * _VideoItemData.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.io.Serializable;

public class _CommentItemDataSource extends BaseModel implements Serializable{
    
    @JsonField(name = "avatar_url")
    public String avatar_url;
    
    @JsonField(name = "content")
    public String content;
    
    /**
     * The JSON key create_time lands in created_at, so the field name differs from its key.
     */
    @JsonField(name = "create_time")
    public String created_at;
    
    @JsonField(name = "id")
    public String id;
    
    @JsonField(name = "nickname")
    public String nickname;
    
}
