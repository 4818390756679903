// Stand-in for the app's API gateway (puwaiyoudao/... endpoints of CarService), for tests and the start command.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Predicate;

/** Answers each endpoint with the result in the shape of the bean that CarService declares for it. */
final class Gateway {
    private static final SecureRandom RND = new SecureRandom();
    private static final int PAGE_SIZE = 10;
    private static final String[] PROFILE = {"name", "nickname", "gender", "email", "birthday", "wechat_name", "city",
            "province", "district", "hospital", "department", "title", "post_code", "identity", "avatar", "telephone"};
    private static final String[] COOPERATION = {"cooperation_title", "cooperation_detail", "company_phone",
            "company_address", "company_province", "company_city", "company_district", "cooperation_cover"};

    interface Handler {
        JsonElement run(Q q);
    }

    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** The request's query fields. */
    static final class Q {
        final Map<String, String> m;

        Q(Map<String, String> m) {
            this.m = m;
        }

        boolean has(String k) {
            return m.containsKey(k);
        }

        String s(String k) {
            String v = m.get(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int me() {
            return i("user_id");
        }
    }

    private final Store s;
    private final Map<String, Handler> routes = new HashMap<>();

    Gateway(Store s) {
        this.s = s;
        user();
        content();
        qaAndComments();
        instruct();
        social();
    }

    /** The envelope {"code","message","result"}, or null when no endpoint has this path. */
    JsonObject handle(String path, Map<String, String> query) {
        Handler h = routes.get(path.startsWith("/") ? path.substring(1) : path);
        if (h == null) return null;
        JsonObject r = new JsonObject();
        try {
            JsonElement result;
            synchronized (s) {
                result = h.run(new Q(query));
            }
            r.addProperty("code", 0);
            r.addProperty("message", "");
            r.add("result", result);
        } catch (Fail e) {
            r.addProperty("code", 1);
            r.addProperty("message", e.getMessage());
            r.add("result", JsonNull.INSTANCE);
        }
        return r;
    }

    private void on(String path, Handler h) {
        routes.put("puwaiyoudao/" + path, h);
    }

    // ---- user ----

    private void user() {
        on("user/sendSmsNumber", q -> {
            String code = String.format("%06d", RND.nextInt(1_000_000));
            s.sms(q.s("telephone"), code);
            return str(code);
        });
        on("user/registUser", q -> {
            String phone = q.s("telephone");
            if (phone.isEmpty()) throw new Fail("telephone is required");
            JsonObject u = byPhone(phone);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("telephone", phone);
                for (String k : PROFILE) if (!u.has(k)) u.addProperty(k, "");
                u.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                u.addProperty("vip_level", 0);
                u.addProperty("is_star_doctor", 0);
                u.addProperty("instruction_price", 0);
                u.addProperty("address", "");
                u = s.add("users", u);
            }
            return u.deepCopy();
        });
        on("user/getSession", q -> {
            String session = hex(16);
            JsonObject u = byPhone(q.s("telephone"));
            if (u != null) u.addProperty("session_id", session);
            return str(session);
        });
        on("user/getUserInfo", q -> userView(need("users", q.has("id") ? q.i("id") : q.me()), q.me()));
        on("user/getTaInfo", q -> userView(need("users", q.i("to_user_id")), q.me()));
        on("user/updateUser", q -> {
            JsonObject u = need("users", q.i("id") != 0 ? q.i("id") : q.me());
            for (String k : PROFILE) if (!q.s(k).isEmpty()) u.addProperty(k, q.s(k));
            u.addProperty("updated", Store.now());
            return str(u.get("id").getAsString());
        });
        on("user/getStarDoctorList", q -> {
            boolean star = "0".equals(q.s("type"));
            return list(s.where("users", u -> star ? I(u, "is_star_doctor") == 1 : "专家".equals(S(u, "identity"))),
                    u -> userView(u, q.me()));
        });
        on("user/getTaList", q -> {
            int to = q.i("to_user_id");
            JsonObject r = new JsonObject();
            switch (q.s("type")) {
                case "1": r.add("introList", list(s.where("intros", by(to)), JsonObject::deepCopy)); break;
                case "2": r.add("myFreeVideoList", list(Store.newestFirst(s.where("videos", by(to))), v -> videoView(v, q.me()))); break;
                case "3": r.add("courseList", list(Store.newestFirst(s.where("courses", by(to))), c -> courseView(c, q.me()))); break;
                case "4": r.add("qaList", list(Store.newestFirst(s.where("qa", by(to).and(Gateway::isQuestion))), x -> qaView(x, q.me()))); break;
                default: throw new Fail("unknown type " + q.s("type"));
            }
            return r;
        });
        on("user/addIntroduce", q -> {
            JsonArray lines;
            try {
                lines = JsonParser.parseString(q.s("introduce_list")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail("introduce_list must be a JSON array");
            }
            for (JsonElement line : lines) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", q.me());
                o.addProperty("introduce_detail", line.getAsString());
                s.add("intros", o);
            }
            return str("");
        });
        on("user/getIntroduceListByUserId", q -> list(s.where("intros", by(q.me())), JsonObject::deepCopy));
        on("user/deleteIntroduce", q -> {
            s.remove("intros", byId(q.i("id")));
            return str("");
        });
        on("user/getBannerList", q -> list(s.where("banners", x -> true), JsonObject::deepCopy));
        on("user/getdynamicMap", q -> dynamicFeed());
        on("user/getdynamicFollowMap", q -> list(Store.newestFirst(s.where("follows", by(q.me()))), f -> {
            int to = I(f, "to_user_id");
            JsonObject o = f.deepCopy();
            o.addProperty("follow_status", follows(to, q.me()) ? 1 : 0);
            o.add("courseInfo", latest(s.where("courses", by(to)), c -> courseView(c, q.me())));
            o.add("freeInfo", latest(s.where("videos", by(to)), v -> videoView(v, q.me())));
            o.add("qaInfo", latest(s.where("qa", by(to).and(Gateway::isQuestion)), x -> qaView(x, q.me())));
            return o;
        }));
        on("user/searchAll", q -> {
            String k = q.s("search").trim().toLowerCase();
            JsonObject r = new JsonObject();
            r.add("userList", list(s.where("users", u -> !S(u, "identity").isEmpty()
                    && matches(k, u, "name", "hospital", "department", "title", "identity")), u -> userView(u, q.me())));
            r.add("courseList", list(Store.newestFirst(s.where("courses", c -> matches(k, c, "course_name", "course_introduce"))),
                    c -> courseView(c, q.me())));
            r.add("questionAnswerList", list(Store.newestFirst(s.where("qa", x -> isQuestion(x)
                    && matches(k, x, "question_title", "question_detail"))), x -> qaView(x, q.me())));
            r.add("freeVideoList", list(Store.newestFirst(s.where("videos", v -> matches(k, v, "video_title"))), v -> videoView(v, q.me())));
            return r;
        });
        on("user/getSearchSuggest", q -> {
            int me = q.me();
            JsonObject r = new JsonObject();
            r.add("userInfo", orEmpty(s.where("users", u -> I(u, "is_star_doctor") == 1).stream().findFirst()
                    .map(u -> userView(u, me)).orElse(null)));
            r.add("courseInfo", orEmpty(latest(s.where("courses", c -> I(c, "course_or_file") == 0), c -> courseView(c, me))));
            r.add("questionAnswer", orEmpty(Store.newestFirst(s.where("qa", Gateway::isQuestion)).stream()
                    .max(Comparator.comparingInt(x -> answers(I(x, "id")).size())).map(x -> qaView(x, me)).orElse(null)));
            r.add("fvInfo", orEmpty(Store.newestFirst(s.where("videos", v -> true)).stream()
                    .max(Comparator.comparingInt(v -> I(v, "watch_num"))).map(v -> videoView(v, me)).orElse(null)));
            return r;
        });
    }

