// Stand-in for the app's backend (not the real server): one in-memory HTTP server, reached as the JVM's HTTP proxy, answering every /wisdom path, the mall, the AQI and the AMap weather paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    public interface Route {
        Object handle(Req r) throws Exception;
    }

    public static class Req {
        public String method, path;
        public Headers headers;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        public String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }
    }

    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public static class Env {
        final int status;
        final String msg;
        final JsonElement data;

        public Env(int status, String msg, JsonElement data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }
    }

    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        public Raw(String type, String text) {
            this(type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final String JSON = "application/json; charset=utf-8", HTML = "text/html; charset=utf-8";
    static final String[] SERVICE_TYPES = {"居家报修", "小区报修", "小区绿化", "其他"};

    private HttpServer server;
    public final JsonObject db;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Raw> uploads = new HashMap<>();
    final Map<String, JsonObject> taskKeys = new HashMap<>();

    BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LocalDate today = LocalDate.now();
        for (JsonObject p : all("patrolPlans")) {
            LocalDate start = today.plusDays(p.get("startDay").getAsLong());
            set(p, "startTime", start.toString(), "endTime", today.plusDays(p.get("endDay").getAsLong()).toString(),
                    "createTime", start.minusDays(1) + " 09:00:00");
        }
        routes();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer b = new BackendServer();
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            b.server.createContext("/", b::handle);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("backend stand-in on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8088).port());
    }

    public void route(String path, Route r) {
        routes.put(path, r);
    }

    private void routes() {
        String a = "/wisdom/app/";
        route(a + "account/login", r -> {
            JsonObject u = first("users", "phone", r.p("phone"));
            if (u == null || !s(u, "password").equals(r.p("password"))) throw new Fail(2, "手机号或密码错误");
            return new Env(0, "登录成功", obj("token", u.get("token"), "userType", u.get("userType")));
        });
        route(a + "account/version", r -> need(first("versions", "type", r.p("type").isEmpty() ? "0" : r.p("type")), "没有版本信息"));
        route(a + "account/checkBinding", r -> new JsonObject());

        route(a + "home/appHomePageData", r -> {
            JsonObject c = first("communities", "communityId", r.p("id")), u = userOrNull(r);
            if (c == null && u != null) c = first("communities", "communityId", s(u, "communityId"));
            if (c == null) c = all("communities").get(0);
            String cid = s(c, "communityId");
            return obj("communityId", c.get("communityId"), "communityName", c.get("communityName"),
                    "images", list(where("banners", "communityId", cid)), "shangpin", list(where("goods", "communityId", cid)),
                    "gonggao", latest(where("notices", "communityId", cid)), "xinwen", latest(news(cid, "1")),
                    "guanggao", list(where("ads", "communityId", cid)));
        });
        route(a + "home/appSwitchoverCommunity", r -> list(all("communities")));
        route(a + "home/appSwitchoverCommunitySubmit", r -> {
            JsonObject u = user(r);
            set(u, "communityId", need(first("communities", "communityId", r.p("id")), "小区不存在").get("communityId"));
            return done("切换成功");
        });
        route(a + "home/addClicks", r -> {
            String table = r.p("type").equals("0") ? "banners" : r.p("type").equals("1") ? "ads" : r.p("type").equals("2") ? "goods" : "";
            JsonObject item = need(table.isEmpty() ? null : first(table, "id", r.p("id")), "内容不存在");
            set(item, "clicks", item.get("clicks").getAsInt() + 1);
            return done("操作成功");
        });
        route(a + "home/getUrl", r -> {
            JsonObject urls = db.getAsJsonObject("urls");
            String t = r.p("type");
            if (t.equals("2")) return need(first("goods", "id", r.p("id")), "商品不存在").get("url");
            return urls.get(t.isEmpty() ? "mall" : t.equals("1") ? "sign" : urls.has(t) ? t : "orders");
        });
        route(a + "home/getHomeButton", r -> db.get("homeButtons"));
        route(a + "home/appSign", r -> {
            JsonObject u = user(r);
            String today = LocalDate.now().toString();
            if (s(u, "lastSign").equals(today)) return obj("status", 0, "message", "今天已经签到过了");
            set(u, "lastSign", today, "points", u.get("points").getAsInt() + 5);
            db.getAsJsonArray("points").add(obj("id", nextId("points", "id"), "userId", u.get("id"), "points", 5, "reason", "每日签到", "time", now()));
            return obj("status", 1, "message", "签到成功，积分+5");
        });
        route(a + "home/appCommunityNews", r -> sortedDesc(news(s(user(r), "communityId"), "1")));
        route(a + "home/appEfficiencyWenZheng", r -> sortedDesc(news(s(user(r), "communityId"), r.p("type").equals("1") ? "2" : "3")));
        route(a + "home/chargePileList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : where("chargePiles", "communityId", s(user(r), "communityId"))) out.add(copy(new JsonObject(), p, "deviceCode", "name", "address", "xy"));
            return out;
        });
        route(a + "home/pileChannelList", r -> {
            user(r);
            return need(first("chargePiles", "deviceCode", r.p("deviceCode")), "未找到该充电设备").get("channels");
        });
        route(a + "home/appSubmitPropertyRepairs", r -> {
            JsonObject u = user(r);
            String info = r.p("serviceInfo").trim(), t = now();
            if (info.isEmpty()) throw new Fail(2, "请输入报修内容");
            db.getAsJsonArray("repairs").add(obj("id", nextId("repairs", "id"), "reporterId", u.get("id"), "workerId", 0, "communityId", u.get("communityId"),
                    "state", 0, "orderStatus", 2, "serviceType", "0", "name", info, "serviceInfo", info, "adds", r.p("adds"),
                    "img", r.p("files").split(",")[0], "time", t, "creatime", t));
            return done("提交成功");
        });
        route(a + "home/appSubmitPropertyComplaint", r -> {
            JsonObject u = user(r);
            if (r.p("content").trim().isEmpty()) throw new Fail(2, "请输入投诉内容");
            db.getAsJsonArray("complaints").add(obj("id", nextId("complaints", "id"), "userId", u.get("id"), "communityId", u.get("communityId"),
                    "content", r.p("content").trim(), "files", r.p("files"), "creatime", now()));
            return done("提交成功");
        });
        route(a + "home/appPropertyManagementBuildingNumberList", r -> list(where("buildings", "communityId", s(user(r), "communityId"))));
        route(a + "home/appBuildingNumberManagement", r -> {
            user(r);
            return list(where("housekeepers", "buildingId", r.p("id")));
        });

        route(a + "my/appMyReportForRepair", r -> {
            JsonObject u = user(r);
            JsonArray out = new JsonArray();
            for (JsonObject o : where("repairs", "reporterId", s(u, "id"))) if (s(o, "state").equals(r.p("type"))) out.add(ownerView(o));
            return out;
        });
        route(a + "my/appMyRepairReport", r -> {
            JsonObject u = user(r);
            String t = r.p("type");
            JsonArray out = new JsonArray();
            for (JsonObject o : where("repairs", "workerId", s(u, "id"))) {
                String ws = workerState(o);
                if (ws != null && (t.isEmpty() || t.equals("0") || t.equals(ws))) out.add(workerView(o));
            }
            return out;
        });
        route(a + "home/toDealWith", r -> {
            JsonObject o = repair(r, "workerId");
            if (o.get("state").getAsInt() != 1 || o.get("orderStatus").getAsInt() != 2) throw new Fail(2, "该报修单不能接单");
            set(o, "orderStatus", 1);
            return done("接单成功");
        });
        route(a + "home/appSubmitMaintenanceInformation", r -> {
            JsonObject o = repair(r, "workerId");
            if (o.get("state").getAsInt() != 1) throw new Fail(2, "该报修单不在处理中");
            if (r.p("maintenanceRecords").trim().isEmpty()) throw new Fail(2, "请填写维修记录");
            set(o, "maintenanceRecords", r.p("maintenanceRecords"), "maintenanceImg", r.p("files"), "maintenanceCreateTime", now(),
                    "orderStatus", 1, "state", 2);
            return done("提交成功");
        });
        route(a + "home/appClosePropertyRepairs", r -> {
            JsonObject o = repair(r, "reporterId");
            if (o.get("state").getAsInt() > 1) throw new Fail(2, "该报修单不能关闭");
            if (r.p("closeInfo").trim().isEmpty()) throw new Fail(2, "请填写关闭原因");
            set(o, "state", 4, "closeInfo", r.p("closeInfo"), "closeTime", now());
            return done("关闭成功");
        });
        route(a + "home/appCompletePropertyRepairs", r -> {
            JsonObject o = repair(r, "reporterId");
            if (o.get("state").getAsInt() != 2) throw new Fail(2, "该报修单不是待确认状态");
            set(o, "state", 3, "startState", "0");
            return done("确认完成");
        });
        route(a + "home/appEvaluationPropertyRepairs", r -> {
            JsonObject o = repair(r, "reporterId");
            if (o.get("state").getAsInt() != 3 || !s(o, "startState").equals("0")) throw new Fail(2, "该报修单不能评价");
            set(o, "evaluation", r.p("evaluation"), "evaluateImg", r.p("files"), "starRating", r.p("starRating"),
                    "evaluationTime", now(), "startState", "1");
            return done("评价成功");
        });

        route(a + "my/getHouseMangerPone", r -> {
            JsonObject u = userOrNull(r), c = u == null ? null : first("communities", "communityId", s(u, "communityId"));
            return obj("customer_service_telephone", db.getAsJsonObject("platform").get("hotline"),
                    "phone", (c == null ? all("communities").get(0) : c).get("phone"));
        });
        route(a + "my/appMyHomePage", r -> copy(new JsonObject(), user(r), "nick", "photo", "balance"));
        route(a + "my/getMyQRCode", r -> new JsonPrimitive("SUNNYLIFE-PASS-" + s(user(r), "id") + "-" + LocalDate.now()));
        route(a + "my/appDetermineThePassword", r -> copy(new JsonObject(), user(r), "p1", "p2"));
        route(a + "my/getMySpaces", r -> list(where("spaces", "userId", s(user(r), "id"))));
        route(a + "my/getMyShares", r -> list(where("shares", "userId", s(user(r), "id"))));
        route(a + "my/getMyApplies", r -> list(where("applies", "userId", s(user(r), "id"))));
        route(a + "my/getMyPassRecords", r -> list(where("passRecords", "userId", s(user(r), "id"))));
        route(a + "my/chargeLogList", r -> list(where("chargeLogs", "userId", s(user(r), "id"))));
        route(a + "my/appMyMessage", r -> sortedDesc(where("messages", "userId", s(user(r), "id"))));
        route(a + "my/appMyPaymentRecord", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : where("payments", "userId", s(user(r), "id")))
                if (r.p("type").equals("2") || s(p, "state").equals(r.p("type"))) out.add(p);
            return out;
        });
        route(a + "my/getMyPoints", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : where("points", "userId", s(user(r), "id"))) {
                int n = p.get("points").getAsInt();
                if (n > 0 == r.p("flag").equals("1")) out.add(obj("name", p.get("reason"), "time", p.get("time"), "num", (n > 0 ? "+" : "") + n));
            }
            return out;
        });
        route(a + "my/appSetPassword", r -> {
            JsonObject u = user(r);
            String key = r.p("flag").equals("0") ? "password" : "payPassword", isSet = r.p("flag").equals("0") ? "p1" : "p2";
            if (r.p("password").isEmpty()) throw new Fail(2, "请输入新密码");
            if (u.get(isSet).getAsInt() == 1 && !r.p("oldPassword").equals(s(u, key))) throw new Fail(2, "原密码错误");
            set(u, key, r.p("password"), isSet, 1);
            return done("设置成功");
        });
        route(a + "my/appSoftwareSuggest", r -> {
            JsonObject u = user(r);
            if (r.p("content").trim().isEmpty()) throw new Fail(2, "请输入您的建议");
            db.getAsJsonArray("suggestions").add(obj("id", nextId("suggestions", "id"), "userId", u.get("id"), "content", r.p("content").trim(), "creatime", now()));
            return done("提交成功");
        });
        route(a + "my/appUpdateMyInformation", r -> {
            JsonObject u = user(r);
            if (r.p("nick").trim().isEmpty()) throw new Fail(2, "请输入昵称");
            set(u, "nick", r.p("nick").trim(), "photo", r.p("photo").isEmpty() ? s(u, "photo") : r.p("photo"));
            return done("保存成功");
        });
        route(a + "my/getMyAuthentication", r -> first("authentications", "userId", s(user(r), "id")));
        route(a + "my/appSubmitAuthentication", r -> certify(r, "authentications", 11, "authentication_name", "authentication_phone",
                "authentication_idcard", "communityRoomName", "face1", "idcard1", "idcard2"));
        route(a + "my/getMyRelatives", r -> list(where("relatives", "userId", s(user(r), "id"))));
        route(a + "my/appSubmitRelative", r -> certify(r, "relatives", 14, "authentication_name", "authentication_phone", "guanxi", "face1"));
        route(a + "my/getUserIdByToken", r -> obj("userId", user(r).get("id")));
        route(a + "my/getWyServiceTeam", r -> list(where("serviceTeam", "communityId", community(r))));
        route(a + "my/getWyServiceRegion", r -> list(where("phoneBook", "communityId", community(r))));
        route(a + "my/appUploadImg", r -> {
            user(r);
            byte[] f = r.files.get("file");
            if (f == null || !isImage(f)) return obj("code", 2, "msg", "请上传人脸照片");
            return obj("code", 0, "msg", store(f, r.fileNames.get("file")));
        });

        route(a + "disease/checkJurisdiction", r -> user(r).get("diseasePermission"));
        route(a + "disease/subFace", r -> {
            JsonObject u = user(r);
            if (r.p("type").equals("1")) return need(first("registrations", "uuid", r.p("uuid")), "无效的二维码");
            if (!r.p("type").equals("0") || r.p("image").isEmpty()) throw new Fail(2, "请先上传人脸照片");
            for (JsonObject reg : where("registrations", "image", r.p("image")))
                if (s(reg, "communityId").equals(r.p("id"))) return reg;
            long id = nextId("registrations", "id");
            JsonObject reg = obj("id", id, "communityId", Long.parseLong(r.p("id").isEmpty() ? "0" : r.p("id")), "uuid", "ncp-" + id,
                    "name", u.get("nick"), "phone", u.get("phone"), "address", "", "image", r.p("image"), "state", 0, "createTime", now());
            db.getAsJsonArray("registrations").add(reg);
            return reg;
        });

        route(a + "patrol/planList", r -> {
            JsonArray out = new JsonArray();
            String want = r.p("planState");
            for (JsonObject p : where("patrolPlans", "guardId", s(user(r), "id"))) {
                int st = planState(p);
                if (want.isEmpty() || want.equals("0") || want.equals(st + "")) out.add(set(p.deepCopy(), "planState", st));
            }
            return out;
        });
        route(a + "patrol/todoList", r -> {
            String uid = s(user(r), "id"), today = LocalDate.now().toString();
            JsonArray out = new JsonArray();
            for (JsonObject t : tasks(t -> guard(t).equals(uid) && s(t, "taskDate").equals(today))) out.add(todoView(t));
            return out;
        });
        route(a + "patrol/checkOrCode", r -> {
            JsonObject t = task(r), ad = addr(t);
            if (taskState(t) != 1) throw new Fail(2, "该任务不是待巡更状态");
            if (!s(t, "taskDate").equals(LocalDate.now().toString())) throw new Fail(2, "不在巡更日期内");
            String code = r.p("addrId");
            if (!code.equals(s(ad, "qrCode")) && !code.equals(s(ad, "addrId"))
                    || !r.p("taskAddrId").isEmpty() && !r.p("taskAddrId").equals(s(ad, "addrId")))
                throw new Fail(2, "二维码与巡更点不符");
            set(t, "checkInTime", now(), "checkInPosition", r.p("latitudeAndLongitude"));
            return new Env(0, "打卡成功", obj("taskId", t.get("taskId")));
        });
        route(a + "patrol/calendarState", r -> {
            JsonObject p = plan(r);
            Map<String, List<Integer>> days = new TreeMap<>();
            for (JsonObject t : tasks(t -> s(t, "planId").equals(s(p, "palnId"))))
                days.computeIfAbsent(s(t, "taskDate"), k -> new ArrayList<>()).add(taskState(t));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, List<Integer>> e : days.entrySet()) {
                List<Integer> st = e.getValue();
                out.add(obj("date", e.getKey(), "state", st.contains(1) ? 1 : st.contains(4) ? 4 : st.contains(5) ? 2 : 5));
            }
            return out;
        });
        route(a + "patrol/dateLinkageList", r -> {
            JsonObject p = plan(r);
            String date = r.p("taskDate").length() >= 10 ? r.p("taskDate").substring(0, 10) : r.p("taskDate");
            JsonArray out = new JsonArray();
            for (JsonObject t : tasks(t -> s(t, "planId").equals(s(p, "palnId")) && s(t, "taskDate").equals(date))) out.add(recordView(t));
            return out;
        });
        route(a + "patrol/addRecord", r -> {
            JsonObject t = r.p("taskId").matches("0?") ? scannedTask(r) : task(r);
            if (taskState(t) != 1) throw new Fail(2, "该任务不是待巡更状态");
            if (s(t, "checkInTime").isEmpty()) throw new Fail(2, "请先扫码打卡");
            set(t, "taskState", 2, "taskResult", r.p("taskResult"), "taskResultStr", r.p("taskResult"), "taskRemark", r.p("taskRemark"),
                    "taskImg1", r.p("taskImg1"), "taskImg2", r.p("taskImg2"), "taskImg3", r.p("taskImg3"), "modifyTime", now());
            return done("巡更记录提交成功");
        });

        route(a + "web/toSeePtPagePage", r -> new Raw(HTML, need404(db.getAsJsonObject("docs").get(r.p("type"))).getAsString()));
        route("/wisdom/page/*", r -> {
            String[] parts = r.path.substring("/wisdom/page/".length()).split("/");
            JsonElement page = db.getAsJsonObject("pages").get(parts[0]);
            if (page != null) return new Raw(HTML, page.getAsString());
            JsonObject item = need404(parts.length == 2 && db.has(parts[0]) && db.get(parts[0]).isJsonArray() ? first(parts[0], "id", parts[1]) : null);
            String title = item.has("title") ? s(item, "title") : s(item, "name");
            return new Raw(HTML, "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                    + "</h3><p>" + s(item, "creatime") + "</p><p>" + s(item, "content") + "</p></body></html>");
        });
        route("/wisdom/static/*", r -> {
            JsonObject images = db.getAsJsonObject("images");
            String name = r.path.substring(r.path.lastIndexOf('/') + 1).replaceAll("[0-9]*\\.[a-z]+$", "");
            return new Raw("image/png", Base64.getDecoder().decode(images.get(images.has(name) ? name : "default").getAsString()));
        });
        route("/wisdom/upload/*", r -> need404(uploads.get(r.path)));
        route("/wisdom/img/kindEditorUploadImg", r -> {
            byte[] f = r.files.get("file");
            JsonObject d = userOrNull(r) == null ? obj("error", 1, "message", "请先登录") : f == null ? obj("error", 1, "message", "请选择文件")
                    : obj("error", 0, "url", store(f, r.fileNames.get("file")));
            return new Raw(JSON, d.toString());
        });

        route("/app/ewei_shopv2_api.php", r -> {
            if (r.p("r").equals("diypage.getcatemerch")) return new Raw(JSON, obj("error", 0, "data", db.get("mallCategories")).toString());
            if (!r.p("r").equals("diypage.getnearmerch")) return new Raw(JSON, obj("error", 1, "message", "未知接口").toString());
            double lat = num(r.p("lat"), 38.0061), lng = num(r.p("lng"), 114.53122);
            List<JsonObject> ms = new ArrayList<>();
            for (JsonObject m : all("merchants")) {
                if (!r.p("cateid").isEmpty() && !r.p("cateid").equals("0") && !s(m, "cateid").equals(r.p("cateid"))) continue;
                double km = km(lat, lng, m.get("lat").getAsDouble(), m.get("lng").getAsDouble());
                ms.add(set(m.deepCopy(), "km", km, "distance", String.format(Locale.ROOT, "%.1fkm", km)));
            }
            ms.sort(Comparator.comparingDouble(m -> m.get("km").getAsDouble()));
            return new Raw(JSON, obj("error", 0, "data", list(ms)).toString());
        });
        route("/app/index.php", r -> new Raw(HTML, db.getAsJsonObject("pages").get("share").getAsString()));
        route("/Ecalender/api/v2/weather", r -> {
            JsonObject w = first("weather", "citykey", r.p("citykey"));
            return new Raw(JSON, obj("evn", obj("quality", w == null ? "" : s(w, "quality"))).toString());
        });
        // The key and extensions parameters are ignored here, so every request gets status "1" and
        // a lives list, unlike the AMap weather service, which rejects a request without a valid
        // key and returns forecasts instead of lives when extensions is all.
        route("/v3/weather/weatherInfo", r -> {
            JsonArray lives = new JsonArray();
            for (JsonObject w : all("weather"))
                if (s(w, "city").equals(r.p("city")) || s(w, "adcode").equals(r.p("city")))
                    lives.add(set(copy(new JsonObject(), w, "province", "city", "adcode", "weather", "temperature", "winddirection", "windpower",
                            "humidity"), "reporttime", now()));
            return new Raw(JSON, obj("status", "1", "count", lives.size() + "", "info", "OK", "infocode", "10000", "lives", lives).toString());
        });
    }

    private void handle(HttpExchange ex) throws IOException {
        Object res;
        int code = 200;
        try {
            URI uri = ex.getRequestURI();
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = uri.getPath();
            r.headers = ex.getRequestHeaders();
            form(r, uri.getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
            byte[] body = buf.toByteArray();
            String ct = r.headers.getFirst("Content-Type") == null ? "" : r.headers.getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (ct.startsWith("multipart/form-data")) {
                multipart(r, body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    r.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else {
                form(r, text);
            }
            Route rt = routes.get(r.path);
            for (String k : routes.keySet())
                if (rt == null && k.endsWith("*") && r.path.startsWith(k.substring(0, k.length() - 1))) rt = routes.get(k);
            if (rt == null) throw new Fail(404, "接口不存在: " + r.path);
            res = rt.handle(r);
        } catch (Fail f) {
            code = f.status == 404 ? 404 : 200;
            res = new Env(f.status, f.getMessage(), new JsonPrimitive(""));
        } catch (Exception e) {
            res = new Env(500, "服务器错误: " + e, new JsonPrimitive(""));
        }
        if (!(res instanceof Raw)) {
            Env env = res instanceof Env ? (Env) res : new Env(0, "操作成功", res == null ? JsonNull.INSTANCE : (JsonElement) res);
            res = new Raw(JSON, obj("header", obj("status", env.status, "msg", env.msg), "data", env.data).toString());
        }
        Raw raw = (Raw) res;
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(code, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private static void form(Req r, String s) throws IOException {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            r.params.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            String content = part.substring(split + 4);
            byte[] bytes = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), file.group(1));
            } else {
                r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public JsonObject userOrNull(Req r) {
        for (List<String> values : r.headers.values())
            for (String v : values) {
                JsonObject u = v.isEmpty() ? null : first("users", "token", v);
                if (u != null) return u;
            }
        return null;
    }

    public JsonObject user(Req r) {
        JsonObject u = userOrNull(r);
        if (u == null) throw new Fail(-1, "请先登录");
        return u;
    }

    public List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (s(o, key).equals(value)) out.add(o);
        return out;
    }

    public JsonObject first(String table, String key, String value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public long nextId(String table, String key) {
        long max = 0;
        for (JsonObject o : all(table)) max = Math.max(max, o.get(key).getAsLong());
        return max + 1;
    }

    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    public static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    static JsonObject copy(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.add(k, from.has(k) ? from.get(k) : new JsonPrimitive(""));
        return to;
    }

    static <T> T need(T o, String msg) {
        if (o == null) throw new Fail(2, msg);
        return o;
    }

    static <T> T need404(T o) {
        if (o == null) throw new Fail(404, "页面不存在");
        return o;
    }

    static Env done(String msg) {
        return new Env(0, msg, new JsonPrimitive(""));
    }

    static JsonArray list(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static double num(String s, double def) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private List<JsonObject> news(String communityId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : where("news", "communityId", communityId)) if (s(n, "type").equals(type)) out.add(n);
        return out;
    }

    private static JsonArray sortedDesc(List<JsonObject> l) {
        l.sort((x, y) -> s(y, "creatime").compareTo(s(x, "creatime")));
        return list(l);
    }

    private static JsonElement latest(List<JsonObject> l) {
        JsonArray a = sortedDesc(l);
        return a.size() == 0 ? JsonNull.INSTANCE : a.get(0);
    }

    private String community(Req r) {
        String c = r.p("communityId");
        return c.isEmpty() || c.equals("0") ? s(user(r), "communityId") : c;
    }

    private JsonObject certify(Req r, String table, int submitted, String... keys) {
        JsonObject u = user(r), c = first(table, "rId", r.p("id")), cm = need(first("communities", "communityId", community(r)), "小区不存在");
        boolean isNew = r.p("id").isEmpty() || r.p("id").equals("0");
        if (isNew && (r.p("authentication_name").isEmpty() || r.p("authentication_phone").isEmpty())) throw new Fail(2, "请填写姓名和手机号");
        if (!isNew && (c == null || !s(c, "userId").equals(s(u, "id")))) throw new Fail(2, "认证信息不存在");
        if (isNew) db.getAsJsonArray(table).add(c = obj("rId", nextId(table, "rId"), "userId", u.get("id")));
        for (String k : keys) if (isNew || !r.p(k).isEmpty()) set(c, k, r.p(k));
        return set(c, "communityId", cm.get("communityId"), "communityName", cm.get("communityName"),
                "state", r.p("authentication_name").isEmpty() ? 15 : submitted);
    }

    private String store(byte[] bytes, String fileName) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".png";
        String path = "/wisdom/upload/" + (uploads.size() + 1) + ext;
        uploads.put(path, new Raw(ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg" : "image/png", bytes));
        return s(db, "base") + path;
    }

    private static boolean isImage(byte[] b) {
        return b.length > 3 && ((b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G' || (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8);
    }

    private JsonObject repair(Req r, String ownerKey) {
        JsonObject u = user(r), o = first("repairs", "id", r.p("id"));
        if (o == null || !s(o, ownerKey).equals(s(u, "id"))) throw new Fail(2, "报修单不存在");
        return o;
    }

    private static String workerState(JsonObject o) {
        int st = o.get("state").getAsInt();
        if (st == 0 || s(o, "workerId").equals("0")) return null;
        return st == 1 ? "1" : st == 4 ? "4" : "2";
    }

    private JsonObject ownerView(JsonObject o) {
        JsonObject w = first("users", "id", s(o, "workerId"));
        return set(copy(new JsonObject(), o, "id", "orderStatus", "name", "time", "creatime", "img", "pq_time", "adds", "maintenanceRecords",
                "maintenanceImg", "maintenanceCreateTime", "starRating", "evaluateImg", "evaluation", "evaluationTime", "startState",
                "closeInfo", "closeTime"), "people", s(w, "nick"), "phone", s(w, "phone"));
    }

    private JsonObject workerView(JsonObject o) {
        JsonObject rep = first("users", "id", s(o, "reporterId"));
        String ws = workerState(o);
        return set(copy(new JsonObject(), o, "id", "orderStatus", "serviceInfo", "img", "adds", "creatime", "maintenanceRecords",
                "maintenanceImg", "maintenanceCreateTime", "closeInfo", "closeTime"), "service_state", ws,
                "serviceState", ws.equals("1") ? "未完成" : ws.equals("2") ? "已完成" : "已关闭",
                "serviceType", SERVICE_TYPES[Integer.parseInt(s(o, "serviceType"))], "name", s(rep, "nick"), "phone", s(rep, "phone"));
    }

    private static int planState(JsonObject p) {
        String today = LocalDate.now().toString();
        if (p.get("closed").getAsBoolean()) return 4;
        if (today.compareTo(s(p, "startTime")) < 0) return 1;
        return today.compareTo(s(p, "endTime")) > 0 ? 3 : 2;
    }

    private JsonObject plan(Req r) {
        JsonObject u = user(r), p = first("patrolPlans", "palnId", r.p("planId"));
        if (p == null || !s(p, "guardId").equals(s(u, "id"))) throw new Fail(2, "巡更计划不存在");
        return p;
    }

    private JsonObject task(Req r) {
        String uid = s(user(r), "id");
        List<JsonObject> l = tasks(t -> s(t, "taskId").equals(r.p("taskId")) && guard(t).equals(uid));
        if (l.isEmpty()) throw new Fail(2, "巡更任务不存在");
        return l.get(0);
    }

    /** The guard's pending task of today at the checkpoint whose code (or id) was scanned, checked in. */
    private JsonObject scannedTask(Req r) {
        String uid = s(user(r), "id"), code = r.p("addrId"), today = LocalDate.now().toString();
        List<JsonObject> l = tasks(t -> guard(t).equals(uid) && s(t, "taskDate").equals(today) && taskState(t) == 1
                && (code.equals(s(addr(t), "qrCode")) || code.equals(s(addr(t), "addrId"))));
        if (l.isEmpty()) throw new Fail(2, "巡更任务不存在");
        return set(l.get(0), "checkInTime", now());
    }

    private JsonObject planOf(JsonObject t) {
        return first("patrolPlans", "palnId", s(t, "planId"));
    }

    private String guard(JsonObject t) {
        return s(planOf(t), "guardId");
    }

    private JsonObject member(JsonObject t, String list, String key, String taskKey) {
        for (JsonElement e : planOf(t).getAsJsonArray(list))
            if (s(e.getAsJsonObject(), key).equals(s(t, taskKey))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject addr(JsonObject t) {
        return member(t, "patrolAddrList", "addrId", "addrId");
    }

    private JsonObject slot(JsonObject t) {
        return member(t, "patrolTimeSlotList", "timeSlotId", "slotId");
    }

    private List<JsonObject> tasks(Predicate<JsonObject> filter) {
        LocalDate today = LocalDate.now();
        JsonArray store = db.getAsJsonArray("tasks");
        for (JsonObject p : all("patrolPlans")) {
            LocalDate start = LocalDate.parse(s(p, "startTime")), end = LocalDate.parse(s(p, "endTime"));
            int cycle = p.get("cycleType").getAsInt();
            for (LocalDate d = start; !d.isAfter(end) && !d.isAfter(today); d = d.plusDays(1)) {
                if (cycle == 2 && d.getDayOfWeek() != start.getDayOfWeek() || cycle == 3 && d.getDayOfMonth() != start.getDayOfMonth()) continue;
                boolean done = p.getAsJsonArray("doneDays").contains(new JsonPrimitive(d.toEpochDay() - today.toEpochDay()));
                for (JsonElement sl : p.getAsJsonArray("patrolTimeSlotList"))
                    for (JsonElement ad : p.getAsJsonArray("patrolAddrList")) {
                        String key = s(p, "palnId") + "/" + d + "/" + s(sl.getAsJsonObject(), "timeSlotId") + "/" + s(ad.getAsJsonObject(), "addrId");
                        if (taskKeys.containsKey(key)) continue;
                        JsonObject t = obj("taskId", store.size() + 1, "planId", p.get("palnId"), "taskDate", d.toString(),
                                "slotId", sl.getAsJsonObject().get("timeSlotId"), "addrId", ad.getAsJsonObject().get("addrId"),
                                "taskState", done ? 2 : 1, "taskResult", done ? "0" : "", "taskResultStr", done ? "0" : "",
                                "taskRemark", done ? "室内环境整洁" : "", "modifyTime", done ? d + " " + s(sl.getAsJsonObject(), "startTime") + ":00" : "");
                        store.add(t);
                        taskKeys.put(key, t);
                    }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all("tasks")) if (filter.test(t)) out.add(t);
        out.sort(Comparator.comparing((JsonObject t) -> s(t, "taskDate")).thenComparing(t -> s(slot(t), "startTime")).thenComparing(t -> s(t, "addrId")));
        return out;
    }

    private int taskState(JsonObject t) {
        int st = t.get("taskState").getAsInt();
        if (st == 2 || st == 3) return st;
        if (planOf(t).get("closed").getAsBoolean()) return 5;
        String today = LocalDate.now().toString();
        if (s(t, "taskDate").compareTo(today) < 0) return 4;
        return s(t, "taskDate").equals(today) && LocalTime.now().isAfter(LocalTime.parse(s(slot(t), "endTime"))) ? 4 : 1;
    }

    private JsonObject todoView(JsonObject t) {
        JsonObject ad = addr(t), sl = slot(t);
        return set(copy(new JsonObject(), t, "taskId", "addrId", "taskDate", "taskResult", "taskResultStr", "taskRemark", "taskImg1", "taskImg2",
                "taskImg3", "modifyTime"), "taskState", taskState(t), "addrName", s(ad, "name"), "address", s(ad, "address"),
                "inspectionItems", s(ad, "inspectionItems"), "latitudeAndLongitude", s(ad, "latitudeAndLongitude"),
                "soltStartTime", s(sl, "startTime"), "soltendTime", s(sl, "endTime"));
    }

    private JsonObject recordView(JsonObject t) {
        JsonObject ad = addr(t), sl = slot(t);
        return set(copy(new JsonObject(), t, "taskId", "taskResultStr", "taskRemark", "taskImg1", "taskImg2", "taskImg3"),
                "patrolAddrId", t.get("addrId"), "taskState", taskState(t), "addrName", s(ad, "name"), "address", s(ad, "address"),
                "addrInspectionItems", s(ad, "inspectionItems"), "addrLatitudeAndLongitude", s(ad, "latitudeAndLongitude"),
                "taskStartTime", s(sl, "startTime"), "taskEndTime", s(sl, "endTime"), "modifyTimeStr", s(t, "modifyTime"));
    }
}
