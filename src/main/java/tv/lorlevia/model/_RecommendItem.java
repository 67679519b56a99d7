/*
 * Response wrapper whose data holds the recommendation sections and ad lists.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

public class _RecommendItem extends BaseHttpResponse{
    
    @JsonField(name = "data")
    public _RecommendItemData data;
}
