/*
 * Part of the stand-in backend (see Backend): circles (details, joining free or paid, leaving,
 * dissolving, managers).
 */
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CircleOps {

    private CircleOps() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // The UserCircleDetailResp of a circle; userRole is the caller's (absent when not a member).
        Backend.Operation detail = request -> {
            Store.Circle circle = circle(store, request.required("circleId"));
            Store.Member mine = store.member(circle, ContentOps.userId(request));
            int members = 0;
            List<Map<String, Object>> users = new ArrayList<>();
            for (Store.Member member : circle.members.values()) {
                if (store.member(circle, member.userId) != null) {
                    members++;
                    Store.Account account = store.account(member.userId);
                    if (users.size() < 5 && account != null) {
                        Map<String, Object> user = new LinkedHashMap<>();
                        user.put("nickName", account.nickName);
                        user.put("headImgUrl", account.headImg);
                        users.add(user);
                    }
                }
            }
            int infos = 0;
            int questions = 0;
            for (Store.Information each : store.informations) {
                if (circle.id.equals(each.circleId) && !each.draft && !each.deleted) {
                    infos++;
                    questions += "10".equals(each.type) ? 1 : 0;
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("id", Long.parseLong(circle.id));
            resp.put("circleName", circle.name);
            resp.put("logoUrl", circle.logoUrl);
            resp.put("description", circle.description);
            resp.put("num", members);
            resp.put("type", circle.type);
            resp.put("price", BigDecimal.valueOf(circle.price, 2));
            resp.put("dateNum", circle.dateNum);
            resp.put("dateType", circle.dateType);
            resp.put("userRole", mine == null ? null : mine.role);
            resp.put("shareUrl", circle.shareUrl);
            resp.put("infoCount", infos);
            int dynamics = 0;
            for (Store.Dynamic each : store.dynamics) {
                dynamics += circle.id.equals(each.circleId) && !each.deleted ? 1 : 0;
            }
            resp.put("dynamicCount", dynamics);
            resp.put("circleQuestionCount", questions);
            resp.put("circleUserList", users);
            return resp;
        };
        backend.on("getUserCircleInfo", detail);
        backend.on("userCircleInfo", detail);

        // Creates a circle owned by the caller (no id), or saves the edit of one the caller owns or
        // manages; type 1 is paid (price in yuan for dateNum days, dateType 1, or months), else free.
        backend.on("saveCircleInfo", request -> {
            Store.Account user = request.signedIn();
            String name = request.required("circleName");
            boolean paid = "1".equals(request.text("type"));
            long price = paid ? Operations.cents(request.required("price")) : 0;
            int dateNum = paid ? Operations.number(request, "dateNum", 0) : 0;
            long dateType = paid ? ("1".equals(request.text("dateType")) ? 1 : 2) : 0;
            if (paid && dateNum <= 0) {
                throw new Backend.Failure("Invalid membership period");
            }
            String id = request.text("id");
            Store.Circle circle;
            if (Operations.isEmpty(id)) {
                circle = store.addCircle(user.id, name, price, dateNum, dateType);
                circle.shareUrl = store.shareBase + "circle/" + circle.id;
            } else {
                circle = circle(store, id);
                Store.Member member = store.member(circle, user.id);
                if (member == null || member.role == 2) {
                    throw new Backend.Failure("Only the owner or a manager can edit the circle");
                }
                circle.name = name;
                circle.type = price > 0 ? 1 : 2;
                circle.price = price;
                circle.dateNum = dateNum;
                circle.dateType = dateType;
            }
            String logoUrl = request.text("logoUrl");
            if (!Operations.isEmpty(logoUrl)) {
                circle.logoUrl = logoUrl;
            }
            circle.description = request.text("description");
            return Long.parseLong(circle.id);
        });

        // The caller's circles (joined or owned), newest first: their count and the page asked for.
        backend.on("userCircleList", request -> {
            Store.Account user = request.signedIn();
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.circles.size() - 1; i >= 0; i--) {
                Store.Circle each = store.circles.get(i);
                if (!each.dissolved && store.member(each, user.id) != null) {
                    items.add(listItem(store, each, user.id));
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("circleCount", items.size());
            resp.put("userCircleListResponse", Operations.page(request, items).get("data"));
            return resp;
        });

        // Circles to discover: those the caller is not in, newest first, leaving out the ones already
        // shown (circleIds), one page at a time.
        backend.on("foundCircleList", request -> {
            String userId = ContentOps.userId(request);
            List<String> shown = Operations.texts(request, "circleIds");
            int size = Operations.number(request, "pageSize", Operations.PAGE_SIZE);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.circles.size() - 1; i >= 0 && items.size() < size; i--) {
                Store.Circle each = store.circles.get(i);
                if (!each.dissolved && store.member(each, userId) == null && !shown.contains(each.id)) {
                    items.add(listItem(store, each, userId));
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("foundCircleListResponse", items);
            return resp;
        });

        backend.on("isAddCircle", request -> {
            Store.Circle circle = circle(store, request.required("circleId"));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("add", store.member(circle, ContentOps.userId(request)) != null);
            return resp;
        });

        // Joins a free circle; a paid one is paid from the balance (payWay 0) or by an order that
        // joins when paid (payWay 1 WeChat, 2 Alipay; the order's id is the answer).
        backend.on("userCircleJoin", request -> {
            Store.Order order = join(store, request);
            return order == null ? request.text("circleId") : order.id;
        });
        // The same, answering the state: 1 joined (paid), 0 waiting for the payment.
        backend.on("submitJoin", request -> join(store, request) == null ? 1L : 0L);

        // Leaves a circle (isQuit 0), or comes back to one left while its paid period lasts (isQuit 1).
        backend.on("noQuitCircle", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            Store.Member member = circle.members.get(user.id);
            if ("1".equals(request.text("isQuit"))) {
                if (member == null || !member.quit || circle.type == 1 && member.expireTime < System.currentTimeMillis()) {
                    throw new Backend.Failure("Please join the circle");
                }
                member.quit = false;
                return circle.id;
            }
            if (store.member(circle, user.id) == null) {
                throw new Backend.Failure("You are not a member");
            }
            if (member.role == 1) {
                throw new Backend.Failure("The owner cannot leave; dissolve the circle instead");
            }
            member.quit = true;
            return circle.id;
        });

        // The owner dissolves the circle; its members get a notice.
        backend.on("dissolve", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("id"));
            if (!circle.ownerId.equals(user.id)) {
                throw new Backend.Failure("Only the owner can dissolve the circle");
            }
            circle.dissolved = true;
            for (Store.Member member : circle.members.values()) {
                if (!member.userId.equals(user.id) && store.member(circle, member.userId) != null) {
                    Store.Notice notice = store.addNotice(member.userId, Store.Notice.CIRCLE, user.id, circle.name);
                    notice.circleId = circle.id;
                }
            }
            return circle.id;
        });

        // A user's dynamics (the caller's by default), newest first.
        backend.on("getDynamicList", request -> {
            String userId = request.text("userId");
            Store.Account owner = Operations.isEmpty(userId) ? request.signedIn() : Operations.account(store, userId);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.dynamics.size() - 1; i >= 0; i--) {
                Store.Dynamic each = store.dynamics.get(i);
                if (each.userId.equals(owner.id) && !each.deleted) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", each.id);
                    item.put("content", each.content);
                    item.put("createTime", String.valueOf(each.createTime));
                    items.add(item);
                }
            }
            return Operations.page(request, items);
        });

        // A page of a circle's dynamics for its members, newest first, as a plain list.
        backend.on("getCircleDynamics", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            if (store.member(circle, user.id) == null) {
                throw new Backend.Failure("Join the circle to see its posts");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.dynamics.size() - 1; i >= 0; i--) {
                Store.Dynamic each = store.dynamics.get(i);
                if (circle.id.equals(each.circleId) && !each.deleted) {
                    Store.Account author = store.account(each.userId);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", each.id);
                    item.put("userId", each.userId);
                    item.put("nickName", author == null ? null : author.nickName);
                    item.put("headImgUrl", author == null ? null : author.headImg);
                    item.put("content", each.content);
                    item.put("createTime", String.valueOf(each.createTime));
                    item.put("likeCount", each.likes.size());
                    item.put("treadCount", each.treads.size());
                    item.put("isLike", each.likes.contains(user.id) ? 1 : 0);
                    item.put("isTread", each.treads.contains(user.id) ? 1 : 0);
                    items.add(item);
                }
            }
            return Operations.page(request, items).get("data");
        });

        // A member posts a dynamic in the circle; an empty one is refused.
        backend.on("saveDynamic", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            if (store.member(circle, user.id) == null) {
                throw new Backend.Failure("Join the circle to post in it");
            }
            String content = request.text("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.Failure("A post needs some text");
            }
            return store.addDynamic(user.id, circle.id, content.trim()).id;
        });

        // Deletes a dynamic (its id comes as circleId) of the caller, or one in a circle the caller owns or manages.
        backend.on("deleteDynamic", request -> {
            Store.Account user = request.signedIn();
            Store.Dynamic dynamic = store.dynamic(request.required("circleId"));
            if (dynamic == null || dynamic.deleted) {
                throw new Backend.Failure("This dynamic does not exist or was deleted");
            }
            Store.Circle circle = dynamic.circleId == null ? null : store.circle(dynamic.circleId);
            Store.Member member = circle == null ? null : store.member(circle, user.id);
            if (!dynamic.userId.equals(user.id) && (member == null || member.role == 2)) {
                throw new Backend.Failure("Not your dynamic");
            }
            dynamic.deleted = true;
            return dynamic.id;
        });

        // The members of a circle whose name holds the keyword, as a plain list of the page (WeChat
        // ids only for members).
        backend.on("getMemberList", request -> {
            Store.Circle circle = circle(store, request.required("circleId"));
            String keyword = request.text("keyword");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Member member : circle.members.values()) {
                Store.Account account = store.account(member.userId);
                if (store.member(circle, member.userId) != null && account != null && (Operations.isEmpty(keyword)
                        || account.nickName != null && account.nickName.contains(keyword))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("circleId", circle.id);
                    item.put("userId", account.id);
                    item.put("nickName", account.nickName);
                    item.put("headImgUrl", account.headImg);
                    item.put("professional", member.professional);
                    item.put("personalProfile", member.personalProfile);
                    item.put("wechatNo", store.member(circle, ContentOps.userId(request)) != null ? member.wechatNo : null);
                    item.put("isFocus", request.user != null && store.follows(request.user.id, account.id) ? "1" : "0");
                    items.add(item);
                }
            }
            return Operations.page(request, items).get("data");
        });

        // The circle's resource manager (its first manager); no result when it has none.
        backend.on("getResourceManager", request -> {
            Store.Circle circle = circle(store, request.required("id"));
            for (Store.Member member : circle.members.values()) {
                if (member.role == 0 && store.member(circle, member.userId) != null) {
                    return person(store, member.userId);
                }
            }
            return null;
        });

        // The owner takes the manager role from a member.
        backend.on("deleteResourceManager", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            if (!circle.ownerId.equals(user.id)) {
                throw new Backend.Failure("Only the owner can change managers");
            }
            Store.Member member = store.member(circle, request.required("userId"));
            if (member == null || member.role != 0) {
                throw new Backend.Failure("Not a manager of this circle");
            }
            member.role = 2;
            return member.userId;
        });

        // The owner gives the manager role to a member.
        backend.on("inviteResourceManager", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            if (!circle.ownerId.equals(user.id)) {
                throw new Backend.Failure("Only the owner can change managers");
            }
            Store.Member member = store.member(circle, request.required("userId"));
            if (member == null || member.role != 2) {
                throw new Backend.Failure("Only a member can become a manager");
            }
            member.role = 0;
            return member.userId;
        });

        // The contents of a circle: of a type (0 any, 3 the questions (contents of type 10), 111 the
        // pinned ones), by a user, holding a keyword; pinned first, then newest.
        backend.on("getCircleInfoList", request -> {
            Store.Circle circle = circle(store, request.required("circleId"));
            int type = Operations.number(request, "type", 0) == 3 ? 10 : Operations.number(request, "type", 0);
            String userId = request.text("userId");
            String keyword = request.text("keyword");
            List<Store.Information> found = new ArrayList<>();
            for (int i = store.informations.size() - 1; i >= 0; i--) {
                Store.Information each = store.informations.get(i);
                if (circle.id.equals(each.circleId) && Views.listed(each, request.user)
                        && (type == 0 || type == 111 ? type == 0 || each.top : String.valueOf(type).equals(each.type))
                        && (Operations.isEmpty(userId) || userId.equals(each.userId))
                        && (Operations.isEmpty(keyword) || each.title != null && each.title.contains(keyword))) {
                    found.add(each);
                }
            }
            found.sort((a, b) -> Boolean.compare(b.top, a.top));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Information each : found) {
                items.add(Views.detail(store, each, request.user));
            }
            Map<String, Object> page = Operations.page(request, items);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("data", page.get("data"));
            resp.put("total", items.size());
            return resp;
        });

        // A member's answer to a question of the circle (id 0), or the edit of the caller's own
        // answer with that id; the answer's id is the result.
        backend.on("commitAnswer", request -> {
            Store.Account user = request.signedIn();
            String content = request.text("content");
            if (Operations.isEmpty(content == null ? null : content.trim())) {
                throw new Backend.Failure("Please write your answer");
            }
            String id = request.text("id");
            if (!Operations.isEmpty(id) && !"0".equals(id)) {
                Store.Reply reply = store.reply(id);
                if (reply == null || reply.deleted || !reply.userId.equals(user.id)) {
                    throw new Backend.Failure("This answer does not exist or is not yours");
                }
                reply.content = content;
                return reply.id;
            }
            Store.Information question = store.information(request.required("informationId"));
            if (question == null || question.deleted || question.draft || question.circleId == null) {
                throw new Backend.Failure("This question does not exist or was deleted");
            }
            Store.Circle circle = circle(store, question.circleId);
            if (store.member(circle, user.id) == null) {
                throw new Backend.Failure("Please join the circle");
            }
            return store.addReply(question.id, user.id, content).id;
        });

        // A member's invitation link to the circle.
        backend.on("generateInviteUrl", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            if (store.member(circle, user.id) == null) {
                throw new Backend.Failure("You are not a member");
            }
            Store.Invite invite = store.addInvite(circle.id, user.id, Operations.number(request, "type", 0));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("shareUrl", store.shareBase + "circle/invite/" + invite.code);
            return resp;
        });

        // How many members the caller's invitations brought to the circle.
        backend.on("getCircleInviteNum", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("id"));
            int count = 0;
            for (Store.Member member : circle.members.values()) {
                count += user.id.equals(member.invitedBy) && store.member(circle, member.userId) != null ? 1 : 0;
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("count", count);
            return resp;
        });

        // A member's card in a circle: the caller's own, or any member's for the owner or the manager.
        backend.on("saveMemberInfo", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            Store.Member caller = store.member(circle, user.id);
            Store.Member member = store.member(circle, request.text("userId"));
            if (caller == null || member == null || member != caller && caller.role == 2) {
                throw new Backend.Failure("You can only fill in your own card in your circles");
            }
            member.personalProfile = request.text("personalProfile");
            member.professional = request.text("professional");
            member.wechatNo = request.text("wechatNo");
            return member.userId;
        });

        // A member's WeChat id, for another member of the circle.
        backend.on("requestWeixinId", request -> {
            Store.Account user = request.signedIn();
            Store.Circle circle = circle(store, request.required("circleId"));
            Store.Member member = store.member(circle, request.required("userId"));
            if (store.member(circle, user.id) == null || member == null) {
                throw new Backend.Failure("You are not a member");
            }
            if (Operations.isEmpty(member.wechatNo)) {
                throw new Backend.Failure("This member has given no WeChat id");
            }
            return member.wechatNo;
        });

        // Whom to chat with about a circle: its first manager, else its owner.
        backend.on("circleResourceManagerChatId", request -> {
            Store.Circle circle = circle(store, request.required("circleId"));
            String userId = circle.ownerId;
            for (Store.Member member : circle.members.values()) {
                if (member.role == 0 && store.member(circle, member.userId) != null) {
                    userId = member.userId;
                    break;
                }
            }
            return person(store, userId);
        });

        // A page of the live answers to a circle question, oldest first, with the caller's likes and
        // treads; role 1 marks an answer of the circle's owner, 2 of a manager, 0 of anybody else.
        backend.on("getCirclePageReply", request -> {
            Store.Information question = ContentOps.visible(store, request.required("informationId"), request.user);
            Store.Circle circle = question.circleId == null ? null : store.circle(question.circleId);
            String viewerId = ContentOps.userId(request);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Reply reply : liveReplies(store, question.id)) {
                Store.Account author = store.account(reply.userId);
                Store.Member member = circle == null ? null : store.member(circle, reply.userId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", reply.id);
                item.put("informationId", reply.informationId);
                item.put("userId", reply.userId);
                item.put("nickName", author == null ? null : author.nickName);
                item.put("headImgUrl", author == null ? null : author.headImg);
                item.put("role", member == null || member.role == 2 ? 0 : member.role == 1 ? 1 : 2);
                item.put("content", reply.content);
                item.put("createTime", String.valueOf(reply.createTime));
                item.put("likeCount", reply.likes.size());
                item.put("treadCount", reply.treads.size());
                item.put("isLike", reply.likes.contains(viewerId));
                item.put("isTread", reply.treads.contains(viewerId));
                items.add(item);
            }
            return Operations.page(request, items);
        });

        // Deletes an answer (its id comes as id) of the caller, or one in a circle the caller owns or manages.
        backend.on("deleteReply", request -> {
            Store.Account user = request.signedIn();
            Store.Reply reply = liveReply(store, request.required("id"));
            Store.Information question = store.information(reply.informationId);
            Store.Circle circle = question == null || question.circleId == null ? null : store.circle(question.circleId);
            Store.Member member = circle == null ? null : store.member(circle, user.id);
            if (!reply.userId.equals(user.id) && (member == null || member.role == 2)) {
                throw new Backend.Failure("Not your answer");
            }
            reply.deleted = true;
            return reply.id;
        });

        // The price periods paid circles may be offered at (CirclePriceListResp), for a signed-in user.
        backend.on("queryCirclePrices", request -> {
            request.signedIn();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.CirclePrice each : store.circlePrices) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("price", BigDecimal.valueOf(each.price, 2));
                item.put("dateNum", each.dateNum);
                item.put("dateType", each.dateType);
                items.add(item);
            }
            return items;
        });
    }

    /** Joins the caller to the circle of the request, or makes the order that will; null when joined. */
    private static Store.Order join(Store store, Backend.Request request) throws Backend.Failure {
        Store.Account user = request.signedIn();
        Store.Circle circle = circle(store, request.required("circleId"));
        if (store.member(circle, user.id) != null) {
            throw new Backend.Failure("You are already a member");
        }
        if (circle.type != 1 || circle.price <= 0) {
            store.join(circle, user.id);
            return null;
        }
        String payWay = request.text("payWay");
        if ("0".equals(payWay)) {
            if (user.balance < circle.price) {
                throw new Backend.Failure("Insufficient balance");
            }
            Store.Transaction cost = store.addTransaction(user.id, "-34", -circle.price);
            cost.otherUserId = circle.ownerId;
            cost.circleId = circle.id;
            Store.Transaction income = store.addTransaction(circle.ownerId, "3", circle.price);
            income.otherUserId = user.id;
            income.circleId = circle.id;
            store.join(circle, user.id);
            return null;
        }
        if ("1".equals(payWay) || "2".equals(payWay)) {
            Store.Order order = store.addOrder(user.id, circle.price, payWay);
            order.circleId = circle.id;
            return order;
        }
        throw new Backend.Failure("Please choose how to pay");
    }

    /** A UserCircleResp of a circle list; isAuth marks the viewer's own circle. */
    private static Map<String, Object> listItem(Store store, Store.Circle circle, String viewerId) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", Long.parseLong(circle.id));
        item.put("circleName", circle.name);
        item.put("logoUrl", circle.logoUrl);
        item.put("num", memberCount(store, circle));
        item.put("isAuth", circle.ownerId.equals(viewerId));
        item.put("isUpdate", false);
        return item;
    }

    /** {userId, nickName, headImgUrl} of a user. */
    static Map<String, Object> person(Store store, String userId) throws Backend.Failure {
        Store.Account account = Operations.account(store, userId);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("userId", account.id);
        resp.put("nickName", account.nickName);
        resp.put("headImgUrl", account.headImg);
        return resp;
    }

    static int memberCount(Store store, Store.Circle circle) {
        int count = 0;
        for (Store.Member member : circle.members.values()) {
            count += store.member(circle, member.userId) != null ? 1 : 0;
        }
        return count;
    }


    /** The live answers to a question, oldest first. */
    static List<Store.Reply> liveReplies(Store store, String informationId) {
        List<Store.Reply> list = new ArrayList<>();
        for (Store.Reply each : store.replies) {
            if (!each.deleted && each.informationId.equals(informationId)) {
                list.add(each);
            }
        }
        return list;
    }

    static Store.Reply liveReply(Store store, String id) throws Backend.Failure {
        Store.Reply reply = store.reply(id);
        if (reply == null || reply.deleted) {
            throw new Backend.Failure("This answer does not exist or was deleted");
        }
        return reply;
    }
    static Store.Circle circle(Store store, String id) throws Backend.Failure {
        Store.Circle circle = store.circle(id);
        if (circle == null || circle.dissolved) {
            throw new Backend.Failure("This circle does not exist or was dissolved");
        }
        return circle;
    }
}
