/*
 * Runs three models through fromJsonObject, including a nested data model and a list of video
 * entries, and fills one key model twice. The code field, read either from the number 200 or from
 * the text "403", decides isSuccess and isClientIdInvalid. A data value that is not an object
 * leaves the nested model null while code still parses.
 */
package tv.lorlevia.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {

	/** Numbers and booleans read as text, JSON null as null; a missing key keeps the default, a value of the wrong kind is skipped; nested models and lists of models are built. */
	@Test
	public void fillsModelsFromJson() throws Exception {
		_VideoListItem list = new _VideoListItem();
		list.fromJsonObject(new JSONObject("{\"code\":200,\"msg\":null,\"data\":{\"is_more\":1,\"top_ads\":\"none\","
				+ "\"videos\":[{\"vid\":30101,\"digs\":true},5,{\"vid\":\"30102\"}]}}"));
		assertTrue(list.isSuccess());
		assertNull(list.msg);
		assertTrue(list.data.hasMore());
		assertNull(list.data.top_ads);
		// The bare 5 is dropped, so the second object moves up to index 1.
		assertEquals(2, list.data.videos.size());
		_VideoListItemDataSource first = (_VideoListItemDataSource) list.data.videos.get(0);
		assertEquals("30101", first.vid);
		assertEquals("true", first.digs);
		assertEquals("30102", ((_VideoListItemDataSource) list.data.videos.get(1)).vid);

		_KeyItemData key = new _KeyItemData();
		key.fromJsonObject(new JSONObject("{\"client_id\":{\"id\":1}}"));
		assertEquals("102", key.client_id);
		assertEquals("YOUR_SIGN_KEY", key.key);
		// Refilling the same object overwrites fields: this null clears the client_id left by the
		// first fill.
		key.fromJsonObject(new JSONObject("{\"client_id\":null,\"key\":12}"));
		assertNull(key.client_id);
		assertEquals("12", key.key);

		_UserItem user = new _UserItem();
		user.fromJsonObject(new JSONObject("{\"code\":\"403\",\"data\":\"gone\"}"));
		assertTrue(user.isClientIdInvalid());
		assertNull(user.data);
	}
}
