/*
 * Wraps each server call in a fresh request, signs it with the current client id and a timestamp,
 * sends it through the shared core HTTP client, and parses the JSON reply into the requested
 * response class. Every public method except logEvent goes through signAndSend, which then hands
 * off to execute. When a reply reports an invalid client id, execute fetches a new key through
 * getWsKey and resends the same request once. A thread-local flag stops the key request and the
 * resend from starting a second refresh. Any exception during sending or parsing ends in a null
 * result, so callers must check for null before reading fields.
 */
package tv.lorlevia.data;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.model.BaseHttpResponse;
import tv.lorlevia.model._AlbumItem;
import tv.lorlevia.model._CommentItem;
import tv.lorlevia.model._KeyItem;
import tv.lorlevia.model._RecommendItem;
import tv.lorlevia.model._SendItem;
import tv.lorlevia.model._UserItem;
import tv.lorlevia.model._VideoItem;
import tv.lorlevia.model._VideoListItem;

/**
 * API客户端接口：用于访问网络数据
 * 
 */
public final class ApiClient {

	/**
	 * Captured once when the singleton is built, so LorleviaApplication.appContext must already be
	 * set before the first getInstance call.
	 */
	protected Context context = LorleviaApplication.appContext;
	/**
	 * The core HTTP client is taken once, when the singleton is built, and serves every request
	 * this class sends.
	 */
	protected com.core.http.ApiClient client = com.core.http.ApiClient.getInstance();
	
	/**
	 * Protected, so instances normally come from getInstance rather than from new.
	 */
	protected ApiClient(){}
	private static ApiClient instance = null;
	/**
	 * Lazily creates one shared client. Every API method below builds a new ApiRequest per call
	 * and does not keep it.
	 */
	public static ApiClient getInstance(){
		if(instance == null){
			instance = new ApiClient();
		}
		return instance;
	}
	
	/**
	 * Stamps the request with the client id and a millisecond timestamp. POST requests carry them
	 * as form params and GET requests as query extras. Any earlier client_id and tms are removed
	 * first, so resending the same request after a key refresh replaces the stale values instead
	 * of adding duplicates. LorleviaApplication.keyItem must be non-null here, and an exception
	 * thrown in this method is not caught.
	 */
	private BaseHttpResponse signAndSend(com.core.http.ApiRequest url, Class model){
		if(url.method.equals("POST")){
			url.removeParam("client_id");
			url.removeParam("tms");
			url.addParam("client_id", LorleviaApplication.keyItem.client_id);
			long mils = System.currentTimeMillis();
			// tms is appended to params directly, so the list must exist first.
			if(url.params == null){
				url.params = new ArrayList<>();
			}
			// mils + "" sends the timestamp as its decimal string, so 1234 becomes "1234".
			url.params.add(new BasicNameValuePair("tms", mils + ""));
		} else {
			url.removeExtra("client_id");
			url.removeExtra("tms");
			url.putExtra("client_id", LorleviaApplication.keyItem.client_id);
			// On GET the timestamp is put as a long, not as a string.
			url.putExtra("tms", System.currentTimeMillis());
		}
		return execute(url, model);
	}
	
	/** Set while this thread fetches a new key and resends, so that a refresh starts no other. */
	private final ThreadLocal<Boolean> refreshingKey = new ThreadLocal<>();

