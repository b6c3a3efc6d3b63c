/*
 * Part of the stand-in backend (see Backend): notices, the followed users' new contents, private
 * messages (chat) and the feedback conversation.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageOps {

    private MessageOps() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // The caller's notices, newest first: likes (type "0"), comments ("1"), or else all the others.
        backend.on("listNotices", request -> {
            Store.Account user = request.signedIn();
            String type = request.text("type");
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.notices.size() - 1; i >= 0; i--) {
                Store.Notice notice = store.notices.get(i);
                boolean wanted = Operations.isEmpty(type)
                        ? notice.type != Store.Notice.LIKE && notice.type != Store.Notice.COMMENT
                        : type.equals(String.valueOf(notice.type));
                if (notice.userId.equals(user.id) && wanted && !user.blockedUsers.contains(notice.fromUserId)) {
                    items.add(notice(store, notice, user));
                }
            }
            return Operations.page(request, items);
        });

        backend.on("noticeRead", request -> {
            Store.Account user = request.signedIn();
            String id = request.required("id");
            for (Store.Notice notice : store.notices) {
                if (notice.id.equals(id) && notice.userId.equals(user.id)) {
                    notice.read = true;
                    return id;
                }
            }
            throw new Backend.Failure("No such notice");
        });

        // How many messages, likes, comments, fans and circle notices came after each time (ms).
        backend.on("getNoticeNum", request -> {
            Store.Account user = request.signedIn();
            long msg = SocialOps.parseLong(request.text("timestampMsg"));
            int messages = 0;
            for (Store.Message each : store.messages) {
                messages += each.toUserId.equals(user.id) && each.time > msg && !each.read
                        && !each.hiddenFor.contains(user.id) ? 1 : 0;
            }
            long foc = SocialOps.parseLong(request.text("timestampFoc"));
            int fans = 0;
            for (Store.Follow each : store.follows) {
                fans += each.toUserId.equals(user.id) && each.time > foc ? 1 : 0;
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("msgCount", String.valueOf(messages));
            resp.put("zanCount", String.valueOf(notices(store, user, Store.Notice.LIKE, request.text("timestampZan"))));
            resp.put("commentCount", String.valueOf(notices(store, user, Store.Notice.COMMENT, request.text("timestampCom"))));
            resp.put("followCount", String.valueOf(fans));
            resp.put("circleCount", String.valueOf(notices(store, user, Store.Notice.CIRCLE, request.text("timestampCircle"))));
            return resp;
        });

        // The new contents of the users that the caller (or the given user) follows, newest first.
        backend.on("listDynamicMessages", request -> {
            String userId = request.text("userId");
            Store.Account owner = Operations.isEmpty(userId) ? request.signedIn() : Operations.account(store, userId);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.informations.size() - 1; i >= 0; i--) {
                Store.Information each = store.informations.get(i);
                if (store.follows(owner.id, each.userId) && Views.listed(each, request.user)) {
                    items.add(Views.brief(store, each, request.user, each.releaseTime));
                }
            }
            return Operations.page(request, items);
        });

        // The caller's conversations, the one with the latest message first.
        backend.on("listMessageGroups", request -> {
            Store.Account user = request.signedIn();
            Map<String, Store.Message> latest = new LinkedHashMap<>();
            for (int i = store.messages.size() - 1; i >= 0; i--) {
                Store.Message each = store.messages.get(i);
                String other = other(each, user.id);
                if (other != null && !latest.containsKey(other)) {
                    latest.put(other, each);
                }
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<String, Store.Message> entry : latest.entrySet()) {
                Store.Account other = store.account(entry.getKey());
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("fromUserId", other.id);
                item.put("nickName", other.nickName);
                item.put("headImgUrl", other.headImg);
                item.put("content", entry.getValue().content);
                item.put("optTime", String.valueOf(entry.getValue().time));
                items.add(item);
            }
            return Operations.page(request, items);
        });

        // The messages with one user up to requestTime (ms), newest first; those received are read.
        backend.on("listMessages", request -> {
            Store.Account user = request.signedIn();
            String otherId = request.required("fromUserId");
            long until = SocialOps.parseLong(request.text("requestTime"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.messages.size() - 1; i >= 0; i--) {
                Store.Message each = store.messages.get(i);
                if (otherId.equals(other(each, user.id)) && (until <= 0 || each.time <= until)) {
                    items.add(message(each));
                }
            }
            Map<String, Object> page = Operations.page(request, items);
            for (Store.Message each : store.messages) {
                if (each.toUserId.equals(user.id) && each.fromUserId.equals(otherId)) {
                    each.read = true;
                }
            }
            return page;
        });

        // The unread messages from one user, oldest first; they are read now.
        backend.on("listRecentMessages", request -> {
            Store.Account user = request.signedIn();
            String otherId = request.text("fromUserId");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Message each : store.messages) {
                if (each.toUserId.equals(user.id) && each.fromUserId.equals(otherId) && !each.read
                        && !each.hiddenFor.contains(user.id)) {
                    each.read = true;
                    items.add(message(each));
                }
            }
            return items;
        });

        backend.on("sendMessage", request -> {
            Store.Account user = request.signedIn();
            Store.Account to = Operations.account(store, request.required("toUser"));
            if (to == user) {
                throw new Backend.Failure("You cannot message yourself");
            }
            if (to.blockedUsers.contains(user.id)) {
                throw new Backend.Failure("This user does not accept your messages");
            }
            Store.Message message = store.addMessage(user.id, to.id, request.text("content"));
            message.type = request.text("type");
            message.url = request.text("url");
            if (Operations.isEmpty(message.content) && Operations.isEmpty(message.url)) {
                store.messages.remove(message);
                throw new Backend.Failure("content is required");
            }
            return message.id;
        });

        // Hides the conversation with one user (id) from the caller.
        backend.on("deleteMessagesByUser", request -> {
            Store.Account user = request.signedIn();
            String otherId = request.required("id");
            for (Store.Message each : store.messages) {
                if (otherId.equals(other(each, user.id))) {
                    each.hiddenFor.add(user.id);
                }
            }
            return otherId;
        });

        backend.on("sendFeedback", request -> {
            Store.Account user = request.signedIn();
            if (Operations.isEmpty(request.text("content")) && Operations.isEmpty(request.text("url"))) {
                throw new Backend.Failure("content is required");
            }
            Store.Feedback feedback = store.addFeedback(user.id, false, request.text("content"));
            feedback.type = request.text("type");
            feedback.url = request.text("url");
            feedback.read = true;
            return feedback.id;
        });

        // The caller's feedback conversation up to requestTime, newest first (msgType "1": the user's own, "0": the service's answer).
        backend.on("listFeedback", request -> {
            Store.Account user = request.signedIn();
            long until = SocialOps.parseLong(request.text("requestTime"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.feedbacks.size() - 1; i >= 0; i--) {
                Store.Feedback each = store.feedbacks.get(i);
                if (each.userId.equals(user.id) && (until <= 0 || each.time <= until)) {
                    each.read = true;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("type", each.type);
                    item.put("content", each.content);
                    item.put("url", each.url);
                    item.put("optTime", String.valueOf(each.time));
                    item.put("msgType", each.fromService ? "0" : "1");
                    items.add(item);
                }
            }
            return Operations.page(request, items);
        });

        backend.on("getFeedbackState", request -> {
            Store.Account user = request.signedIn();
            int unread = 0;
            for (Store.Feedback each : store.feedbacks) {
                unread += each.userId.equals(user.id) && each.fromService && !each.read ? 1 : 0;
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("countUnRead", String.valueOf(unread));
            return resp;
        });
    }

    /** The other side of a message that the user may see; null when it is not theirs or hidden. */
    private static String other(Store.Message message, String userId) {
        if (message.hiddenFor.contains(userId)) {
            return null;
        }
        return message.fromUserId.equals(userId) ? message.toUserId
                : message.toUserId.equals(userId) ? message.fromUserId : null;
    }

    private static int notices(Store store, Store.Account user, int type, String since) {
        long time = SocialOps.parseLong(since);
        int count = 0;
        for (Store.Notice each : store.notices) {
            count += each.userId.equals(user.id) && each.type == type && each.optTime > time && !each.read ? 1 : 0;
        }
        return count;
    }

    private static Map<String, Object> message(Store.Message message) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", message.type);
        item.put("content", message.content);
        item.put("url", message.url);
        item.put("optTime", String.valueOf(message.time));
        item.put("fromUserId", message.fromUserId);
        item.put("toUserId", message.toUserId);
        return item;
    }

    /** A UserNotiItemResp. */
    private static Map<String, Object> notice(Store store, Store.Notice notice, Store.Account viewer) {
        Store.Account from = notice.fromUserId == null ? null : store.account(notice.fromUserId);
        Store.Information information = notice.infoId == null ? null : store.information(notice.infoId);
        Store.Comment comment = notice.commentId == null ? null : store.comment(notice.commentId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", notice.id);
        item.put("type", notice.type);
        item.put("linkType", notice.linkType);
        item.put("isRead", notice.read ? "1" : "0");
        item.put("optTime", String.valueOf(notice.optTime));
        item.put("fromUserId", notice.fromUserId);
        item.put("nickName", from == null ? null : from.nickName);
        item.put("headImgUrl", from == null ? null : from.headImg);
        item.put("followStatus", Views.followStatus(store, viewer, notice.fromUserId));
        item.put("comment", notice.comment);
        item.put("optComment", notice.optComment);
        item.put("optcomment", notice.optComment);
        item.put("commentId", notice.commentId);
        item.put("optRelId", notice.commentId);
        item.put("commentIsDel", comment != null && comment.deleted ? "1" : "0");
        item.put("infoId", notice.infoId);
        item.put("circleId", notice.circleId);
        if (information != null) {
            item.put("infoTitle", information.title);
            item.put("infoType", information.type);
            item.put("infoCoverImgUrl", information.coverImgUrl);
            item.put("infoCoverVideoUrl", information.coverVideoUrl);
            item.put("infoIsDel", information.deleted ? "1" : "0");
        }
        return item;
    }
}
