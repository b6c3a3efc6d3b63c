/*
 * Part of the stand-in backend (see Backend): follows and fans, blacklists, comments and replies,
 * likes, and a user's page.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SocialOps {

    private SocialOps() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        Backend.Operation follow = request -> {
            Store.Account user = request.signedIn();
            Store.Account other = Operations.account(store, request.required("userId"));
            if (other == user) {
                throw new Backend.Failure("You cannot follow yourself");
            }
            if (!store.follows(user.id, other.id)) {
                store.addFollow(user.id, other.id);
                store.addNotice(other.id, Store.Notice.FOLLOW, user.id, null);
            }
            return Views.followStatus(store, user, other.id);
        };
        backend.on("follow", follow);
        backend.on("focus", follow);

        Backend.Operation unfollow = request -> {
            Store.Account user = request.signedIn();
            String otherId = request.required("userId");
            store.follows.removeIf(each -> each.fromUserId.equals(user.id) && each.toUserId.equals(otherId));
            return Views.followStatus(store, user, otherId);
        };
        backend.on("cancelFollow", unfollow);
        backend.on("cancelFocus", unfollow);

        // Credit earned by the signed-in user: optType "1" (five minutes of use) adds a point.
        backend.on("submitCreditScore", request -> {
            Store.Account user = request.signedIn();
            if (!"1".equals(request.required("optType"))) {
                throw new Backend.Failure("Unknown credit");
            }
            user.creditScore++;
            return String.valueOf(user.creditScore);
        });

        // The fans (type "0") or the followed users (type "1") of a user (the caller by default), newest first.
        backend.on("getFansList", request -> {
            String userId = request.text("userId");
            Store.Account owner = Operations.isEmpty(userId) ? request.signedIn() : Operations.account(store, userId);
            boolean fans = !"1".equals(request.text("type"));
            long lastReqTime = parseLong(request.text("lastReqTime"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.follows.size() - 1; i >= 0; i--) {
                Store.Follow each = store.follows.get(i);
                if ((fans ? each.toUserId : each.fromUserId).equals(owner.id)) {
                    Store.Account other = store.account(fans ? each.fromUserId : each.toUserId);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("userId", other.id);
                    item.put("nickName", other.nickName);
                    item.put("headImgUrl", other.headImg);
                    item.put("focusTime", String.valueOf(each.time));
                    item.put("followStatus", Views.followStatus(store, request.user, other.id));
                    item.put("isNew", each.time > lastReqTime && each.time > owner.fansSeenTime && fans ? "1" : "0");
                    item.put("releaseSum", String.valueOf(Views.releaseSum(store, other.id)));
                    // Whether the other side follows back (for a fan: whether the owner follows them).
                    boolean back = store.follows(each.toUserId, each.fromUserId);
                    item.put("status", back ? "1" : "0");
                    item.put("isChecked", back);
                    items.add(item);
                }
            }
            if (fans && owner == request.user) {
                owner.fansSeenTime = store.now();
            }
            return Operations.page(request, items);
        });

        // Contents (requestType "20"), circles ("99"), users ("0") or all three ("-1") whose name,
        // title or description holds the keyword, one page of each kind asked for.
        backend.on("search", request -> {
            String keyword = request.required("keyword").toLowerCase();
            String kind = request.text("requestType");
            boolean all = Operations.isEmpty(kind) || "-1".equals(kind);
            Map<String, Object> resp = new LinkedHashMap<>();
            if (all || "99".equals(kind)) {
                List<Map<String, Object>> circles = new ArrayList<>();
                for (Store.Circle each : store.circles) {
                    if (!each.dissolved && (holds(each.name, keyword) || holds(each.description, keyword))) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("id", each.id);
                        item.put("logoUrl", each.logoUrl);
                        item.put("circleName", each.name);
                        item.put("description", each.description);
                        item.put("num", String.valueOf(each.members.size()));
                        circles.add(item);
                    }
                }
                resp.put("circlePage", Operations.page(request, circles));
            }
            if (all || "20".equals(kind)) {
                List<Map<String, Object>> infos = new ArrayList<>();
                for (int i = store.informations.size() - 1; i >= 0; i--) {
                    Store.Information each = store.informations.get(i);
                    if (Views.listed(each, request.user) && (holds(each.title, keyword) || holds(each.description, keyword))) {
                        infos.add(Views.brief(store, each, request.user, each.releaseTime));
                    }
                }
                resp.put("infoPage", Operations.page(request, infos));
            }
            if (all || "0".equals(kind)) {
                List<Map<String, Object>> users = new ArrayList<>();
                for (Store.Account each : store.accounts) {
                    if (!each.tourist && holds(each.nickName, keyword)) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("userId", each.id);
                        item.put("nickName", each.nickName);
                        item.put("headImgUrl", each.headImg);
                        item.put("followStatus", Views.followStatus(store, request.user, each.id));
                        item.put("releaseSum", String.valueOf(Views.releaseSum(store, each.id)));
                        users.add(item);
                    }
                }
                resp.put("userPage", Operations.page(request, users));
            }
            return resp;
        });

        // Blocks a user (linkType "0") or a content ("1") for the caller.
        backend.on("ignore", request -> {
            Store.Account user = request.signedIn();
            String linkId = request.required("linkId");
            if ("0".equals(request.text("linkType"))) {
                if (Operations.account(store, linkId) == user) {
                    throw new Backend.Failure("You cannot block yourself");
                }
                user.blockedUsers.add(linkId);
            } else if ("1".equals(request.text("linkType"))) {
                ContentOps.visible(store, linkId, user);
                user.blockedInfos.add(linkId);
            } else {
                throw new Backend.Failure("Unknown linkType");
            }
            return linkId;
        });
        backend.on("ignoreCancel", request -> {
            Store.Account user = request.signedIn();
            String linkId = request.required("linkId");
            boolean removed = "0".equals(request.text("linkType")) ? user.blockedUsers.remove(linkId)
                    : user.blockedInfos.remove(linkId);
            if (!removed) {
                throw new Backend.Failure("Not blocked");
            }
            return linkId;
        });

        backend.on("queryBlackListCount", request -> {
            Store.Account user = request.signedIn();
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("infoCount", String.valueOf(user.blockedInfos.size()));
            resp.put("userCount", String.valueOf(user.blockedUsers.size()));
            return resp;
        });

        // The comments of a content (newest first), or the replies under one comment (oldest first).
        backend.on("getComments", request -> {
            Store.Information information = ContentOps.visible(store, request.required("id"), request.user);
            String parentId = request.text("parentId");
            List<String> skip = Operations.texts(request, "filterCommentId");
            List<Store.Comment> all = visibleComments(store, information.id, request.user);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Comment each : all) {
                boolean wanted = Operations.isEmpty(parentId) ? each.parentId == null : parentId.equals(each.parentId);
                if (wanted && !skip.contains(each.id)) {
                    items.add(Views.comment(store, each, request.user));
                }
            }
            if (Operations.isEmpty(parentId)) {
                java.util.Collections.reverse(items);
            }
            Map<String, Object> page = Operations.page(request, items);
            page.put("allTotal", all.size());
            return page;
        });

        // One comment (a reply is shown under its comment) with its replies.
        backend.on("getCommentInfo", request -> {
            Store.Comment comment = store.comment(request.required("commentId"));
            String infoId = request.text("infoId");
            if (comment == null || comment.deleted || !Operations.isEmpty(infoId) && !infoId.equals(comment.informationId)) {
                throw new Backend.Failure("This comment does not exist or was deleted");
            }
            Store.Comment top = comment.parentId == null ? comment : store.comment(comment.parentId);
            List<Map<String, Object>> items = new ArrayList<>();
            if (top != null && !top.deleted) {
                items.add(Views.comment(store, top, request.user));
            }
            for (Store.Comment each : visibleComments(store, comment.informationId, request.user)) {
                if (top != null && top.id.equals(each.parentId)) {
                    items.add(Views.comment(store, each, request.user));
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("allTotal", items.size());
            page.put("total", items.size());
            page.put("data", items);
            return page;
        });

        // A comment on a content, or (with commentId) a reply to a comment; its author gets a notice.
        backend.on("saveComment", request -> {
            Store.Account user = request.signedIn();
            Store.Information information = ContentOps.visible(store, request.required("informationId"), user);
            String content = request.required("content").trim();
            if (content.isEmpty()) {
                throw new Backend.Failure("content is required");
            }
            String commentId = request.text("commentId");
            Store.Comment target = null;
            if (!Operations.isEmpty(commentId)) {
                target = store.comment(commentId);
                if (target == null || target.deleted || !target.informationId.equals(information.id)) {
                    throw new Backend.Failure("This comment does not exist or was deleted");
                }
            }
            Store.Comment comment = store.addComment(information.id, user.id,
                    target == null ? null : target.parentId == null ? target.id : target.parentId, content);
            comment.toUserId = target == null ? null : target.userId;
            String noticed = target == null ? information.userId : target.userId;
            if (!noticed.equals(user.id)) {
                Store.Notice notice = store.addNotice(noticed, Store.Notice.COMMENT, user.id, content);
                notice.linkType = target == null ? "0" : "1";
                notice.infoId = information.id;
                notice.commentId = comment.id;
                notice.comment = target == null ? null : target.content;
            }
            return Views.comment(store, comment, user);
        });

        // Deletes a comment (by its author or the content's author) with its replies.
        backend.on("deleteComment", request -> {
            Store.Account user = request.signedIn();
            Store.Comment comment = store.comment(request.required("id"));
            if (comment == null || comment.deleted) {
                throw new Backend.Failure("This comment does not exist or was deleted");
            }
            Store.Information information = store.information(comment.informationId);
            if (!comment.userId.equals(user.id) && (information == null || !information.userId.equals(user.id))) {
                throw new Backend.Failure("Not your comment");
            }
            for (Store.Comment each : store.comments) {
                if (each == comment || comment.id.equals(each.parentId)) {
                    each.deleted = true;
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("id", comment.id);
            resp.put("parentId", comment.parentId);
            return resp;
        });

        // Likes (optType "0") or treads ("1") a content (linkType "0"), a comment ("1") or an answer ("6"); answers the like count.
        backend.on("praise", request -> like(store, request.signedIn(), request.required("linkId"),
                request.text("linkType"), "1".equals(request.text("optType")), true));
        backend.on("cancelPraise", request -> like(store, request.signedIn(), request.required("linkId"),
                request.text("linkType"), "1".equals(request.text("optType")), false));

        // Likes a content (by its id) and takes the like back.
        backend.on("support", request -> like(store, request.signedIn(), request.required("id"), "0", false, true));
        backend.on("cancelSupport", request -> like(store, request.signedIn(), request.required("id"), "0", false, false));

        backend.on("collectComment", request -> {
            Store.Account user = request.signedIn();
            liveComment(store, request.required("id")).collectors.add(user.id);
            return request.text("id");
        });
        backend.on("cancelCollectComment", request -> {
            Store.Account user = request.signedIn();
            if (!liveComment(store, request.required("id")).collectors.remove(user.id)) {
                throw new Backend.Failure("Not in your collection");
            }
            return request.text("id");
        });

        // A user's page (the id may also be a session token), seen by the caller.
        backend.on("getUserCenter", request -> {
            String userId = request.text("userId");
            Store.Account account = Operations.isEmpty(userId) ? request.signedIn() : store.account(userId);
            if (account == null) {
                account = store.byToken(userId);
            }
            if (account == null) {
                throw new Backend.Failure("No such user");
            }
            int follows = 0;
            int newFans = 0;
            for (Store.Follow each : store.follows) {
                follows += each.fromUserId.equals(account.id) ? 1 : 0;
                newFans += each.toUserId.equals(account.id) && each.time > account.fansSeenTime ? 1 : 0;
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("nickName", account.nickName);
            resp.put("headImgUrl", account.headImg);
            resp.put("sex", account.sex);
            resp.put("signature", account.signature);
            resp.put("creditScore", String.valueOf(account.creditScore));
            // Whether the score changed since its owner last saw their page.
            resp.put("scoreRemind", account.creditScore != account.creditScoreSeen);
            if (account == request.user) {
                account.creditScoreSeen = account.creditScore;
            }
            resp.put("fansSum", String.valueOf(Views.fansSum(store, account.id)));
            resp.put("newfansSum", String.valueOf(newFans));
            resp.put("followSum", String.valueOf(follows));
            resp.put("releaseSum", String.valueOf(Views.releaseSum(store, account.id)));
            resp.put("followStatus", Views.followStatus(store, request.user, account.id));
            resp.put("hasNameAndImg", !Operations.isEmpty(account.nickName) && !Operations.isEmpty(account.headImg));
            List<Map<String, Object>> circles = new ArrayList<>();
            for (Store.Circle circle : store.circles) {
                if (!circle.dissolved && store.member(circle, account.id) != null) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", Long.parseLong(circle.id));
                    item.put("circleName", circle.name);
                    item.put("logoUrl", circle.logoUrl);
                    item.put("num", CircleOps.memberCount(store, circle));
                    item.put("isAuth", circle.ownerId.equals(account.id));
                    item.put("isUpdate", false);
                    item.put("circleInfoList", new ArrayList<>());
                    circles.add(item);
                }
            }
            resp.put("userCircleListResponse", circles);
            return resp;
        });
    }

    /** Likes (or treads) a comment (linkType "1"), an answer to a circle question ("6") or a content (else), or takes it back; answers the like count. */
    static Object like(Store store, Store.Account user, String linkId, String linkType, boolean tread, boolean on)
            throws Backend.Failure {
        java.util.Set<String> likes;
        java.util.Set<String> treads;
        String owner;
        Store.Notice notice = null;
        if ("1".equals(linkType)) {
            Store.Comment comment = liveComment(store, linkId);
            likes = comment.likes;
            treads = comment.treads;
            owner = comment.userId;
            if (on && !tread && !likes.contains(user.id) && !owner.equals(user.id)) {
                notice = store.addNotice(owner, Store.Notice.LIKE, user.id, null);
                notice.infoId = comment.informationId;
                notice.commentId = comment.id;
                notice.comment = comment.content;
            }
        } else if ("7".equals(linkType)) {
            Store.Dynamic dynamic = store.dynamic(linkId);
            if (dynamic == null || dynamic.deleted) {
                throw new Backend.Failure("This dynamic does not exist or was deleted");
            }
            likes = dynamic.likes;
            treads = dynamic.treads;
            owner = dynamic.userId;
        } else if ("6".equals(linkType)) {
            Store.Reply reply = CircleOps.liveReply(store, linkId);
            likes = reply.likes;
            treads = reply.treads;
            owner = reply.userId;
        } else {
            Store.Information information = ContentOps.visible(store, linkId, user);
            likes = information.likes;
            treads = information.treads;
            owner = information.userId;
            if (on && !tread && !likes.contains(user.id) && !owner.equals(user.id)) {
                notice = store.addNotice(owner, Store.Notice.LIKE, user.id, null);
                notice.infoId = information.id;
            }
        }
        if (notice != null) {
            notice.linkType = linkType;
        }
        if (on) {
            (tread ? treads : likes).add(user.id);
            (tread ? likes : treads).remove(user.id);
        } else {
            (tread ? treads : likes).remove(user.id);
        }
        return String.valueOf(likes.size());
    }

    private static Store.Comment liveComment(Store store, String id) throws Backend.Failure {
        Store.Comment comment = store.comment(id);
        if (comment == null || comment.deleted) {
            throw new Backend.Failure("This comment does not exist or was deleted");
        }
        return comment;
    }

    /** The live comments of a content, oldest first, without those of users the viewer blocked. */
    private static List<Store.Comment> visibleComments(Store store, String informationId, Store.Account viewer) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment each : Views.liveComments(store, informationId)) {
            if (viewer == null || !viewer.blockedUsers.contains(each.userId)) {
                list.add(each);
            }
        }
        return list;
    }

    static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the text holds the lower-case keyword, ignoring case. */
    private static boolean holds(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword);
    }
}