    // ---- videos, courses, activities, cooperations ----

    private void content() {
        on("video/getFreeVideoList", q -> page(Store.newestFirst(s.where("videos",
                v -> !"1".equals(q.s("is_suggest")) || I(v, "is_suggest") == 1)), q, v -> videoView(v, q.me())));
        on("video/getMyFreeVideoList", q -> list(Store.newestFirst(s.where("videos", by(q.me()))), v -> videoView(v, q.me())));
        on("video/getVideoInfoById", q -> videoView(need("videos", q.i("id")), q.me()));
        on("video/addFreeVideo", q -> {
            JsonObject v = fill(new JsonObject(), q, "user_id:i", "video_title", "watch_time", "video_path", "video_cover");
            v.addProperty("watch_num", 0);
            v.addProperty("is_suggest", 0);
            return idOf(s.add("videos", v));
        });
        on("video/updateFreeVideo", q -> {
            JsonObject v = fill(need("videos", q.i("id")), q, "video_title", "video_path", "watch_time", "watch_num:i");
            v.addProperty("updated", Store.now());
            return idOf(v);
        });

        on("course/getCourseList", q -> {
            if (q.has("course_or_file")) {
                return page(Store.newestFirst(s.where("courses", c -> I(c, "course_or_file") == q.i("course_or_file"))),
                        q, c -> courseView(c, q.me()));
            }
            JsonObject r = new JsonObject();
            r.add("courseNewList", page(Store.newestFirst(s.where("courses", c -> true)), q, c -> courseView(c, q.me())));
            r.add("suggestList", list(s.where("courses", c -> I(c, "is_suggest") == 1), c -> courseView(c, q.me())));
            return r;
        });
        on("course/getCourseById", q -> courseView(need("courses", q.i("id")), q.me()));
        on("course/getClassHourByCourseId", q -> {
            JsonObject c = need("courses", q.i("course_id"));
            JsonObject r = new JsonObject();
            r.addProperty("paid_status", paidStatus(c, q.me()));
            r.add("classHourList", list(s.where("hours", h -> I(h, "course_id") == I(c, "id")), JsonObject::deepCopy));
            return r;
        });
        on("course/addCourse", q -> {
            boolean edit = q.i("id") != 0;
            JsonObject c = fill(edit ? need("courses", q.i("id")) : new JsonObject(), q, "user_id:i", "course_name",
                    "course_cover_path", "course_price", "course_chapter:i", "course_introduce", "course_or_file:i");
            if (edit) {
                c.addProperty("updated", Store.now());
            } else {
                c.addProperty("is_suggest", 0);
                c.addProperty("sort", 0);
                s.add("courses", c);
            }
            int id = I(c, "id");
            if (!q.s("classHourList").isEmpty()) {
                JsonArray hours;
                try {
                    hours = JsonParser.parseString(q.s("classHourList")).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw new Fail("classHourList must be a JSON array");
                }
                s.remove("hours", h -> I(h, "course_id") == id);
                for (JsonElement e : hours) {
                    JsonObject h = e.getAsJsonObject().deepCopy();
                    h.addProperty("course_id", id);
                    h.addProperty("user_id", I(c, "user_id"));
                    s.add("hours", h);
                }
            }
            return str(String.valueOf(id));
        });
        on("course/deleteCourse", q -> {
            int id = q.i("id");
            s.remove("courses", byId(id));
            s.remove("hours", h -> I(h, "course_id") == id);
            return str("");
        });
        on("course/getMyInfoListByUserId", q -> {
            int me = q.me();
            JsonObject r = new JsonObject();
            r.add("myBuyList", list(s.where("courses", c -> I(c, "user_id") != me && s.isPaid(I(c, "id"), me)), c -> courseView(c, me)));
            r.add("myReleaseList", list(Store.newestFirst(s.where("courses", by(me))), c -> courseView(c, me)));
            return r;
        });

        on("activity/getActivityList", q -> page(Store.newestFirst(s.where("activities", a -> true)), q, a -> activityView(a, q.me())));
        on("activity/getActivitySuggest", q -> list(s.where("activities", a -> I(a, "is_suggest") == 1), a -> activityView(a, 0)));
        on("activity/getActivityById", q -> activityView(need("activities", q.i("id")), q.me()));
        on("activity/addActivity", q -> {
            JsonObject a = fill(new JsonObject(), q, "user_id:i", "activity_title", "activity_cover", "activity_mode", "province",
                    "city", "district", "activity_address", "activity_sponsor", "activity_time", "activity_detail");
            a.addProperty("activity_price", (int) Math.round(number(q.s("activity_price"))));
            a.addProperty("activity_status", 1);
            a.addProperty("is_suggest", 0);
            return idOf(s.add("activities", a));
        });

        on("cooperation/getCooperationList", q -> page(Store.newestFirst(s.where("cooperations", c -> true)), q, this::withAuthor));
        on("cooperation/getCooperationListByUserId", q -> list(Store.newestFirst(s.where("cooperations", by(q.me()))), this::withAuthor));
        on("cooperation/getCooperationById", q -> withAuthor(need("cooperations", q.i("id"))));
        on("cooperation/addCooperation", q -> idOf(s.add("cooperations", fill(fill(new JsonObject(), q, "user_id:i"), q, COOPERATION))));
        on("cooperation/updateCooperation", q -> {
            JsonObject c = fill(need("cooperations", q.i("id")), q, COOPERATION);
            c.addProperty("updated", Store.now());
            return idOf(c);
        });
        on("cooperation/deleteCooperation", q -> {
            s.remove("cooperations", byId(q.i("id")));
            return str("");
        });
    }

