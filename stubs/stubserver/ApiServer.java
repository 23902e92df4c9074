// Stand-in for the app's HTTP API server (not to be had here): every path the app calls, served from
// in-memory state that a JSON data file gives at start. SMS codes go to the log instead of a phone.
// A member's level is only what the data file says. Run: stubserver.ApiServer DATA_FILE [PORT]
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.logging.Logger;

public class ApiServer {
    public int pageSize = 10;
    static final Map<String, String> MESSAGES = Map.of("user/getverification", "验证码已发送", "user/login", "登录成功",
            "user/loginForPass", "登录成功", "friend/inviteUser", "邀请已发送", "friend/acceptInviteFriend", "已同意邀请",
            "friend/deleteFriend", "已移除好友", "friend/setMyheartUserNickname", "备注已修改", "user/setUserInfo", "修改成功",
            "user/setMonthly", "设置成功", "user/deleteMyself", "账号已注销");

    public static class User { public String uid, phone, password, nickname = "", level = "0", monthly = "-1"; public long exptime; public transient byte[] headpic; }
    public static class Follow { public String from, to, remark = ""; }
    public static class Message { public String id, uid, from, type = "normal", content; public int state; }
    public static class Alarm { public String uid, content, time; public boolean read; }

    public static class Data {
        public String service_id = "0";
        public List<User> users = new ArrayList<>();
        public List<Follow> follows = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<Alarm> alarms = new ArrayList<>();
        public JsonObject share, link, about, pay;
    }

    public final Data data;
    public final HttpServer server;
    public final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> verifications = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100000;

