// Stand-in for the app's API server (www.videoapp.example/api/v2/), its stat log (stat.videoapp.example/log), its files and Umeng's update and online-config servers, on 127.0.0.1:80.
package stubserver;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Json.map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers in the shapes of tv.lorlevia.model.* ({"code":"200","msg":..,"data":..}, every leaf a string), computed
 * from stubs/server/data/dataset.txt (paths relative to the project root). Tests read what it stored through the
 * public fields; reset() restores the data set and clears what was stored (issued client keys stay valid).
 */
public final class ApiServer implements HttpHandler {
	/**
	 * Resolved against the working directory, so the server must be started from the project root;
	 * dataset.txt and the files/ tree lie under it.
	 */
	static final String DATA = "stubs/server/data/";

	/**
	 * id is the 1-based position in load order, publishTime is in epoch seconds, and play chooses
	 * which extra URL json(Video) adds ("m3u8" or "html").
	 */
	public static final class Video {
		public int id, plays, digs;
		public String vid, pubId, duration, play, image, album, title;
		public long publishTime;
		public List<String> tags;
		/** Oldest first. */
		public final List<Comment> comments = new CopyOnWriteArrayList<>();
	}

	/**
	 * ordid holds a number as text; album/getlist sorts on its numeric value.
	 */
	public static final class Album {
		public String id, ordid, isHot, image, name, dynamic;
		public int digs;
	}

	/**
	 * place groups ads into top_ads, nav_ads or a named section; openType "1", "2" or "3" makes
	 * url a video vid, an album id or a tag id.
	 */
	public static final class Ad {
		public String id, place, openType, url, image, title, description;
	}

	/**
	 * id comes from commentSeq, so it rises with creation order, and comment paging compares ids.
	 */
	public static final class Comment {
		public int id;
		public long createTime;
		/** uid is null for the seed comments. */
		public String vid, uid, nickname, avatarUrl, content;
	}

	/**
	 * The token is a random 32-hex-digit string made once per user; tpType and openId identify
	 * third-party accounts.
	 */
	public static final class User {
		public String uid, token, email, pwd, nickname, tpType, openId, tpInfo, avatarUrl, sex = "0";
	}

	/**
	 * Set only after the HTTP server has started, so a failed start leaves it null and the next
	 * start() tries again.
	 */
	private static ApiServer instance;

	/** client_id -> key, for every key wskey/get issued. */
	public final Map<String, String> clients = new ConcurrentHashMap<>();
	public final List<Video> videos = new CopyOnWriteArrayList<>();
	public final List<Album> albums = new CopyOnWriteArrayList<>();
	public final List<Ad> ads = new CopyOnWriteArrayList<>();
	/**
	 * Tag id -> name; an openType "3" ad with an empty title gets its title from here.
	 */
	public final Map<String, String> tags = new ConcurrentHashMap<>();
	public final List<User> users = new CopyOnWriteArrayList<>();
	/** The params of each feedback/add call. */
	public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
	/** The query params of each stat log call. */
	public final List<Map<String, String>> statLog = new CopyOnWriteArrayList<>();
	/** recommend_id -> clicks. */
	public final Map<String, Integer> recommendClicks = new ConcurrentHashMap<>();
	/** "video:<vid>:<action>" and "album:<aid>:<action>" -> count of video/recode and album/recode calls. */
	public final Map<String, Integer> records = new ConcurrentHashMap<>();
	/** The [urls], [update] and [config] sections. */
	final Map<String, Map<String, String>> settings = new HashMap<>();
	/**
	 * Rows of [nickname, text] that seed comments take in turn.
	 */
	private final List<String[]> pool = new ArrayList<>();
	/**
	 * Width and height per image name, read once from the file; reset() does not clear it.
	 */
	private final Map<String, int[]> imageSizes = new HashMap<>();
	/**
	 * Shared by client-id generation and the tag/getrandom shuffle.
	 */
	private final Random random = new Random();
	/**
	 * reset() sets these to 0 and 10000, so the first comment gets id 1 and the first user uid
	 * "10001".
	 */
	private int commentSeq, uidSeq;

