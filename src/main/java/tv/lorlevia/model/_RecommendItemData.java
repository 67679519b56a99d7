/*
 * Recommendation payload with top and navigation ad lists of _AdsItemDataSource and sections of
 * _RecommendItemDataSource, each section holding a name and its own ad list.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.util.ArrayList;

public class _RecommendItemData extends BaseModel{
    
    /**
     * 导航广告
     */
    @JsonField(name = "nav_ads", itemType = _AdsItemDataSource.class)
    public ArrayList nav_ads;
    
    /**
     * 导航的条目
     */
    @JsonField(name = "sections", itemType = _RecommendItemDataSource.class)
    public ArrayList sections;
    
    /**
     * 顶部广告
     */
    @JsonField(name = "top_ads", itemType = _AdsItemDataSource.class)
    public ArrayList top_ads;
    
}