    public ApiServer(Data data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Data data = new Gson().fromJson(Files.readString(Paths.get(args[0])), Data.class);
        Logger.getGlobal().info("API at http://localhost:" + new ApiServer(data, args.length > 1 ? Integer.parseInt(args[1]) : 8080).port() + "/");
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = new byte[0];
        if (path.startsWith("img/")) {
            User user = find(u -> u.uid.equals(path.substring(4)));
            body = user == null || user.headpic == null ? body : user.headpic;
        } else {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                synchronized (this) {
                    answer.put("data", route(path, form, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/"));
                }
                answer.put("code", 200);
                answer.put("msg", MESSAGES.getOrDefault(path, ""));
            } catch (IllegalStateException e) {
                answer.put("code", 400);
                answer.put("msg", e.getMessage());
            }
            body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(String path, Map<String, String> f, String img) {
        User user = find(u -> u.uid.equals(f.get("uid")));
        Map<String, Object> d = new LinkedHashMap<>();
        switch (path) {
            case "index/index":
                d.put("alarm", user == null ? 0 : data.alarms.stream().filter(a -> a.uid.equals(user.uid) && !a.read).count());
            case "user/userCenter":
                return userCenter(user, img, d);
            case "pay/getPayInfo":
                return data.pay;
            case "index/aboutUs":
                return data.about;
            case "user/getverification": {
                String phone = f.getOrDefault("phone", "");
                check(phone.matches("\\d{11}"), "请输入正确的手机号码");
                String code = String.format("%06d", random.nextInt(1000000)), token = UUID.randomUUID().toString();
                codes.put(phone, code);
                verifications.put(token, phone);
                Logger.getGlobal().info("SMS code for " + phone + ": " + code);
                return Map.of("verify_list", token);
            }
            case "user/login": {
                String phone = verifications.get(f.get("verify_list"));
                check(phone != null && phone.equals(f.get("phone")) && f.get("code").equals(codes.get(phone)), "验证码错误");
                codes.remove(phone);
                User u = find(x -> x.phone.equals(phone));
                if (u == null) {
                    u = new User();
                    u.uid = String.valueOf(++seq);
                    u.phone = phone;
                    data.users.add(u);
                }
                return login(u);
            }
            case "user/loginForPass": {
                User u = find(x -> x.phone.equals(f.get("phone")));
                check(u != null && u.password != null && u.password.equals(f.get("password")), "手机号或密码错误");
                return login(u);
            }
        }
        check(user != null, "请先登录");
        switch (path) {
            case "index/getMyheartUser": {
                List<Object> rows = new ArrayList<>();
                for (Follow follow : data.follows) {
                    User friend = find(u -> u.uid.equals(follow.to));
                    if (follow.from.equals(user.uid) && friend != null) {
                        rows.add(Map.of("id", friend.uid, "name", follow.remark.isEmpty() ? name(friend) : follow.remark,
                                "img", friend.headpic == null ? "" : img + friend.uid, "tel", friend.phone));
                    }
                }
                return Map.of("heart_list", page(rows, f));
            }
            case "msg/getAlarmList": {
                return page(data.messages.stream().filter(m -> m.uid.equals(user.uid) && m.type.equals(f.get("type"))).collect(Collectors.toList()), f);
            }
            case "msg/userAlarmList": {
                List<Alarm> alarms = data.alarms.stream().filter(a -> a.uid.equals(user.uid)).collect(Collectors.toList());
                alarms.forEach(a -> a.read = true);
                return Map.of("list", alarms);
            }
            case "friend/inviteUser": {
                User to = find(u -> u.phone.equals(f.get("phone")));
                check(to != null && to != user, to == null ? "该用户还未注册" : "不能邀请自己");
                Message m = new Message();
                m.id = String.valueOf(++seq);
                m.uid = to.uid;
                m.from = user.uid;
                m.content = name(user) + "邀请您共享位置";
                data.messages.add(m);
                return Map.of("phone", to.phone);
            }
            case "friend/acceptInviteFriend": {
                Message m = data.messages.stream().filter(x -> x.id.equals(f.get("id")) && x.uid.equals(user.uid))
                        .findFirst().orElseThrow(() -> new IllegalStateException("邀请不存在"));
                follow(user.uid, m.from);
                follow(m.from, user.uid);
                m.state = 9;
                return d;
            }
            case "friend/deleteFriend":
                data.follows.remove(following(user, f.get("id")));
                return null;
            case "friend/setMyheartUserNickname":
                following(user, f.get("id")).remark = f.get("nickname");
                return null;
            case "user/setUserInfo":
                if ("headpic".equals(f.get("type"))) {
                    user.headpic = Base64.getDecoder().decode(f.get("headpic"));
                } else {
                    user.nickname = f.get("nickname");
                }
                return userCenter(user, img, d);
            case "user/setMonthly":
                user.monthly = f.get("monthly");
                return null;
            case "user/deleteMyself":
                data.users.remove(user);
                data.follows.removeIf(x -> x.from.equals(user.uid) || x.to.equals(user.uid));
                data.messages.removeIf(x -> x.uid.equals(user.uid) || x.from.equals(user.uid));
                data.alarms.removeIf(x -> x.uid.equals(user.uid));
                return null;
        }
        throw new IllegalStateException("接口不存在：" + path);
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new IllegalStateException(msg);
        }
    }

    private Map<String, Object> login(User u) {
        return Map.of("uid", u.uid, "level", u.level, "exptime", u.exptime, "baidu_sid", data.service_id);
    }

    private Map<String, Object> userCenter(User u, String img, Map<String, Object> d) {
        d.put("userinfo", u == null ? Map.of("username", "", "level", "0") : Map.of("username", name(u), "level", u.level,
                "headpic", u.headpic == null ? "" : img + u.uid, "exptime", u.exptime, "monthly", u.monthly));
        d.put("link", data.link);
        d.put("share", data.share);
        return d;
    }

    private Map<String, Object> page(List<?> rows, Map<String, String> f) {
        int from = Math.min((Integer.parseInt(f.getOrDefault("page", "1")) - 1) * pageSize, rows.size());
        int to = Math.min(from + pageSize, rows.size());
        return Map.of("list", rows.subList(from, to), "lastepage", to >= rows.size() ? 1 : 0);
    }

    private static String name(User u) { return u.nickname.isEmpty() ? u.phone : u.nickname; }

    private User find(Predicate<User> test) { return data.users.stream().filter(test).findFirst().orElse(null); }

    private Follow following(User me, String id) {
        return data.follows.stream().filter(x -> x.from.equals(me.uid) && x.to.equals(id))
                .findFirst().orElseThrow(() -> new IllegalStateException("好友不存在"));
    }

    private void follow(String from, String to) {
        if (data.follows.stream().noneMatch(x -> x.from.equals(from) && x.to.equals(to))) {
            Follow follow = new Follow();
            follow.from = from;
            follow.to = to;
            data.follows.add(follow);
        }
    }
}
