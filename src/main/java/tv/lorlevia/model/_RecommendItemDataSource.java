/*
 * Named section of the recommendation page. Its list elements are declared as _AdsItemDataSource,
 * the same type used for the ad lists.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class _RecommendItemDataSource extends BaseModel implements Serializable{
    
    /**
     * 列表
     */
    @JsonField(name = "list", itemType = _AdsItemDataSource.class)
    public ArrayList list;
    
    /**
     * 名字
     */
    @JsonField(name = "name")
    public String name;
    
}
