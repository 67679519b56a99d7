/*
 * Response wrapper that carries the client id and signing key in its data field.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

/**
 *  密匙返回数据处理
 */
public class _KeyItem extends BaseHttpResponse{
    
    @JsonField(name = "data")
    public _KeyItemData data;
}
