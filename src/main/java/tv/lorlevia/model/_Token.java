/*
 * Serializable social-login record of platform, uid, display name and url.
 */
package tv.lorlevia.model;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

public class _Token implements Serializable{
    
    public String platform;
    public String uid;
    public String name;
    public String url;
    
    public _Token(){}
    
    public _Token(String platform, String uid, String name, String url) {
        this.platform = platform;
        this.uid = uid;
        this.name = name;
        this.url = url;
    }
    
    /**
     * Gives 1 when platform equals SHARE_MEDIA.QQ.name(), 2 for SINA and 3 otherwise; platform
     * must be non-null because equals is called on it.
     */
    public int getTrdType(){
        return platform.equals(SHARE_MEDIA.QQ.name()) ? 1 : (platform.equals(SHARE_MEDIA.SINA.name()) ? 2 : 3);
    }
}
