// Stand-in for the app's API server (constant/ApiPart, ApiStores): in-memory state seeded from seed.json, loopback only.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.qcloud.tim.uikit.IMStore;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.toList;

public class ApiServer {
    static class User { String id, type, name, phone, password, scode, code, image, regions; }
    static class Clazz { String id, name; Map<String, String> courses = new LinkedHashMap<>(); List<String> subjects = new ArrayList<>(); }
    static class Rel { String userId, relation; }
    static class Student { String id, name, classId, image; List<Rel> parents = new ArrayList<>(); }
    static class Comment { String id, userId, type, author, target, content; }
    static class Post {
        String id, userId, content, time;
        List<String> classIds = new ArrayList<>(), pics = new ArrayList<>(), likes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
    }
    // notices, information, messages and homework share one shape
    static class Item { String id, classId, teacherId, userId, subject, content, image, course, type, message, refId, time; boolean read; List<String> readers = new ArrayList<>(); }
    static class Version { String forceUpdate, versionName, updateUrl, updateContent; int versionCode; }
    static class Seed {
        Map<String, String> school;
        Version version;
        List<User> users;
        List<Clazz> classes;
        List<Student> students;
        List<Post> posts;
        List<Item> schoolNotices, classNotices, information, messages, homework;
    }
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static final String SALT = "exueyun";
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("clientUser/clientLogin",
            "clientUser/clientSendMobile", "clientUser/checkVerificationCode", "clientUser/updateClientUserPassword", "version/checkVersion"));
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private final String base;
    private final Seed db;
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), bodies = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Set<String>> seen = new HashMap<>();
    private int seq = 100;
    private String ok, token;

    private ApiServer(int port) throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/seed.json");
        if (in == null) in = new FileInputStream("stubs/server/seed.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = gson.fromJson(r, Seed.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        for (User u : db.users) {
            u.password = md5(u.password + SALT);
            IMStore.addUser(u.scode, u.name, url(u.image));
        }
        // one IM group per class: its teachers and its students' parents
        for (Clazz c : db.classes) {
            Stream<String> ids = Stream.concat(c.courses.keySet().stream(),
                    db.students.stream().filter(st -> c.id.equals(st.classId)).flatMap(st -> st.parents.stream()).map(r -> r.userId));
            IMStore.addGroup(c.id, c.name, ids.map(id -> user(id).scode).collect(toList()));
        }
        files.put("app.apk", "stand-in apk".getBytes(StandardCharsets.UTF_8));
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    /** Starts on the given port (0: a free one), bound to 127.0.0.1 only. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    /** The last code clientSendMobile issued to this phone (the SMS is the phone's part). */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    /** How often an endpoint (its last two path parts, e.g. "jpush/updataUserRegister") was called. */
    public synchronized int hits(String endpoint) { return hits.getOrDefault(endpoint, 0); }

    /** The last request body (or query) of an endpoint as JSON. */
    public synchronized String lastBody(String endpoint) { return bodies.get(endpoint); }

    /** Publishes a newer release ("1": its update is forced, other values: optional), offered to older apps. */
    public synchronized void publish(String versionName, String forceUpdate) {
        db.version.versionCode++;
        db.version.versionName = versionName;
        db.version.forceUpdate = forceUpdate;
    }

    /** Compares dotted versions part by part ("1.0" equals "1.0.0"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0, i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] f = file(path.substring(7));
            if (f == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, String.valueOf(URLConnection.guessContentTypeFromName(path)), f);
            return;
        }
        if (path.startsWith("/page/")) {
            Item n = find(Stream.concat(db.schoolNotices.stream(), db.information.stream()).collect(toList()), x -> x.id.equals(path.substring(6)));
            String html = n == null ? "<html><body>页面不存在</body></html>" : "<html><body><h3>" + n.subject + "</h3>" + n.content + "</body></html>";
            send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String[] seg = path.split("/");
        String ep = seg.length > 1 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : path;
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Object answer;
        JsonObject q = new JsonObject();
        if (type.startsWith("multipart/")) q.addProperty("multipart", body.length);
        else if ("GET".equals(ex.getRequestMethod())) {
            String raw = ex.getRequestURI().getRawQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
        } else if (body.length > 0) {
            JsonElement e = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
            if (e != null && e.isJsonObject()) q = e.getAsJsonObject();
        }
        hits.merge(ep, 1, Integer::sum);
        bodies.put(ep, q.toString());
        ok = "成功";
        try {
            User me = null;
            if (!OPEN.contains(ep)) {
                String t = ex.getRequestHeaders().getFirst("token");
                if (t == null) t = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "");
                me = user(tokens.get(token = t));
                if (me == null) throw new Fail(401, "登录已失效，请重新登录");
            }
            Object content = dispatch(ep, q, me, t(body), type);
            answer = m("code", 200, "message", ok, "content", content);
        } catch (Fail f) {
            answer = m("code", f.code, "message", f.getMessage());
        }
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object dispatch(String ep, JsonObject q, User me, String raw, String type) {
        switch (ep) {
            case "clientUser/clientLogin": {
                User u = find(db.users, x -> x.phone.equals(s(q, "userAccount")));
                if (u == null || !"teacher".equals(u.type)) throw fail("账号不存在");
                if ("1".equals(s(q, "loginType"))) {
                    if (s(q, "verificationCode").isEmpty() || !s(q, "verificationCode").equals(codes.get(u.phone))) throw fail("验证码错误");
                    codes.remove(u.phone);
                } else if (!s(q, "password").equals(u.password)) throw fail("账号或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, u.id);
                ok = "登录成功";
                return m("token", t, "scode", u.scode, "userSign", md5(u.scode + "sig"), "userId", u.id, "schoolId", db.school.get("id"));
            }
            case "clientUser/clientSendMobile": {
                String p = s(q, "userAccount");
                if (!p.matches("1\\d{10}")) throw fail("手机号格式不正确");
                if (find(db.users, x -> x.phone.equals(p)) == null) throw fail("该手机号未注册");
                codes.put(p, String.format("%06d", random.nextInt(1000000)));
                ok = "验证码已发送";
                return null;
            }
            case "clientUser/checkVerificationCode":
                checkCode(q);
                return null;
            case "clientUser/updateClientUserPassword": {
                User u = checkCode(q);
                setPassword(u, q, "confirmPassword");
                codes.remove(u.phone);
                return null;
            }
            case "myOwner/updatePassword":
                setPassword(me, q, "passwordAgain");
                return null;
            case "clientUser/loginOut":
                tokens.remove(token);
                return null;
            case "jpush/updataUserRegister":
                return null;
            case "clientUser/getQcodeByMessage": {
                String id = s(q, "id");
                User u = find(db.users, x -> id.equals(x.scode) || id.equals(x.code) || id.equals(x.id));
                if (u == null) throw fail("未找到该用户");
                return Collections.singletonList(m("qcode", u.scode, "userName", u.name));
            }
            case "myOwner/teacherHomePage":
                return m("userName", me.name, "exueCode", me.code, "image", url(me.image), "phone", me.phone, "regions", me.regions,
                        "classBaseInfo", db.classes.stream().filter(c -> c.courses.containsKey(me.id)).map(c -> m("classId", c.id,
                                "className", c.name, "course", c.courses.get(me.id), "schoolName", db.school.get("name"))).collect(toList()));
            case "myOwner/updateUserInfo":
                if (q.has("userName")) {
                    if (s(q, "userName").trim().isEmpty()) throw fail("昵称不能为空");
                    me.name = s(q, "userName");
                }
                if (q.has("image")) me.image = s(q, "image");
                IMStore.addUser(me.scode, me.name, url(me.image));
                return null;
            case "myOwner/updateChildImage": {
                Student st = student(s(q, "childUserId"));
                if (st != null) st.image = s(q, "image");
                else {
                    User u = s(q, "childUserId").isEmpty() ? me : user(s(q, "childUserId"));
                    if (u == null) throw fail("用户不存在");
                    u.image = s(q, "image");
                    IMStore.addUser(u.scode, u.name, u.image);
                }
                return null;
            }
            case "myOwner/familyBaseInfo": {
                Student st = needStudent(q);
                return m("childUserName", st.name, "childImage", url(st.image), "familyParents", st.parents.stream().map(r -> {
                    User p = user(r.userId);
                    return m("parentName", p.name, "relation", r.relation, "phone", p.phone, "image", url(p.image));
                }).collect(toList()));
            }
            case "myOwner/addFamiilyParent": {
                Student st = needStudent(q);
                List<JsonObject> ps = new ArrayList<>();
                for (JsonElement e : arr(q, "parents")) ps.add(e.getAsJsonObject());
                if (ps.isEmpty()) throw fail("请填写家长信息");
                for (JsonObject p : ps) {
                    if (s(p, "userName").trim().isEmpty() || s(p, "relation").isEmpty()) throw fail("请完善家长信息");
                    if (!s(p, "phone").matches("1\\d{10}")) throw fail("手机号格式不正确");
                    User u = find(db.users, x -> x.phone.equals(s(p, "phone")));
                    if (u != null && find(st.parents, r -> r.userId.equals(u.id)) != null) throw fail("该家长已添加");
                }
                for (JsonObject p : ps) {
                    User u = find(db.users, x -> x.phone.equals(s(p, "phone")));
                    if (u == null) {
                        u = new User();
                        u.id = "P" + (++seq);
                        u.type = "parent";
                        u.name = s(p, "userName");
                        u.phone = s(p, "phone");
                        u.scode = "p" + u.phone;
                        u.code = "QX9" + seq;
                        db.users.add(u);
                        IMStore.addUser(u.scode, u.name, null);
                    }
                    Rel r = new Rel();
                    r.userId = u.id;
                    r.relation = s(p, "relation");
                    st.parents.add(r);
                }
                ok = "添加成功";
                return null;
            }
            case "myOwner/updateParentChildRelation": {
                Student st = needStudent(q);
                User u = find(db.users, x -> x.phone.equals(s(q, "phone")) || x.id.equals(s(q, "parentId")));
                Rel r = u == null ? null : find(st.parents, x -> x.userId.equals(u.id));
                if (r == null) throw fail("家长不存在");
                r.relation = s(q, "relation");
                return null;
            }
            case "version/checkVersion": {
                Version v = db.version;
                boolean older = compareVersions(s(q, "versionCode"), v.versionName) < 0;
                return m("forceUpdate", older ? v.forceUpdate : "0", "message", older ? "发现新版本" : "已是最新版本",
                        "versionCode", v.versionCode, "versionName", v.versionName, "updateUrl", url(v.updateUrl), "updateContent", v.updateContent);
            }
            case "version/addFeedback":
                if (s(q, "feedbackContent").trim().isEmpty()) throw fail("请输入反馈内容");
                ok = "感谢您的反馈";
                return null;
            case "clientSystemInformation/clientGetInformationList": {
                List<Item> l = newest(db.information, x -> true, x -> x.time);
                return m("totalNum", l.size(), "totalPage", pages(l, q), "pageNum", i(q, "pageNo", 1), "list", page(l, q).stream().map(n -> m(
                        "informationId", n.id, "informationSubject", n.subject, "informationContent", n.content, "removeHtmlInformationContent", strip(n.content),
                        "accessUrl", url(n.image), "clientAccessUrl", base + "/page/" + n.id, "createDate", n.time, "publishDate", n.time)).collect(toList()));
            }
            case "schoolNotice/querySchoolNoticePage": {
                List<Item> l = newest(db.schoolNotices, x -> true, x -> x.time);
                List<Item> pg = page(l, q);
                pg.forEach(n -> seen(me).add(n.id));
                return m("totalPage", pages(l, q), "list", pg.stream().map(n -> m("noticeSubject", n.subject, "removeHtmlNoticeContent", strip(n.content),
                        "schoolName", db.school.get("name"), "accessUrl", url(n.image), "clientAccessUrl", base + "/page/" + n.id, "publishDate", n.time)).collect(toList()));
            }
            case "classNotice/getClassNoticeTableData": {
                String app = s(q, "app");
                Set<String> mine = classes(me);
                List<Item> l = newest(db.classNotices, x -> app.isEmpty() ? mine.contains(x.classId) : app.equals(x.classId), x -> x.time);
                List<Item> pg = page(l, q);
                pg.forEach(n -> seen(me).add(n.id));
                return m("pageMap", m("totalPage", pages(l, q)), "result", pg.stream().map(n -> {
                    List<String> ps = parents(n.classId);
                    int read = (int) ps.stream().filter(n.readers::contains).count();
                    return m("noticeId", n.id, "className", clazz(n.classId).name, "teacherNickName", user(n.teacherId).name, "unReadNum", ps.size() - read,
                            "readNum", read, "content", n.content, "accessUrl", url(n.image), "publishTime", n.time);
                }).collect(toList()));
            }
            case "classNotice/publishNotice": {
                List<String> ids = strs(q, "classIds");
                if (ids.isEmpty()) throw fail("请选择班级");
                if (s(q, "informationContent").trim().isEmpty() && s(q, "accessUrl").isEmpty()) throw fail("请输入通知内容");
                if (!classes(me).containsAll(ids)) throw fail("无权向该班级发布");
                for (String id : ids) {
                    Item n = item();
                    n.classId = id;
                    n.teacherId = me.id;
                    n.content = s(q, "informationContent");
                    n.image = s(q, "accessUrl").isEmpty() ? null : s(q, "accessUrl");
                    db.classNotices.add(n);
                    seen(me).add(n.id);
                }
                ok = "发布成功";
                return null;
            }
            case "classNotice/removeNotice": {
                Item n = find(db.classNotices, x -> x.id.equals(s(q, "noticeId")));
                if (n == null) throw fail("通知不存在");
                if (!me.id.equals(n.teacherId)) throw fail("只能删除自己发布的通知");
                db.classNotices.remove(n);
                ok = "删除成功";
                return null;
            }
            case "classNotice/readDetail": {
                Item n = find(db.classNotices, x -> x.id.equals(s(q, "noticeId")));
                if (n == null) throw fail("通知不存在");
                List<Object> read = new ArrayList<>(), noRead = new ArrayList<>();
                for (Student st : db.students) {
                    if (!st.classId.equals(n.classId)) continue;
                    for (Rel r : st.parents) {
                        User p = user(r.userId);
                        (n.readers.contains(p.id) ? read : noRead).add(m("parentName", p.name, "studentName", st.name, "relation", r.relation,
                                "phone", p.phone, "image", url(p.image)));
                    }
                }
                return m("read", read, "noRead", noRead);
            }
            case "clientMessage/getSystemNotification": {
                List<Item> l = newest(db.messages, x -> me.id.equals(x.userId), x -> x.time);
                List<Item> pg = page(l, q);
                pg.forEach(n -> n.read = true);
                return m("pageMap", m("totalPage", pages(l, q)), "result", pg.stream().map(n -> m("messageId", "空间".equals(n.type) ? n.refId : n.id,
                        "type", n.type, "message", n.message, "messageTime", n.time)).collect(toList()));
            }
            case "clientMessage/getUnReadSysMessageNum": {
                Set<String> mine = classes(me);
                return m("sys", db.messages.stream().filter(x -> me.id.equals(x.userId) && !x.read).count(),
                        "schoolNotice", db.schoolNotices.stream().filter(x -> !seen(me).contains(x.id)).count(),
                        "classNotice", db.classNotices.stream().filter(x -> mine.contains(x.classId) && !seen(me).contains(x.id)).count());
            }
            case "classhomework/showAllSubjects": {
                Clazz c = clazz(s(q, "classId"));
                if (c == null) throw fail("班级不存在");
                return c.subjects;
            }
            case "classhomework/publishHomeWork": {
                if (!classes(me).contains(s(q, "classId"))) throw fail("请选择发布班级");
                if (s(q, "course").isEmpty()) throw fail("请选择科目");
                if (s(q, "informationContent").trim().isEmpty()) throw fail("作业内容不能为空");
                Item h = item();
                h.classId = s(q, "classId");
                h.teacherId = me.id;
                h.course = s(q, "course");
                h.content = s(q, "informationContent");
                db.homework.add(h);
                ok = "发布成功";
                return null;
            }
            case "classhomework/listHomework": {
                List<Item> l = newest(db.homework, x -> me.id.equals(x.teacherId), x -> x.time);
                return m("pageMap", m("totalPage", pages(l, q)), "result", page(l, q).stream().map(h -> m("className", clazz(h.classId).name,
                        "subject", h.course, "content", h.content, "publishDate", h.time)).collect(toList()));
            }
            case "userDynamic/getChildrenClassList":
                if ("teacher".equals(me.type)) return db.classes.stream().filter(c -> c.courses.containsKey(me.id))
                        .map(c -> m("classId", c.id, "className", c.name)).collect(toList());
                return db.students.stream().filter(st -> find(st.parents, r -> r.userId.equals(me.id)) != null)
                        .map(st -> m("classId", st.classId, "className", clazz(st.classId).name, "studentId", st.id)).collect(toList());
            case "userDynamic/publishDynamic": {
                Post p = new Post();
                p.classIds = strs(q, "classResDtos");
                p.pics = strs(q, "dynamicPicUrl");
                p.content = s(q, "dynamicContent");
                if (p.classIds.isEmpty()) throw fail("请选择班级");
                if (p.content.trim().isEmpty() && p.pics.isEmpty()) throw fail("请输入动态内容");
                if (!classes(me).containsAll(p.classIds)) throw fail("无权向该班级发布");
                p.id = "D" + (++seq);
                p.userId = me.id;
                p.time = now();
                db.posts.add(p);
                ok = "发布成功";
                return null;
            }
            case "userDynamic/getDynamic": {
                Set<String> mine = classes(me);
                return space(newest(db.posts, p -> !Collections.disjoint(p.classIds, mine), p -> p.time), q, me);
            }
            case "userDynamic/queryMyDynamic":
                return space(newest(db.posts, p -> p.userId.equals(me.id), p -> p.time), q, me);
            case "userDynamic/queryOtherPersonalDynamicList":
                return space(others(q), q, me);
            case "userDynamic/queryOtherPersonalDynamic":
                return m("dynamicPic", others(q).stream().flatMap(p -> p.pics.stream()).map(this::url).collect(toList()));
            case "userDynamic/queryDynamicById":
                return m("totalPage", 1, "list", Collections.singletonList(post(needPost(q), me)));
            case "userDynamic/likeDynamic": {
                Post p = needPost(q);
                if (!p.likes.remove(me.id)) {
                    p.likes.add(me.id);
                    notify(p.userId, me, display(me) + "赞了你的动态", p.id);
                }
                return null;
            }
            case "userDynamic/addComment": {
                Post p = needPost(q);
                Comment c = new Comment();
                c.content = s(q, "commentContent");
                if (c.content.trim().isEmpty()) throw fail("评论内容不能为空");
                c.id = "K" + (++seq);
                c.userId = me.id;
                c.type = "2".equals(s(q, "commentType")) ? "2" : "1";
                c.author = s(q, "userName");
                c.target = s(q, "createUserId");
                p.comments.add(c);
                notify(p.userId, me, display(me) + "评论了你的动态：" + c.content, p.id);
                if ("2".equals(c.type) && !c.target.equals(p.userId)) notify(c.target, me, display(me) + "回复了你：" + c.content, p.id);
                return c.id;
            }
            case "userDynamic/deleteCommentById": {
                for (Post p : db.posts) {
                    Comment c = find(p.comments, x -> x.id.equals(s(q, "commentId")));
                    if (c == null) continue;
                    if (!c.userId.equals(me.id) && !p.userId.equals(me.id)) throw fail("无权删除该评论");
                    p.comments.remove(c);
                    return null;
                }
                throw fail("评论不存在");
            }
            case "userDynamic/deleteDynamic": {
                Post p = needPost(q);
                if (!p.userId.equals(me.id)) throw fail("只能删除自己的动态");
                db.posts.remove(p);
                ok = "删除成功";
                return null;
            }
            case "cos/upload":
            case "cos/batchUpload": {
                List<Object> out = new ArrayList<>();
                String[] parts = raw.split("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
                for (String part : parts) {
                    int h = part.indexOf("\r\n\r\n");
                    Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                    if (!fn.find()) continue;
                    String name = new String(fn.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    String key = (++seq) + "-" + name.replaceAll("[^\\w.-]", "_");
                    byte[] data = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                    files.put(key, data);
                    out.add(m("accessUrl", base + "/files/" + key, "fileName", name, "fileSize", data.length,
                            "fileType", key.contains(".") ? key.substring(key.lastIndexOf('.') + 1) : "", "success", true));
                }
                if (out.isEmpty()) throw fail("请选择文件");
                ok = "上传成功";
                return ep.equals("cos/upload") ? out.get(0) : out;
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    private User checkCode(JsonObject q) {
        User u = find(db.users, x -> x.phone.equals(s(q, "userAccount")));
        if (u == null) throw fail("账号不存在");
        if (s(q, "verificationCode").isEmpty() || !s(q, "verificationCode").equals(codes.get(u.phone))) throw fail("验证码错误");
        return u;
    }

    private void setPassword(User u, JsonObject q, String again) {
        String p = s(q, "password");
        if (p.isEmpty() || p.equals(md5(SALT))) throw fail("密码不能为空");
        if (!p.equals(s(q, again))) throw fail("两次密码不一致");
        u.password = p;
    }

    private Map<String, Object> space(List<Post> l, JsonObject q, User me) {
        return m("totalPage", pages(l, q), "list", page(l, q).stream().map(p -> post(p, me)).collect(toList()));
    }

    private Map<String, Object> post(Post p, User me) {
        User u = user(p.userId);
        return m("pid", p.id, "userId", u.id, "code", u.scode, "classId", p.classIds.isEmpty() ? null : p.classIds.get(0),
                "nickName", p.classIds.stream().map(c -> clazz(c).name).collect(joining("、")), "studentParentName", display(u),
                "pic", url(u.image), "dynamicContent", p.content, "createDate", p.time,
                "picUrlList", p.pics.isEmpty() ? null : p.pics.stream().map(this::url).collect(joining(",")),
                "isMyDynamic", u.id.equals(me.id), "isLike", !p.likes.contains(me.id),
                "likePersonList", p.likes.stream().map(id -> m("userId", id, "andStudentRelation", display(user(id)))).collect(toList()),
                "commentDtoList", p.comments.stream().map(c -> m("pid", c.id, "commentType", c.type, "author", c.author,
                        "commenter", display(user(c.userId)), "content", c.content, "creatorId", c.userId)).collect(toList()));
    }

    private List<Post> others(JsonObject q) {
        User u = find(db.users, x -> x.scode.equals(s(q, "code")));
        if (u == null) throw fail("用户不存在");
        String c = s(q, "classId");
        return newest(db.posts, p -> p.userId.equals(u.id) && (c.isEmpty() || p.classIds.contains(c)), p -> p.time);
    }

    /** A teacher by name; a parent as child's name plus relation, e.g. 刘小明妈妈. */
    private String display(User u) {
        for (Student st : db.students) {
            Rel r = find(st.parents, x -> x.userId.equals(u.id));
            if (r != null) return st.name + r.relation;
        }
        return u.name;
    }

    private void notify(String to, User from, String text, String postId) {
        if (to == null || to.equals(from.id) || user(to) == null) return;
        Item n = item();
        n.userId = to;
        n.type = "空间";
        n.message = text;
        n.refId = postId;
        db.messages.add(n);
    }

    private Set<String> classes(User u) {
        Set<String> s = new LinkedHashSet<>();
        for (Clazz c : db.classes) if (c.courses.containsKey(u.id)) s.add(c.id);
        for (Student st : db.students) if (find(st.parents, r -> r.userId.equals(u.id)) != null) s.add(st.classId);
        return s;
    }

    private List<String> parents(String classId) {
        return db.students.stream().filter(st -> st.classId.equals(classId)).flatMap(st -> st.parents.stream()).map(r -> r.userId).collect(toList());
    }

    private Set<String> seen(User u) { return seen.computeIfAbsent(u.id, k -> new HashSet<>()); }

    private Item item() {
        Item n = new Item();
        n.id = "X" + (++seq);
        n.time = now();
        return n;
    }

    private User user(String id) { return id == null ? null : find(db.users, x -> x.id.equals(id)); }

    private Clazz clazz(String id) { return find(db.classes, x -> x.id.equals(id)); }

    private Student student(String id) { return find(db.students, x -> x.id.equals(id)); }

    private Student needStudent(JsonObject q) {
        Student st = student(s(q, "childUserId"));
        if (st == null) throw fail("学生不存在");
        return st;
    }

    private Post needPost(JsonObject q) {
        Post p = find(db.posts, x -> x.id.equals(s(q, "dynamicId")));
        if (p == null) throw fail("动态不存在或已删除");
        return p;
    }

    private byte[] file(String key) throws IOException {
        byte[] f = files.get(key);
        if (f != null || !key.startsWith("seed")) return f;
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, key.hashCode() | 0x404040);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String url(String u) { return u != null && u.startsWith("/") ? base + u : u; }

    private int pages(List<?> l, JsonObject q) {
        int size = Math.max(1, i(q, "pageSize", 10));
        return Math.max(1, (l.size() + size - 1) / size);
    }

    private <T> List<T> page(List<T> l, JsonObject q) {
        int size = Math.max(1, i(q, "pageSize", 10)), from = (Math.max(1, i(q, "pageNo", 1)) - 1) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static <T> List<T> newest(Collection<T> in, Predicate<T> f, Function<T, String> time) {
        List<T> l = in.stream().filter(f).collect(toList());
        Collections.reverse(l);
        l.sort((a, b) -> time.apply(b).compareTo(time.apply(a)));
        return l;
    }

    private static <T> T find(Collection<T> in, Predicate<T> f) {
        for (T t : in) if (f.test(t)) return t;
        return null;
    }

    private static String s(JsonObject q, String k) {
        JsonElement e = q.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject q, String k, int d) {
        try {
            return Integer.parseInt(s(q, k));
        } catch (NumberFormatException e) {
            return d;
        }
    }

    private static JsonArray arr(JsonObject q, String k) {
        return q.get(k) != null && q.get(k).isJsonArray() ? q.getAsJsonArray(k) : new JsonArray();
    }

    /** Strings of an array; objects give their classId (classResDtos). */
    private static List<String> strs(JsonObject q, String k) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : arr(q, k)) l.add(e.isJsonObject() ? s(e.getAsJsonObject(), "classId") : e.getAsString());
        return l;
    }

    private static Fail fail(String msg) { return new Fail(500, msg); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String strip(String html) { return html == null ? null : html.replaceAll("<[^>]*>", ""); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static String t(byte[] b) { return new String(b, StandardCharsets.ISO_8859_1); }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
