/*
 * Response wrapper whose data holds the user record.
 */
package tv.lorlevia.model;

import com.core.data.model.annotation.JsonField;

/**
 * 用户信息实体
 */
public class _UserItem extends BaseHttpResponse {
	
	@JsonField(name = "data")
	public _UserItemData data;
}
