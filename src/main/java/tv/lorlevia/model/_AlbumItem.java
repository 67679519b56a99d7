/*
 * Response wrapper whose data field holds the album payload, with its status checks inherited from
 * BaseHttpResponse.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

public class _AlbumItem extends BaseHttpResponse{
    
    @JsonField(name = "data")
    public _AlbumItemData data;
    
}