    // ---- questions, answers, comments, likes ----

    private void qaAndComments() {
        on("qa/addQA", q -> idOf(s.add("qa", fill(new JsonObject(), q, "user_id:i", "question_title", "question_detail",
                "picture_path", "question_id:i"))));
        on("qa/updateQA", q -> {
            JsonObject x = fill(need("qa", q.i("id")), q, "question_detail", "picture_path");
            x.addProperty("updated", Store.now());
            return idOf(x);
        });
        on("qa/deleteQA", q -> {
            int id = q.i("id");
            s.remove("qa", x -> I(x, "id") == id || I(x, "question_id") == id);
            return str("");
        });
        on("qa/getQuestionList", q -> page(Store.newestFirst(s.where("qa", Gateway::isQuestion)), q, x -> qaView(x, q.me())));
        on("qa/getQuestionInfoAndAnswerList", q -> {
            JsonObject x = need("qa", q.i("id"));
            JsonObject r = new JsonObject();
            r.add("question", qaView(x, q.me()));
            r.add("answer", list(Store.newestFirst(answers(I(x, "id"))), a -> qaView(a, q.me())));
            return r;
        });
        on("qa/getQuestionInfoAndAnswerInfo", q -> {
            JsonObject r = new JsonObject();
            r.add("answer", qaView(need("qa", q.i("answer_id")), q.me()));
            r.add("question", qaView(need("qa", q.i("question_id")), q.me()));
            return r;
        });
        on("qa/getAnswerListByUserId", q -> list(Store.newestFirst(s.where("qa", by(q.me()).and(x -> !isQuestion(x)))), x -> qaView(x, q.me())));
        on("qa/getQuestionListByUserId", q -> list(Store.newestFirst(s.where("qa", by(q.me()).and(Gateway::isQuestion))), x -> qaView(x, q.me())));

        on("comment/addComment", q -> idOf(s.add("comments", fill(new JsonObject(), q, "user_id:i", "to_user_id:i",
                "father_id:i", "type:i", "type_id:i", "comment_detail", "reply_comment"))));
        on("comment/getCommentByTypeAndTypeId", q -> list(Store.newestFirst(s.where("comments", c -> I(c, "type") == q.i("type")
                && I(c, "type_id") == q.i("type_id") && I(c, "father_id") == 0)), c -> commentView(c, q.me())));
        on("comment/getCommentReplyByFatherId", q -> list(s.where("comments", c -> I(c, "father_id") == q.i("father_id")
                && I(c, "father_id") != 0), c -> commentView(c, q.me())));
        on("comment/addPraiseCheck", q -> {
            String g = group(q.s("type"));
            JsonObject p = praiseOf(g, q.i("type_id"), q.me());
            if (p == null) {
                p = fill(new JsonObject(), q, "user_id:i", "type:i", "type_id:i");
                p.addProperty("grp", g);
                s.add("praises", p);
            }
            return idOf(p);
        });
        on("comment/deletePraiseCheck", q -> {
            String g = group(q.s("type"));
            s.remove("praises", p -> I(p, "id") == q.i("id")
                    || g.equals(S(p, "grp")) && I(p, "type_id") == q.i("type_id") && I(p, "user_id") == q.me());
            return str("");
        });
    }

