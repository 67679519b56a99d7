/*
 * Holds the single user record under the JSON key user.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;
import com.core.data.model.BaseModel;

/**
 * 用户信息
 */
public class _UserItemData extends BaseModel {
	
	@JsonField(name = "user")
	public _UserItemDataSource user;
}
