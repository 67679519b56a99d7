package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

import java.io.Serializable;

/**
 * 用户实体
 */
public class _UserItemDataSource extends BaseModel implements Serializable{
	
	/**
	 * 用户ID
	 */
	@JsonField(name = "uid")
	public String uid;
	
	/**
	 * Token值，登录会用到
	 */
	@JsonField(name = "token")
	public String token;
	
	/**
	 * 性别
	 */
	@JsonField(name = "sex")
	public String sex;
	
	/**
	 * 头像URL
	 */
	@JsonField(name = "avatar_url")
	public String avatar_url;
	
	/**
	 * 昵称
	 */
	@JsonField(name = "nickname")
	public String nickname;
	
}