    // ---- video guidance requests and answers, storage credentials, system messages ----

    private void instruct() {
        on("instruct/getSecretToken", q -> {
            String key = "STS." + hex(12);
            s.issue(key);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject c = new JsonObject();
            c.addProperty("accessKeyId", key);
            c.addProperty("accessKeySecret", hex(20));
            c.addProperty("securityToken", hex(32));
            c.addProperty("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
            JsonObject r = new JsonObject();
            r.add("credentials", c);
            return str(r.toString());
        });
        on("instruct/addPhotoInstructionReq", q -> {
            JsonObject r = fill(new JsonObject(), q, "user_id:i", "photo_cover", "photo_path", "instruction_level:i",
                    "instruction_question_title", "instruction_question_detail", "photo_time");
            int secs = 0;
            for (String part : q.s("photo_time").split(":")) secs = secs * 60 + (int) number(part);
            r.addProperty("playback_time", secs);
            r.addProperty("instruction_status", 0);
            r.addProperty("paid_status", 0);
            r.addProperty("resp_id", 0);
            r.addProperty("resp_user_id", 0);
            return idOf(s.add("reqs", r));
        });
        on("instruct/getPhotoInstructionReqListByStatus", q -> list(Store.newestFirst(s.where("reqs",
                r -> I(r, "instruction_status") == q.i("instruction_status"))), r -> reqView(r, q.me())));
        on("instruct/getPIRById", q -> reqView(need("reqs", q.i("id")), q.me()));
        on("instruct/getInstructionListByIdentity", q -> {
            int me = q.me();
            List<JsonObject> all = Store.newestFirst(s.where("reqs", r -> true));
            JsonObject o = new JsonObject();
            o.add("doctor", list(filter(all, by(me)), r -> reqView(r, me)));
            o.add("expert", list(filter(all, r -> I(r, "resp_user_id") == me && me != 0), r -> reqView(r, me)));
            o.add("caseList", list(all, r -> reqView(r, me)));
            o.add("advertisement", list(filter(all, r -> I(r, "resp_id") != 0), r -> {
                JsonObject v = reqView(r, me);
                v.addProperty("advertisement", S(v, "answer_name") + "解答了" + S(v, "name") + "的求助："
                        + S(v, "instruction_question_detail"));
                return v;
            }));
            return o;
        });
        on("instruct/addPhotoInstructionResp", q -> {
            JsonObject req = need("reqs", q.i("instruction_req_id"));
            JsonObject resp = s.add("resps", fill(new JsonObject(), q, "user_id:i", "instruction_req_id:i",
                    "instruction_answer", "instruction_photo_path", "to_user_id:i"));
            req.addProperty("resp_id", I(resp, "id"));
            req.addProperty("resp_user_id", q.me());
            req.addProperty("instruction_status", 4);
            JsonObject m = new JsonObject();
            m.addProperty("user_id", I(req, "user_id"));
            m.addProperty("message_type", 0);
            m.addProperty("message_title", "您的求助已获" + S(need("users", q.me()), "name") + "解答");
            m.addProperty("message_detail", S(req, "instruction_question_detail"));
            m.addProperty("photo_instruction_req_id", I(req, "id"));
            m.addProperty("photo_instruction_resp_id", I(resp, "id"));
            s.add("messages", m);
            return idOf(resp);
        });
        on("instruct/updatePIResp", q -> {
            JsonObject resp = fill(need("resps", q.i("id")), q, "instruction_answer", "instruction_photo_path");
            resp.addProperty("updated", Store.now());
            return idOf(resp);
        });
        on("instruct/getMyInstruction", q -> list(Store.newestFirst(s.where("reqs", by(q.me()))), r -> {
            JsonObject o = reqView(r, q.me());
            JsonObject resp = s.get("resps", I(r, "resp_id"));
            if (resp != null) o.add("piresp", withAuthor(resp));
            return o;
        }));
        on("system/getSystemMessageByUserId", q -> list(Store.newestFirst(s.where("messages",
                m -> I(m, "user_id") == 0 || I(m, "user_id") == q.me())), m -> {
            JsonObject o = m.deepCopy();
            o.addProperty("current_time", Store.now());
            return o;
        }));
    }

    // ---- follows and favourites ----

    private void social() {
        on("fans/addFollow", q -> {
            int to = q.i("to_user_id");
            need("users", to);
            if (to == q.me()) throw new Fail("cannot follow yourself");
            if (!follows(q.me(), to)) s.add("follows", fill(new JsonObject(), q, "user_id:i", "to_user_id:i"));
            return str("");
        });
        on("fans/deleteFollow", q -> {
            s.remove("follows", f -> I(f, "user_id") == q.me() && I(f, "to_user_id") == q.i("to_user_id"));
            return str("");
        });
        on("fans/getFansList", q -> page(Store.newestFirst(s.where("follows", f -> I(f, "to_user_id") == q.i("to_user_id"))), q, f -> {
            JsonObject o = author(f.deepCopy(), I(f, "user_id"));
            o.addProperty("follow_status", follows(I(f, "to_user_id"), I(f, "user_id")) ? 1 : 0);
            return o;
        }));
        on("fans/getFollowList", q -> page(Store.newestFirst(s.where("follows", by(q.me()))), q, f -> {
            JsonObject o = author(f.deepCopy(), I(f, "to_user_id"));
            o.addProperty("follow_status", follows(I(f, "to_user_id"), I(f, "user_id")) ? 1 : 0);
            return o;
        }));

        on("collect/addCollection", q -> {
            JsonObject c = collectOf(q.me(), q.i("type"), q.i("type_id"));
            return idOf(c != null ? c : s.add("collects", fill(new JsonObject(), q, "user_id:i", "type:i", "type_id:i")));
        });
        on("collect/deleteCollection", q -> {
            s.remove("collects", c -> I(c, "user_id") == q.me() && I(c, "type") == q.i("type") && I(c, "type_id") == q.i("type_id"));
            return str("");
        });
        on("collect/getCollectionList", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : Store.newestFirst(s.where("collects", c -> I(c, "user_id") == q.me() && I(c, "type") == q.i("type")))) {
                int id = I(c, "type_id");
                JsonObject item = collected(I(c, "type"), id, q.me());
                if (item == null) continue;
                for (String k : new String[]{"id", "user_id", "type", "type_id"}) item.add(k, c.get(k));
                a.add(item);
            }
            return a;
        });
    }