	/**
	 * Sends the request, builds the response through the model's no-arg constructor and fills it
	 * from the JSON. A network, JSON or reflection failure, or a null reply, is caught and turns
	 * into null.
	 */
	private BaseHttpResponse execute(com.core.http.ApiRequest url, Class model){
		BaseHttpResponse result = null;
		
		try {
			String rawData = client.execute(url);
			// model must be BaseHttpResponse or a subclass with an accessible no-arg constructor.
			// Otherwise newInstance or the cast throws, and the method returns null.
			result = (BaseHttpResponse) model.newInstance();
			JSONObject json = new JSONObject(rawData);
			result.fromJsonObject(json);
			// For subclasses, the same JSON is parsed a second time as a plain BaseHttpResponse,
			// and its code and msg overwrite the subclass's values. A plain BaseHttpResponse model
			// skips this step, because it has already been parsed that way.
			if(!model.equals(BaseHttpResponse.class)){
				BaseHttpResponse baseResponse = new BaseHttpResponse();
				baseResponse.fromJsonObject(json);
				result.code = baseResponse.code;
				result.msg = baseResponse.msg;
			}
			
			// On an invalid client id the stored key is reset, a new one is fetched and saved
			// under "keyData", and the same request is signed and sent again. Its result,
			// including null, replaces the first one. If fetching the key fails, the original
			// response with the invalid-id code is returned. While this thread refreshes, a
			// second invalid id, on the key request or the resend, is returned as it is.
			if(result.isClientIdInvalid() && refreshingKey.get() == null){
				LorleviaApplication.initKeyItem();   //初始化KeyItem
				// The flag is set before getWsKey runs, because getWsKey goes through execute too.
				// If its reply is also an invalid id, the non-null flag stops another refresh from
				// starting.
				refreshingKey.set(Boolean.TRUE);
				try {
					//请求新的client_id
					_KeyItem keyItem = ApiClient.getInstance().getWsKey();
					// A null key reply, caused by any failure in the nested execute, or an
					// unsuccessful one leaves result as the original invalid-id response.
					if(keyItem != null && keyItem.isSuccess()){
						FileCache.save("keyData", keyItem.data);
						LorleviaApplication.loadKeyItem();  //重新加载keyItem
						// signAndSend strips the old client_id and tms, and puts in the reloaded
						// id and a fresh timestamp before sending again.
						result = signAndSend(url, model);   //重发请求
					}
				} finally {
					// The flag is cleared even if the refresh throws, so later requests on this
					// thread can refresh again.
					refreshingKey.remove();
				}
			}
		} catch (Exception e) {
			// The stack trace is printed only in debug mode. In every case the caller just sees
			// null.
			if(LorleviaApplication.debugMode){
				e.printStackTrace();
			}
			result = null;
		}
		return result;
	}
	
	/**
	 * Requests a new key and sends device details with it. It goes through signAndSend, so it
	 * carries whatever client id is loaded at that moment, including one just reset by
	 * initKeyItem.
	 */
	public _KeyItem getWsKey(){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "wskey/get";
		url.putExtra("os_type", 2);
		url.putExtra("imei", DeviceInfo.getDeviceId(LorleviaApplication.appContext));
		url.putExtra("name", DeviceInfo.getBrand(LorleviaApplication.appContext));
		url.putExtra("app_version_name", AppVersion.getVersionName(LorleviaApplication.appContext));
		return (_KeyItem) signAndSend(url, _KeyItem.class);
	}
	
	/**
	 * 获取首页视频列表
	 * @param action
	 * @param pubId
	 * @return
	 */
	public _VideoListItem getVideoList(int action, String pubId){
		// Fetches a page of 20 videos. The action and pub_id values are passed to the server
		// unchanged.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "video/getlist";
		url.putExtra("size", 20);
		url.putExtra("action", action);
		url.putExtra("pub_id", pubId);
		url.putExtra("device_type", 3);
		return (_VideoListItem) signAndSend(url, _VideoListItem.class);
	}
	
	/**
	 * 获取热门视频列表
	 * @return
	 */
	public _VideoListItem getHotVideos(){
		// Fetches hot videos with a fixed size of 50 and no paging parameter.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "video/gethots";
		url.putExtra("size", 50);
		return (_VideoListItem) signAndSend(url, _VideoListItem.class);
	}
	
	/**
	 * 获取随机标签
	 * @param tagId
	 * @return
	 */
	public _VideoListItem getTagRandom(String tagId){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "tag/getrandom";
		url.putExtra("tag_id", tagId);
		url.putExtra("size", 20);
		return (_VideoListItem) signAndSend(url, _VideoListItem.class);
	}
	
	/**
	 * 获取最新标签
	 * @param tag_id
	 * @return
	 */
	public _VideoListItem getTagLatest(String tag_id, String pub_id){
		// Fetches the latest videos for a tag, 20 at a time. pub_id is passed through as given.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "tag/getlatest";
		url.putExtra("tag_id", tag_id);
		url.putExtra("pub_id", pub_id);
		url.putExtra("size", 20);
		return (_VideoListItem) signAndSend(url, _VideoListItem.class);
	}
	
	/**
	 * 获取热门标签
	 * @param tagId
	 * @return
	 */
	public _VideoListItem getTagHots(String tagId){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "tag/gethots";
		url.putExtra("tag_id", tagId);
		return (_VideoListItem) signAndSend(url, _VideoListItem.class);
	}
	
