/*
 * Base for the response models below: it holds the status code and message and decides success
 * from the code string.
 */
package tv.lorlevia.model;

import android.text.TextUtils;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

public class BaseHttpResponse extends BaseModel{
    
    @JsonField(name = "code")
    public String code;
    
    @JsonField(name = "msg")
    public String msg;
    
    public boolean isSuccess(){
        return !TextUtils.isEmpty(code) && code.equals("200");
    }
    
    public boolean isClientIdInvalid(){
        return code != null && code.equals("403");
    }
    
    /**
     * True only for the exact lowercase string "true"; null, empty, "TRUE" or "1" all give false.
     */
    public boolean isTrue(String is){
        return TextUtils.isEmpty(is) ? false : (is.equals("true") ? true : false);
    }
}
