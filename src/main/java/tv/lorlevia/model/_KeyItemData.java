/*
 * Client id and signing key pair, preset with defaults in its field initializers.
 */
package tv.lorlevia.model;

import android.text.TextUtils;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.io.Serializable;

/**
 *  密匙数据
 */
public class _KeyItemData extends BaseModel implements Serializable {
    
    /**
     * 用户的Client ID 默认为102
     */
    @JsonField(name = "client_id")
    public String client_id = "102";
    
    /**
     * 用户的签名密匙
     */
    @JsonField(name = "key")
    public String key = "YOUR_SIGN_KEY";
    
    /**
     * True only when client_id is non-empty and differs from the default "102", so a freshly built
     * instance gives false.
     */
    public boolean isSign() {
        return !TextUtils.isEmpty(client_id) && !client_id.equals("102");
    }
    
}
