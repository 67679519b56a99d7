package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.io.Serializable;

/**
 * 通用广告数据
 */
public class _AdsItemDataSource extends BaseModel implements Serializable{
    
    /**
     * 描述
     */
    @JsonField(name = "description")
    public String description;
    
    /**
     * 时长
     */
    @JsonField(name = "duration")
    public String duration;
    
    /**
     * ID
     */
    @JsonField(name = "id")
    public String id;
    
    /**
     * 图片高
     */
    @JsonField(name = "img_height")
    public String img_height;
    
    /**
     * 图片URL
     */
    @JsonField(name = "img_url")
    public String img_url;
    
    /**
     * 图片宽
     */
    @JsonField(name = "img_width")
    public String img_width;
    
    /**
     * 打开类型
     */
    @JsonField(name = "open_type")
    public String open_type;
    
    /**
     * 标题
     */
    @JsonField(name = "title")
    public String title;
    
    /**
     * 外部URL
     */
    @JsonField(name = "url")
    public String url;
}