	/**
	 * 获取专辑数据
	 * @return
	 */
	public _AlbumItem getAlbumList(){
		// Always asks for page 1 with size 50, so no albums past the first 50 are requested.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "album/getlist";
		url.putExtra("page", 1);
		url.putExtra("size", 50);
		return (_AlbumItem) signAndSend(url, _AlbumItem.class);
	}
	
	/**
	 * 获取推荐数据
	 * @return
	 */
	public _RecommendItem getRecommendList(){
		// Uses the context field captured when the singleton was built, not
		// LorleviaApplication.appContext read at call time.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "recommend/getlist";
		url.putExtra("app_version_name", AppVersion.getVersionName(context));
		url.putExtra("device_type", 3);
		return (_RecommendItem) signAndSend(url, _RecommendItem.class);
	}
	
	/**
	 * 获取专辑信息
	 * @param albumId
	 * @return
	 */
	public _AlbumItem getAlbum(String albumId){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "album/get";
		url.putExtra("aid", albumId);
		return (_AlbumItem) signAndSend(url, _AlbumItem.class);
	}
	
	/**
	 * 获取专辑里面的视频
	 * @param albumId
	 * @param page
	 * @return
	 */
	public _VideoListItem getAlbumDetail(String albumId, int page){
		// The page number is passed through unchanged, with a fixed size of 20.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "album/getdetail";
		url.putExtra("aid", albumId);
		url.putExtra("page", page);
		url.putExtra("size", 20);
		return (_VideoListItem) signAndSend(url, _VideoListItem.class);
	}
	
	/**
	 * 记录推荐点击率
	 * @param recommendId
	 * @return
	 */
	public _SendItem recordRecommendClick(String recommendId){
		// The click is sent as a POST, so the client id and timestamp go into the form params.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "recommend/click";
		url.addParam("recommend_id", recommendId);
		url.addIntParam("device_type", 3);
		return (_SendItem) signAndSend(url, _SendItem.class);
	}
	
	/**
	 * 登录
	 * @return
	 */
	public _UserItem login(String email, String pwd){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "user/login";
		url.addParam("email", email);
		url.addParam("pwd", pwd);
		return (_UserItem) signAndSend(url, _UserItem.class);
	}
	
	/**
	 * 注册
	 * @param email
	 * @param pwd
	 * @param nickname
	 * @return
	 */
	public _UserItem signup(String email, String pwd, String nickname){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "user/signup";
		url.addParam("email", email);
		url.addParam("pwd", pwd);
		url.addParam("nickname", nickname);
		return (_UserItem) signAndSend(url, _UserItem.class);
	}
	
	/**
	 * 第三方登陆
	 * @return
	 */
	public _UserItem loginThirdParty(int type, String openId){
		// Uses the same user/login action as login, but identifies the user by tp_type and open_id
		// instead of email and password.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "user/login";
		url.addIntParam("tp_type", type);
		url.addParam("open_id", openId);
		return (_UserItem) signAndSend(url, _UserItem.class);
	}
	
	/**
	 * 第三方登录后完成注册
	 * @return
	 */
	public _UserItem signupThirdParty(int tp_type, String open_id, String tp_info,
			String avatar_url, String nickname){
		// sex is always sent as 0.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "user/signup";
		url.addIntParam("tp_type", tp_type);
		url.addParam("open_id", open_id);
		url.addParam("tp_info", tp_info);
		url.addParam("avatar_url", avatar_url);
		url.addParam("nickname", nickname);
		url.addIntParam("sex", 0);
		return (_UserItem) signAndSend(url, _UserItem.class);
	}
	
	/**
	 * 修改昵称
	 * @return
	 */
	public BaseHttpResponse editNickname(String uid, String token, String oldNickname, String newNickname){
		// Returns a plain BaseHttpResponse, so execute parses the reply only once.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "user/edit_nickname";
		url.addParam("uid", uid);
		url.addParam("token", token);
		url.addParam("old_nickname", oldNickname);
		url.addParam("nickname", newNickname);
		return signAndSend(url, BaseHttpResponse.class);
	}
	
	/**
	 * 搜索
	 * @param word
	 * @param page
	 * @return
	 */
	public _VideoListItem search(String uid, String word, int page){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "search/get";
		// A null or empty uid is left out of the query entirely rather than sent empty.
		if(!TextUtils.isEmpty(uid)){
			url.putExtra("uid", uid);
		}
		url.putExtra("word", word);
		url.putExtra("page", page);
		url.putExtra("size", 20);
		return (_VideoListItem) signAndSend(url, _VideoListItem.class);
	}
	