	/**
	 * Loading here means the first request already sees the data set.
	 */
	private ApiServer() {
		reset();
	}

	/** Starts the server once per JVM on 127.0.0.1:80 and returns it. */
	public static synchronized ApiServer start() {
		if (instance == null) {
			try {
				ApiServer server = new ApiServer();
				// Binding port 80 may need elevated rights; an IOException becomes
				// UncheckedIOException.
				HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
				http.createContext("/", server);
				// Daemon threads keep the server from holding the JVM open after the tests end;
				// the cached pool serves concurrent requests on separate threads.
				http.setExecutor(Executors.newCachedThreadPool(r -> {
					Thread t = new Thread(r, "stubserver");
					t.setDaemon(true);
					return t;
				}));
				http.start();
				instance = server;
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return instance;
	}

	/** Restores the initial data set: videos, counts, albums, ads, users and comments; clears stored events. */
	public synchronized void reset() {
		// clients is left alone, so keys issued before a reset keep working.
		videos.clear();
		albums.clear();
		ads.clear();
		tags.clear();
		users.clear();
		feedback.clear();
		statLog.clear();
		recommendClicks.clear();
		records.clear();
		settings.clear();
		pool.clear();
		commentSeq = 0;
		uidSeq = 10000;
		List<String> lines;
		try {
			lines = Files.readAllLines(Paths.get(DATA + "dataset.txt"), UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Each video's seed comment count waits here until the whole file is read, because the
		// pool rows are needed to build the comments.
		Map<Video, Integer> seeds = new HashMap<>();
		String section = "";
		for (String line : lines) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("[")) {
				// The section name is the text between the first and last characters, so a header
				// line must be exactly "[name]".
				section = line.substring(1, line.length() - 1);
				continue;
			}
			// Limit -1 keeps trailing empty fields: "a|b|" gives three fields, which the empty
			// email and openId checks rely on.
			String[] f = line.split("\\|", -1);
			switch (section) {
			case "tags":
				tags.put(f[0], f[1]);
				break;
			case "albums":
				Album a = new Album();
				a.id = f[0];
				a.ordid = f[1];
				a.isHot = f[2];
				a.digs = Integer.parseInt(f[3]);
				a.image = f[4];
				a.name = f[5];
				a.dynamic = f[6];
				albums.add(a);
				break;
			case "videos":
				Video v = new Video();
				// The third video read gets id 3; ids also feed the pool index of the seed
				// comments.
				v.id = videos.size() + 1;
				v.vid = f[0];
				v.pubId = f[1];
				// The space becomes 'T' so the ISO parser accepts the text, and the time is read
				// at UTC+8.
				v.publishTime = LocalDateTime.parse(f[2].replace(' ', 'T')).toEpochSecond(ZoneOffset.ofHours(8));
				v.duration = f[3];
				v.plays = Integer.parseInt(f[4]);
				v.digs = Integer.parseInt(f[5]);
				seeds.put(v, Integer.parseInt(f[6]));
				v.play = f[7];
				v.image = f[8];
				v.album = f[9];
				// An empty field gives a one-element list holding "", which matches no real tag
				// id.
				v.tags = Arrays.asList(f[10].split(","));
				v.title = f[11];
				videos.add(v);
				break;
			case "ads":
				Ad ad = new Ad();
				ad.id = f[0];
				ad.place = f[1];
				ad.openType = f[2];
				ad.url = f[3];
				ad.image = f[4];
				ad.title = f[5];
				ad.description = f[6];
				ads.add(ad);
				break;
			case "pool":
				pool.add(f);
				break;
			case "users":
				User u = newUser();
				// Empty email or openId become null, so email login and byThirdParty never match
				// those users on that field.
				u.email = f[0].isEmpty() ? null : f[0];
				u.pwd = f[1];
				u.nickname = f[2];
				u.tpType = f[3];
				u.openId = f[4].isEmpty() ? null : f[4];
				u.avatarUrl = imageUrl("avatar");
				users.add(u);
				break;
			default:
				int eq = line.indexOf('=');
				// Lines of the other sections ([urls], [update], [config]) are key=value, split at
				// the first '=', so values may contain '='; a line without '=' makes substring
				// throw.
				settings.computeIfAbsent(section, k -> new LinkedHashMap<>()).put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		// Seed comments: the count given per video, ten minutes apart after its publish time, texts from the pool.
		for (Video v : videos) {
			// Video does not override equals/hashCode, so the map looks each video up by identity
			// and finds its own count.
			for (int k = 0; k < seeds.get(v); k++) {
				// With 5 pool rows, video id 2 with 3 seeds takes rows (2+0)%5, (2+1)%5 and
				// (2+2)%5 = 2, 3 and 4; an empty pool with a nonzero count throws
				// ArithmeticException.
				String[] p = pool.get((v.id + k) % pool.size());
				// Timestamps are publishTime+600, +1200 and so on; uid is null, so json(Comment)
				// shows the stored nickname and avatar.
				v.comments.add(newComment(v.vid, null, p[0], imageUrl("avatar"), p[1], v.publishTime + (k + 1) * 600));
			}
		}
	}

	public Video video(String vid) {
		// A null vid matches nothing, since equals(null) is false, so the lookup gives null.
		return videos.stream().filter(v -> v.vid.equals(vid)).findFirst().orElse(null);
	}

	public Album album(String aid) {
		return albums.stream().filter(a -> a.id.equals(aid)).findFirst().orElse(null);
	}

	public User user(String uid) {
		return users.stream().filter(u -> u.uid.equals(uid)).findFirst().orElse(null);
	}

	private User newUser() {
		User u = new User();
		// Pre-increment: the first call after reset gives "10001".
		u.uid = "" + (++uidSeq);
		u.token = UUID.randomUUID().toString().replace("-", "");
		return u;
	}

	private Comment newComment(String vid, String uid, String nickname, String avatar, String content, long time) {
		Comment c = new Comment();
		c.id = ++commentSeq;
		c.vid = vid;
		c.uid = uid;
		c.nickname = nickname;
		c.avatarUrl = avatar;
		c.content = content;
		c.createTime = time;
		return c;
	}

	// ---- HTTP ----

	@Override
	public void handle(HttpExchange ex) throws IOException {
		// The body is read in full for every request, including GETs and file downloads.
		try (InputStream in = ex.getRequestBody()) {
			String body = new String(in.readAllBytes(), UTF_8);
			String path = ex.getRequestURI().getPath();
			byte[] out;
			String type = "application/json; charset=utf-8";
			int status = 200;
			if (path.startsWith("/files/")) {
				// substring(1) drops the leading slash: "/files/img/a.png" becomes
				// stubs/server/data/files/img/a.png.
				Path file = Paths.get(DATA + path.substring(1));
				if (Files.isRegularFile(file)) {
					out = Files.readAllBytes(file);
					String name = file.toString();
					type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive"
							: name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".html") ? "text/html; charset=utf-8"
							: "application/octet-stream";
				} else {
					status = 404;
					out = new byte[0];
				}
			} else {
				// The query is parsed before the body, and parse() uses putIfAbsent, so when both
				// give a key the query value wins.
				Map<String, String> params = new LinkedHashMap<>();
				parse(ex.getRequestURI().getRawQuery(), params);
				if ("POST".equals(ex.getRequestMethod())) {
					parse(body, params);
				}
				Object answer;
				// Answers lock the server, as reset() does, so API calls run one at a time and
				// never see a reset half done.
				synchronized (this) {
					answer = answer(path, params);
				}
				// A null answer means an unknown path or action; the client still gets a JSON body
				// with code "404".
				if (answer == null) {
					status = 404;
					answer = map("code", "404", "msg", "no such path");
				}
				out = Json.write(answer).getBytes(UTF_8);
			}
			ex.getResponseHeaders().set("Content-Type", type);
			// A length of -1 tells HttpServer there is no body, as for the empty 404 of a missing
			// file; otherwise the exact byte count is sent.
			ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
			ex.getResponseBody().write(out);
		} finally {
			ex.close();
		}
	}

	private static void parse(String s, Map<String, String> into) {
		if (s == null || s.isEmpty()) {
			return;
		}
		// A pair without '=' gets "" as its value; for a repeated key the first value is kept.
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			into.putIfAbsent(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
		}
	}

	// ---- API ----

	private Object answer(String path, Map<String, String> p) {
		// Umeng paths return the section map itself, not wrapped by ok(); a missing section gives
		// null and so a 404.
		if (path.equals("/umeng/update")) {
			return settings.get("update");
		}
		if (path.equals("/umeng/config")) {
			return settings.get("config");
		}
		// "/api/v2/video/get" gives "video/get", since substring(8) drops "/api/v2/"; "/log" gives
		// "log"; any other path gives null.
		String action = path.equals("/log") ? "log" : path.startsWith("/api/v2/") ? path.substring(8) : null;
		if (action == null) {
			return null;
		}
		// wskey/get is the only action that needs no client_id; ids are drawn from 100000..999999
		// until one is unused.
		if (action.equals("wskey/get")) {
			String clientId;
			do {
				clientId = "" + (100000 + random.nextInt(900000));
			} while (clients.containsKey(clientId));
			String key = UUID.randomUUID().toString().replace("-", "");
			clients.put(clientId, key);
			return ok(map("client_id", clientId, "key", key));
		}
		// Only the client_id must be known; the key itself is never checked.
		if (!clients.containsKey(p.getOrDefault("client_id", ""))) {
			return fail("403", "client_id无效");
		}
		// A missing or non-numeric size gives 20 and page gives 1.
		int size = number(p.get("size"), 20);
		int page = number(p.get("page"), 1);
		String tag = p.get("tag_id");
		Video v = video(p.get("vid"));
		User user;
		switch (action) {
		case "video/getlist":
			// With action "2" the list continues below pub_id; otherwise it starts at the newest
			// video. Either way the offset is 0, so only pub_id pages.
			return videoList(olderThan(newest(x -> true), "2".equals(p.get("action")) ? p.get("pub_id") : "0"), 0, size);
		case "video/gethots":
			return videoList(hottest(x -> true), 0, size);
		case "tag/getrandom":
			// The filtered list is shuffled each call, so repeated calls may order it differently.
			List<Video> sample = newest(x -> x.tags.contains(tag));
			Collections.shuffle(sample, random);
			return videoList(sample, 0, size);
		case "tag/getlatest":
			return videoList(olderThan(newest(x -> x.tags.contains(tag)), p.get("pub_id")), 0, size);
		case "tag/gethots":
			return videoList(hottest(x -> x.tags.contains(tag)), 0, size);
		case "search/get":
			String word = p.getOrDefault("word", "").toLowerCase();
			// Case-insensitive substring match on the title; page 3 with size 10 skips 20 videos.
			return videoList(newest(x -> x.title.toLowerCase().contains(word)), (page - 1) * size, size);
		case "album/getdetail":
			return videoList(newest(x -> x.album.equals(p.get("aid"))), (page - 1) * size, size);
		case "video/get":
			if (v == null) {
				return fail("404", "视频不存在");
			}
			// Comment id "0" asks for the newest page of comments.
			return ok(map("video", json(v), "comments", comments(v, "0", size)));
		case "comment/getlist":
			if (v == null) {
				return fail("404", "视频不存在");
			}
			return ok(map("comments", comments(v, p.get("comment_id"), size)));
		case "album/getlist":
			List<Album> sorted = new ArrayList<>(albums);
			sorted.sort(Comparator.comparingInt(a -> Integer.parseInt(a.ordid)));
			// A page past the end gives an empty list and is_more "0".
			int from = Math.min((page - 1) * size, sorted.size());
			int to = Math.min(from + size, sorted.size());
			return ok(map("albums", sorted.subList(from, to).stream().map(this::json).collect(Collectors.toList()),
					"is_more", to < sorted.size() ? "1" : "0"));
		case "album/get":
			Album album = album(p.get("aid"));
			if (album == null) {
				return fail("404", "专辑不存在");
			}
			return ok(map("album", json(album)));
		case "recommend/getlist":
			// LinkedHashMap keeps sections in the order their places first appear among the ads.
			Map<String, List<Object>> sections = new LinkedHashMap<>();
			for (Ad ad : ads) {
				sections.computeIfAbsent(ad.place, k -> new ArrayList<>()).add(json(ad));
			}
			// The "top" and "nav" places go to their own fields (null when absent), and only the
			// remaining places become named sections.
			List<Object> top = sections.remove("top"), nav = sections.remove("nav");
			List<Object> named = new ArrayList<>();
			sections.forEach((name, list) -> named.add(map("name", name, "list", list)));
			return ok(map("top_ads", top, "nav_ads", nav, "sections", named));
		case "recommend/click":
			// A missing recommend_id is counted under "".
			recommendClicks.merge(p.getOrDefault("recommend_id", ""), 1, Integer::sum);
			return ok(null);
		case "video/recode":
			if (v == null) {
				return fail("404", "视频不存在");
			}
			String videoAction = p.getOrDefault("action", "");
			// Every call is counted; action "1" also raises digs and "3" raises plays, and other
			// actions are only counted.
			records.merge("video:" + v.vid + ":" + videoAction, 1, Integer::sum);
			if (videoAction.equals("1")) {
				v.digs++;
			} else if (videoAction.equals("3")) {
				v.plays++;
			}
			return ok(null);
		case "album/recode":
			if (album(p.get("aid")) == null) {
				return fail("404", "专辑不存在");
			}
			records.merge("album:" + p.get("aid") + ":" + p.getOrDefault("action", ""), 1, Integer::sum);
			return ok(null);
		case "feedback/add":
			// The stored map holds every param, client_id included.
			feedback.add(p);
			return ok(null);
		case "log":
			statLog.add(p);
			return ok(null);
		case "user/signup":
			// The presence of open_id chooses a third-party signup; a second signup with the same
			// open_id and tp_type fails with 1001.
			if (p.containsKey("open_id")) {
				if (byThirdParty(p) != null) {
					return fail("1001", "该账号已注册");
				}
				user = newUser();
				user.tpType = p.get("tp_type");
				user.openId = p.get("open_id");
				user.tpInfo = p.get("tp_info");
				user.avatarUrl = p.get("avatar_url");
				user.sex = p.getOrDefault("sex", "0");
			} else {
				String email = p.getOrDefault("email", "");
				if (email.isEmpty()) {
					return fail("1000", "请填写邮箱");
				}
				if (users.stream().anyMatch(u -> email.equals(u.email))) {
					return fail("1001", "该邮箱已被注册");
				}
				user = newUser();
				user.email = email;
				user.pwd = p.get("pwd");
				user.avatarUrl = imageUrl("avatar");
			}
			// Both branches set the nickname, which is null when the param is missing.
			user.nickname = p.get("nickname");
			users.add(user);
			return ok(map("user", json(user)));
		case "user/login":
			if (p.containsKey("open_id")) {
				user = byThirdParty(p);
				if (user == null) {
					return fail("1003", "用户不存在");
				}
			} else {
				// Users without an email are skipped; the password must match exactly.
				user = users.stream().filter(u -> u.email != null && u.email.equals(p.get("email"))).findFirst().orElse(null);
				if (user == null || !user.pwd.equals(p.get("pwd"))) {
					return fail("1002", "邮箱或密码错误");
				}
			}
			return ok(map("user", json(user)));
		case "user/edit_nickname":
			// signedIn needs both a known uid and its matching token.
			user = signedIn(p);
			if (user == null) {
				return fail("1004", "请先登录");
			}
			user.nickname = p.get("nickname");
			return ok(null);
		case "comment/post":
			user = signedIn(p);
			if (user == null) {
				return fail("1004", "请先登录");
			}
			if (v == null) {
				return fail("404", "视频不存在");
			}
			// The time is now in epoch seconds; json(Comment) reads the poster's current nickname
			// and avatar, so a later nickname edit shows on older comments too.
			Comment c = newComment(v.vid, user.uid, user.nickname, user.avatarUrl, p.get("content"), System.currentTimeMillis() / 1000);
			v.comments.add(c);
			return ok(json(c));
		default:
			return null;
		}
	}

	private static Map<String, Object> ok(Object data) {
		return map("code", "200", "msg", "ok", "data", data);
	}

	private static Map<String, Object> fail(String code, String msg) {
		return map("code", code, "msg", msg);
	}

	/**
	 * parseInt(null) also throws NumberFormatException, so a missing param gets the fallback.
	 */
	private static int number(String s, int fallback) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	private User signedIn(Map<String, String> p) {
		User u = user(p.get("uid"));
		return u != null && u.token.equals(p.get("token")) ? u : null;
	}

	private User byThirdParty(Map<String, String> p) {
		// Callers check containsKey("open_id") first, so p.get("open_id") is non-null here.
		return users.stream().filter(u -> p.get("open_id").equals(u.openId) && u.tpType.equals(p.get("tp_type"))).findFirst().orElse(null);
	}

	/** Videos that pass the filter, newest (highest pub_id) first. */
	private List<Video> newest(Predicate<Video> filter) {
		List<Video> list = videos.stream().filter(filter).collect(Collectors.toList());
		// pub_id is compared as a number, so "10" sorts above "9".
		list.sort(Comparator.comparingLong((Video x) -> Long.parseLong(x.pubId)).reversed());
		return list;
	}

	/** Videos that pass the filter, most played first. */
	private List<Video> hottest(Predicate<Video> filter) {
		List<Video> list = newest(filter);
		// List.sort is stable, so videos with equal plays stay newest first.
		list.sort(Comparator.comparingInt((Video x) -> x.plays).reversed());
		return list;
	}

	/** The videos published before pub_id; all of them for a missing pub_id or "0". */
	private static List<Video> olderThan(List<Video> list, String pubId) {
		// number() parses an int, so a pub_id beyond the int range falls back to 0 and returns the
		// whole list.
		long before = number(pubId, 0);
		return before == 0 ? list : list.stream().filter(x -> Long.parseLong(x.pubId) < before).collect(Collectors.toList());
	}

	private Map<String, Object> videoList(List<Video> list, int from, int size) {
		// from is clamped into [0, list size]: page 0 gives from = -size, which becomes 0.
		from = Math.min(Math.max(from, 0), list.size());
		int to = Math.min(from + size, list.size());
		return ok(map("videos", list.subList(from, to).stream().map(this::json).collect(Collectors.toList()),
				"is_more", to < list.size() ? "1" : "0"));
	}

	/** Up to size comments of the video, newest first, older than comment_id unless it is "0" or missing. */
	private List<Object> comments(Video v, String commentId, int size) {
		int before = number(commentId, 0);
		List<Object> list = new ArrayList<>();
		// The loop walks from the end of the oldest-first list, so newest comes first: with ids
		// 1..5, comment_id 4 and size 2 it returns 3 and 2.
		for (int i = v.comments.size() - 1; i >= 0 && list.size() < size; i--) {
			Comment c = v.comments.get(i);
			if (before == 0 || c.id < before) {
				list.add(json(c));
			}
		}
		return list;
	}

	// ---- answer shapes (tv.lorlevia.model.*) ----

	private String url(String name, String vid) {
		// The URL pattern comes from the [urls] section, with every "{vid}" replaced.
		return settings.get("urls").get(name).replace("{vid}", vid);
	}

	private String imageUrl(String image) {
		return settings.get("urls").get("files") + "img/" + image + ".png";
	}

	/** img_url, img_width and img_height of an image, its size read from the PNG header. */
	private Object[] image(String image) {
		int[] wh = imageSizes.computeIfAbsent(image, k -> {
			try (InputStream in = Files.newInputStream(Paths.get(DATA + "files/img/" + k + ".png"))) {
				byte[] b = in.readNBytes(24);
				// In a PNG the 8-byte signature and the IHDR length and type come first, so width
				// sits in bytes 16-19 and height in bytes 20-23, big-endian.
				return new int[] { (b[16] & 0xff) << 24 | (b[17] & 0xff) << 16 | (b[18] & 0xff) << 8 | (b[19] & 0xff),
						(b[20] & 0xff) << 24 | (b[21] & 0xff) << 16 | (b[22] & 0xff) << 8 | (b[23] & 0xff) };
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		// A flat key/value array, so callers can pass it to map() and merge it into a video, album
		// or ad.
		return new Object[] { "img_url", imageUrl(image), "img_width", "" + wh[0], "img_height", "" + wh[1] };
	}

	private Map<String, Object> json(Video v) {
		// Every value is a string; comments is the live count, so posted comments raise it.
		Map<String, Object> m = map("id", "" + v.id, "vid", v.vid, "pub_id", v.pubId, "title", v.title, "duration", v.duration,
				"plays", "" + v.plays, "digs", "" + v.digs, "comments", "" + v.comments.size(), "publish_time", "" + v.publishTime,
				"share_url", url("share", v.vid), "is_popup", "0");
		m.putAll(map(image(v.image)));
		if (v.play.equals("m3u8")) {
			m.put("m3u8_url", url("m3u8", v.vid));
		}
		if (v.play.equals("html")) {
			m.put("html", url("html", v.vid));
		}
		m.put("web_url", url("web", v.vid));
		return m;
	}

	private Map<String, Object> json(Album a) {
		Map<String, Object> m = map("album_id", a.id, "name", a.name, "dynamic", a.dynamic, "is_hot", a.isHot, "ordid", a.ordid,
				"digs", "" + a.digs, "videos", "" + videos.stream().filter(v -> v.album.equals(a.id)).count());
		m.putAll(map(image(a.image)));
		return m;
	}

	/** An ad; for a video, album or tag target the empty title and image come from the target. */
	private Map<String, Object> json(Ad ad) {
		String title = ad.title, image = ad.image, duration = null;
		// When the target vid or aid is not found, the ad keeps its own title and image and has no
		// duration.
		Video v = ad.openType.equals("1") ? video(ad.url) : null;
		Album a = ad.openType.equals("2") ? album(ad.url) : null;
		if (v != null) {
			title = title.isEmpty() ? v.title : title;
			image = image.isEmpty() ? v.image : image;
			duration = v.duration;
		} else if (a != null) {
			title = title.isEmpty() ? a.name : title;
			image = image.isEmpty() ? a.image : image;
		} else if (ad.openType.equals("3") && title.isEmpty()) {
			// An unknown tag id gives a null title.
			title = tags.get(ad.url);
		}
		Map<String, Object> m = map("id", ad.id, "open_type", ad.openType, "url", ad.url, "title", title,
				"description", ad.description, "duration", duration);
		m.putAll(map(image(image)));
		return m;
	}

	private Map<String, Object> json(Comment c) {
		// For registered posters the user's current values replace those stored with the comment.
		User u = c.uid == null ? null : user(c.uid);
		return map("id", "" + c.id, "content", c.content, "create_time", "" + c.createTime,
				"nickname", u != null ? u.nickname : c.nickname, "avatar_url", u != null ? u.avatarUrl : c.avatarUrl);
	}

	private Map<String, Object> json(User u) {
		// The token goes out with the user, so signup and login hand the client what signedIn
		// checks.
		return map("uid", u.uid, "token", u.token, "sex", u.sex, "avatar_url", u.avatarUrl, "nickname", u.nickname);
	}
}