    private JsonObject collected(int type, int id, int me) {
        if (type == 0) return s.get("videos", id) == null ? null : videoView(s.get("videos", id), me);
        if (type == 1) return s.get("activities", id) == null ? null : activityView(s.get("activities", id), me);
        return s.get("qa", id) == null ? null : qaView(s.get("qa", id), me);
    }

    // ---- views: a row plus its author and the flags the acting user sees ----

    private JsonObject userView(JsonObject u, int me) {
        int id = I(u, "id");
        JsonObject o = u.deepCopy();
        o.addProperty("is_follow", isFollow(me, id));
        JsonObject c = latest(s.where("courses", by(id).and(x -> I(x, "course_or_file") == 0)), x -> x);
        o.addProperty("course_id", c == null ? 0 : I(c, "id"));
        o.addProperty("course_name", c == null ? "" : S(c, "course_name"));
        o.addProperty("course_chapter", c == null ? 0 : I(c, "course_chapter"));
        JsonObject v = latest(s.where("videos", by(id)), x -> x);
        o.addProperty("free_video_id", v == null ? 0 : I(v, "id"));
        o.addProperty("free_video_name", v == null ? "" : S(v, "video_title"));
        return o;
    }

    private JsonObject videoView(JsonObject v, int me) {
        JsonObject o = withAuthor(v);
        o.addProperty("is_follow", isFollow(me, I(v, "user_id")));
        o.addProperty("is_collection", collectOf(me, 0, I(v, "id")) == null ? 0 : 1);
        return praise(o, "video", I(v, "id"), me);
    }