	/**
	 * 获取评论
	 * @param videoId
	 * @return
	 */
	public _CommentItem getCommentList(String videoId, String last_id){
		// last_id is sent as comment_id, with a page size of 20.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "comment/getlist";
		url.putExtra("vid", videoId);
		url.putExtra("comment_id", last_id);
		url.putExtra("size", 20);
		return (_CommentItem) signAndSend(url, _CommentItem.class);
	}
	
	/**
	 * 获取视频
	 * @param videoId
	 * @return
	 */
	public _VideoItem getVideo(String videoId){     //video/get
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.action = "video/get";
		url.putExtra("vid", videoId);
		url.putExtra("size", 20);
		return (_VideoItem) signAndSend(url, _VideoItem.class);
	}
	
	/**
	 * 用户发表评论
	 * @return
	 */
	public _SendItem postComment(String vid, String token, String uid, String content){
		// from_type is always sent as the string "4".
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "comment/post";
		url.addParam("vid", vid);
		url.addParam("uid", uid);
		url.addParam("token", token);
		url.addParam("content", content);
		url.addParam("from_type", "4");
		return (_SendItem) signAndSend(url, _SendItem.class);
	}
	
	/**
	 * 记录视频点赞
	 * @param vid
	 * @return
	 */
	public BaseHttpResponse recordVideoPraise(String vid){
		// Uses the same video/recode action as recordVideoAction, with action fixed at 1 and no
		// device_type, and returns a plain BaseHttpResponse.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "video/recode";
		url.addParam("vid", vid);
		url.addIntParam("action", 1);
		return signAndSend(url, BaseHttpResponse.class);
	}
	
	/**
	 * 记录视频行为
	 * @param vid
	 * @param action
	 * @return
	 */
	public _SendItem recordVideoAction(String vid, int action){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "video/recode";
		url.addParam("vid", vid);
		url.addIntParam("action", action);
		url.addIntParam("device_type", 3);
		return (_SendItem) signAndSend(url, _SendItem.class);
	}
	
	/**
	 * 记录专辑行为
	 * @param albumId
	 * @return
	 */
	public _SendItem recordAlbumAction(String albumId){
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "album/recode";
		url.addParam("aid", albumId);
		url.addIntParam("action", 2);
		url.addIntParam("device_type", 3);
		return (_SendItem) signAndSend(url, _SendItem.class);
	}
	
	/**
	 * 提交反馈
	 * @param content
	 * @param email
	 * @return
	 */
	public BaseHttpResponse submitFeedback(String content, String email){
		// network is always sent as "wifi", whatever connection the device is using.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "POST";
		url.action = "feedback/add";
		url.addParam("content", content);
		url.addParam("email", email);
		url.addParam("app_version_name", AppVersion.getVersionName(LorleviaApplication.appContext));
		url.addParam("network", "wifi");
		url.addParam("imei", DeviceInfo.getDeviceId(LorleviaApplication.appContext));
		url.addParam("manu", DeviceInfo.getBrand(LorleviaApplication.appContext));
		url.addParam("os_version", Build.VERSION.RELEASE);
		return signAndSend(url, BaseHttpResponse.class);
	}
	
	/**
	 * 记录日志
	 * @param event_type
	 * @param error_code
	 * @param error_message
	 * @return
	 */
	public _SendItem logEvent(String event_type, String error_code, String error_message){
		// Calls execute directly, so no tms is added and client_id is put only once, here. baseUrl
		// is replaced and no action is set. If the reply reports an invalid id, the refresh in
		// execute resends this request through signAndSend, which then adds a timestamp.
		com.core.http.ApiRequest url = new com.core.http.ApiRequest();
		url.method = "GET";
		url.baseUrl = "http://stat.videoapp.example/log";
		url.putExtra("event", event_type);
		url.putExtra("platform", "Android");
		url.putExtra("client_id", LorleviaApplication.keyItem.client_id);
		url.putExtra("app_ver", AppVersion.getVersionName(LorleviaApplication.appContext));
		url.putExtra("key", error_code);
		url.putExtra("value", error_message);
		url.putExtra("sys_ver", Build.VERSION.RELEASE);
		String uid = LorleviaApplication.getUid();
		// A null or empty uid is reported as "0".
		url.putExtra("user_id", TextUtils.isEmpty(uid) ? "0" : uid);
		return (_SendItem) execute(url, _SendItem.class);
	}
}