    private JsonObject courseView(JsonObject c, int me) {
        JsonObject o = withAuthor(c);
        double price = number(S(c, "course_price"));
        o.add("course_price", price == Math.rint(price) ? new JsonPrimitive((long) price) : new JsonPrimitive(price));
        o.addProperty("is_follow", isFollow(me, I(c, "user_id")));
        o.addProperty("paid_status", paidStatus(c, me));
        return o;
    }

    private JsonObject qaView(JsonObject x, int me) {
        JsonObject o = withAuthor(x);
        int root = isQuestion(x) ? I(x, "id") : I(x, "question_id");
        JsonObject question = s.get("qa", root);
        if (S(o, "question_title").isEmpty() && question != null) o.add("question_title", question.get("question_title"));
        JsonArray pics = new JsonArray();
        for (String p : S(x, "picture_path").split(",")) if (!p.trim().isEmpty()) pics.add(p.trim());
        o.add("pList", pics);
        o.addProperty("countAnswerNum", answers(root).size());
        o.addProperty("is_collection", collectOf(me, 2, root) == null ? 0 : 1);
        return praise(o, "qa", I(x, "id"), me);
    }

    private JsonObject commentView(JsonObject c, int me) {
        JsonObject o = withAuthor(c);
        o.addProperty("total_num", s.where("comments", r -> I(r, "father_id") == I(c, "id")).size());
        return praise(o, "comment", I(c, "id"), me);
    }

    private JsonObject activityView(JsonObject a, int me) {
        JsonObject o = withAuthor(a);
        o.addProperty("is_collection", collectOf(me, 1, I(a, "id")) == null ? 0 : 1);
        return o;
    }

    private JsonObject reqView(JsonObject r, int me) {
        JsonObject o = r.deepCopy();
        JsonObject u = s.get("users", I(r, "user_id"));
        for (String k : new String[]{"name", "avatar", "identity", "nickname"}) o.addProperty(k, u == null ? "" : S(u, k));
        JsonObject resp = s.get("resps", I(r, "resp_id"));
        if (resp != null) {
            JsonObject a = s.get("users", I(resp, "user_id"));
            o.addProperty("answer_name", a == null ? "" : S(a, "name"));
            o.addProperty("answer_avatar", a == null ? "" : S(a, "avatar"));
            o.add("answer_detial", resp.get("instruction_answer"));
            o.add("instruction_photo_path", resp.get("instruction_photo_path"));
        }
        JsonObject viewer = s.get("users", me);
        o.addProperty("user_identity", viewer == null ? "" : S(viewer, "identity"));
        return o;
    }

    /** Types as the server sends them: 0 question, 1 video, 2 course or file (course_or_file), 3 activity. */
    private JsonArray dynamicFeed() {
        List<JsonObject> feed = new ArrayList<>();
        for (JsonObject x : Store.newestFirst(s.where("qa", Gateway::isQuestion))) {
            JsonObject d = feedItem(0, x);
            d.add("qa_id", x.get("id"));
            d.add("qa_title", x.get("question_title"));
            d.addProperty("count_Answer", answers(I(x, "id")).size());
            feed.add(d);
        }
        for (JsonObject v : Store.newestFirst(s.where("videos", v -> true))) {
            JsonObject d = feedItem(1, v);
            d.add("free_id", v.get("id"));
            d.add("free_title", v.get("video_title"));
            d.add("free_cover", v.get("video_cover"));
            d.add("free_watch_time", v.get("watch_time"));
            feed.add(d);
        }
        for (JsonObject c : Store.newestFirst(s.where("courses", c -> true))) {
            JsonObject d = feedItem(2, c);
            d.add("course_id", c.get("id"));
            d.add("course_title", c.get("course_name"));
            d.add("course_cover", c.get("course_cover_path"));
            d.add("chapter_class", c.get("course_chapter"));
            d.add("course_or_file", c.get("course_or_file"));
            feed.add(d);
        }
        for (JsonObject a : Store.newestFirst(s.where("activities", a -> true))) {
            JsonObject d = feedItem(3, a);
            d.add("activity_id", a.get("id"));
            d.add("activity_title", a.get("activity_title"));
            d.add("activity_cover", a.get("activity_cover"));
            feed.add(d);
        }
        feed.sort(Comparator.comparing((JsonObject d) -> S(d, "created")).reversed());
        return list(feed, d -> d);
    }

    private JsonObject feedItem(int type, JsonObject src) {
        JsonObject d = new JsonObject();
        d.add("id", src.get("id"));
        d.addProperty("type", type);
        d.add("created", src.get("created"));
        JsonObject u = s.get("users", I(src, "user_id"));
        for (String k : new String[]{"name", "avatar", "hospital"}) d.addProperty(k, u == null ? "" : S(u, k));
        return d;
    }

    // ---- helpers ----

    /** A copy of the row with its author's name, avatar, hospital, title and place where the row has none. */
    private JsonObject withAuthor(JsonObject row) {
        return author(row.deepCopy(), I(row, "user_id"));
    }

    private JsonObject author(JsonObject o, int userId) {
        JsonObject u = s.get("users", userId);
        for (String k : new String[]{"name", "avatar", "hospital", "title", "province", "city"}) {
            if (!o.has(k)) o.addProperty(k, u == null ? "" : S(u, k));
        }
        return o;
    }

    private JsonObject praise(JsonObject o, String group, int id, int me) {
        JsonObject mine = praiseOf(group, id, me);
        o.addProperty("praise_num", s.where("praises", p -> group.equals(S(p, "grp")) && I(p, "type_id") == id).size());
        o.addProperty("praise_id", mine == null ? 0 : I(mine, "id"));
        o.addProperty("user_is_praise", mine == null ? 0 : 1);
        return o;
    }

    /** Likes of type 2 are on answers (qa rows); types 0 and 1 are on course and video comments. */
    private static String group(String type) {
        return "2".equals(type) ? "qa" : "comment";
    }

    private JsonObject praiseOf(String group, int id, int me) {
        return first(s.where("praises", p -> group.equals(S(p, "grp")) && I(p, "type_id") == id && I(p, "user_id") == me));
    }

    private JsonObject collectOf(int me, int type, int id) {
        return first(s.where("collects", c -> I(c, "user_id") == me && I(c, "type") == type && I(c, "type_id") == id));
    }

    private boolean follows(int from, int to) {
        return !s.where("follows", f -> I(f, "user_id") == from && I(f, "to_user_id") == to).isEmpty();
    }

    /** 2 for oneself (the screens hide the button), 1 when followed, else 0. */
    private int isFollow(int me, int other) {
        return me != 0 && me == other ? 2 : follows(me, other) ? 1 : 0;
    }

    /** 2 (no payment needed) for a free course, 1 (paid) for its author or when marked paid, 0 otherwise. */
    private int paidStatus(JsonObject c, int me) {
        if (number(S(c, "course_price")) <= 0) return 2;
        return I(c, "user_id") == me || s.isPaid(I(c, "id"), me) ? 1 : 0;
    }

    private List<JsonObject> answers(int questionId) {
        return s.where("qa", x -> questionId != 0 && I(x, "question_id") == questionId);
    }

    private static boolean isQuestion(JsonObject x) {
        return I(x, "question_id") == 0;
    }

    private JsonObject byPhone(String phone) {
        return first(s.where("users", u -> !phone.isEmpty() && phone.equals(S(u, "telephone"))));
    }

    private JsonObject need(String table, int id) {
        JsonObject o = s.get(table, id);
        if (o == null) throw new Fail("no " + table + " with id " + id);
        return o;
    }

    private static JsonObject fill(JsonObject o, Q q, String... keys) {
        for (String k : keys) {
            boolean num = k.endsWith(":i");
            String key = num ? k.substring(0, k.length() - 2) : k;
            if (q.has(key)) {
                if (num) o.addProperty(key, q.i(key));
                else o.addProperty(key, q.s(key));
            } else if (!o.has(key)) {
                if (num) o.addProperty(key, 0);
                else o.addProperty(key, "");
            }
        }
        return o;
    }

    private static JsonArray page(List<JsonObject> rows, Q q, Function<JsonObject, JsonObject> view) {
        if (!q.has("page")) return list(rows, view);
        int from = Math.max(0, q.i("page")) * PAGE_SIZE;
        return list(rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE_SIZE, rows.size())), view);
    }

    private static JsonArray list(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(view.apply(r));
        return a;
    }

    private static JsonObject latest(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        return rows.isEmpty() ? null : view.apply(rows.get(rows.size() - 1));
    }

    private static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : rows) if (p.test(o)) r.add(o);
        return r;
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean matches(String k, JsonObject o, String... keys) {
        for (String key : keys) if (S(o, key).toLowerCase().contains(k)) return true;
        return false;
    }

    private static Predicate<JsonObject> by(int userId) {
        return o -> I(o, "user_id") == userId;
    }

    private static Predicate<JsonObject> byId(int id) {
        return o -> I(o, "id") == id;
    }

    static int I(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String S(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonPrimitive str(String v) {
        return new JsonPrimitive(v);
    }

    private static JsonPrimitive idOf(JsonObject row) {
        return str(S(row, "id"));
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
