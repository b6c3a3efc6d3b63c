/*
 * Part of the stand-in backend (see Backend): the store's records as the app's answer entities
 * (field names as the app's classes declare them), seen by a viewer (null when signed out).
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the store's records into ordered field maps for the app, each shaped for the given viewer.
 * Counts are recomputed by scanning the store's lists on every call, and most numbers go out as
 * strings. Whether the viewer sees a priced report file, a vote password or a hidden content
 * depends on who they are. The detail map nests the cited votes one level deep and calls comment,
 * topic, questions and optionResults to fill its parts.
 */
final class Views {

    private Views() {
    }

    /** The FollowStatus code of the other user as the viewer sees it: 0 none, 1 follows me, 2 I follow, 3 both. */
    static String followStatus(Store store, Store.Account viewer, String otherId) {
        if (viewer == null || otherId == null) {
            return "0";
        }
        boolean mine = store.follows(viewer.id, otherId);
        boolean theirs = store.follows(otherId, viewer.id);
        return mine && theirs ? "3" : mine ? "2" : theirs ? "1" : "0";
    }

    /** Whether the content shows in lists for the viewer: published, not deleted, not blocked. */
    static boolean listed(Store.Information information, Store.Account viewer) {
        return !information.draft && !information.deleted
                && (!information.hidden || viewer != null && viewer.id.equals(information.userId))
                && (viewer == null || !viewer.blockedInfos.contains(information.id)
                && !viewer.blockedUsers.contains(information.userId));
    }

    static int releaseSum(Store store, String userId) {
        int sum = 0;
        for (Store.Information each : store.informations) {
            if (each.userId.equals(userId) && !each.draft && !each.deleted) {
                sum++;
            }
        }
        return sum;
    }

    static int fansSum(Store store, String userId) {
        int sum = 0;
        for (Store.Follow each : store.follows) {
            if (each.toUserId.equals(userId)) {
                sum++;
            }
        }
        return sum;
    }

    static List<Store.Comment> liveComments(Store store, String informationId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment each : store.comments) {
            if (each.informationId.equals(informationId) && !each.deleted) {
                list.add(each);
            }
        }
        return list;
    }

    /** Whether the viewer may read the report's file: it is free, theirs, or bought. */
    static boolean canRead(Store.Information information, Store.Account viewer) {
        return information.reportPrice <= 0
                || viewer != null && (viewer.id.equals(information.userId) || information.buyers.contains(viewer.id));
    }

    /** The InformationDetailResp.VoteOptionResultResp list of a vote. */
    static List<Map<String, Object>> optionResults(Store.Information information) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Option option : information.options) {
            int count = 0;
            for (String voted : information.votes.values()) {
                if (voted.equals(option.id)) {
                    count++;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", option.id);
            item.put("title", option.title);
            item.put("imgUrls", option.imgUrls);
            item.put("voteCount", String.valueOf(count));
            item.put("informationId", information.id);
            item.put("orderNumber", String.valueOf(option.orderNumber));
            item.put("report", new ArrayList<>());
            list.add(item);
        }
        return list;
    }

    /** A TopicItemResp. */
    static Map<String, Object> topic(Store store, Store.Topic topic) {
        int total = 0;
        for (Store.Information each : store.informations) {
            if (each.topicIds.contains(topic.id) && !each.draft && !each.deleted) {
                total++;
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", topic.id);
        item.put("value", topic.value);
        item.put("ext", topic.desc);
        item.put("state", topic.state);
        item.put("isNew", false);
        item.put("infoTotal", String.valueOf(total));
        return item;
    }

    /** The InformationDetailResp of a content. */
    static Map<String, Object> detail(Store store, Store.Information information, Store.Account viewer) {
        return detail(store, information, viewer, true);
    }

    /** With the details of the votes it cites, when asked (not for a cited vote itself, so no cycle runs). */
    private static Map<String, Object> detail(Store store, Store.Information information, Store.Account viewer, boolean withCited) {
        Store.Account author = store.account(information.userId);
        String viewerId = viewer == null ? null : viewer.id;
        List<Store.Comment> comments = liveComments(store, information.id);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", information.id);
        // the vote that the content stands for: a vote itself, another content (a ranking) the first vote it cites
        item.put("informationId", "1".equals(information.type) || "5".equals(information.type) ? information.id
                : information.citedVoteIds.isEmpty() ? null : information.citedVoteIds.get(0));
        item.put("type", information.type);
        item.put("shareUrl", store.shareBase + "share?type=" + information.type + "&shareId=" + information.id);
        item.put("title", information.title);
        item.put("description", information.description);
        item.put("htmlContent", information.htmlContent);
        item.put("content", information.htmlContent);
        item.put("coverImgUrl", information.coverImgUrl);
        item.put("coverVideoUrl", information.coverVideoUrl);
        item.put("charType", information.charType);
        item.put("releaseTime", String.valueOf(information.releaseTime));
        item.put("replyTime", comments.isEmpty() ? null : String.valueOf(comments.get(comments.size() - 1).createTime));
        item.put("userId", information.userId);
        item.put("nickName", author == null ? null : author.nickName);
        item.put("headImgUrl", author == null ? null : author.headImg);
        item.put("fansSum", String.valueOf(fansSum(store, information.userId)));
        item.put("releaseSum", String.valueOf(releaseSum(store, information.userId)));
        item.put("followStatus", followStatus(store, viewer, information.userId));
        item.put("watchSum", String.valueOf(information.watchSum));
        item.put("likeCount", String.valueOf(information.likes.size()));
        item.put("treadCount", String.valueOf(information.treads.size()));
        // a circle question (type 10) counts its answers, which are kept as replies
        item.put("reviewCount", String.valueOf("10".equals(information.type) ? CircleOps.liveReplies(store, information.id).size() : comments.size()));
        item.put("voteSum", String.valueOf(information.votes.size() + information.answeredBy.size()));
        item.put("isLike", information.likes.contains(viewerId));
        item.put("isTread", information.treads.contains(viewerId));
        item.put("isCollection", information.collectors.contains(viewerId));
        item.put("isVote", information.votes.containsKey(viewerId) || information.answeredBy.contains(viewerId)
                || "7".equals(information.type) && canRead(information, viewer));
        item.put("userSelectId", viewerId == null ? null : information.votes.get(viewerId));
        item.put("isBlackList", viewer != null && viewer.blockedInfos.contains(information.id));
        item.put("userIsBlackList", viewer != null && viewer.blockedUsers.contains(information.userId));
        item.put("isTop", information.top ? 1 : 0);
        // As the app reads it: not 0 opens the author's page from the content.
        item.put("isAnonymous", information.anonymous ? 0 : 1);
        int replied = 0;
        for (Store.Comment each : comments) {
            if (each.userId.equals(viewerId)) {
                replied = 1;
            }
        }
        for (Store.Reply each : CircleOps.liveReplies(store, information.id)) {
            if (each.userId.equals(viewerId)) {
                replied = 1;
            }
        }
        item.put("isReply", replied);
        boolean readable = canRead(information, viewer);
        item.put("reportUrl", readable ? information.reportUrl : null);
        item.put("reportPrice", money(information.reportPrice));
        item.put("isLimit", !readable);
        item.put("votePassword", viewer != null && viewer.id.equals(information.userId) ? information.votePassword : null);
        item.put("voteQuestionOptType", information.voteQuestionOptType);
        item.put("voteQuestionOpt", optionResults(information));
        List<Map<String, Object>> topics = new ArrayList<>();
        for (String topicId : information.topicIds) {
            Store.Topic topic = store.topic(topicId);
            if (topic != null) {
                topics.add(topic(store, topic));
            }
        }
        item.put("topics", topics);
        item.put("recommendTopicList", recommendedTopics(store, information));
        List<Map<String, Object>> latest = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0 && latest.size() < 3; i--) {
            if (comments.get(i).parentId == null) {
                latest.add(comment(store, comments.get(i), viewer));
            }
        }
        item.put("commentList", latest);
        List<Map<String, Object>> cited = new ArrayList<>();
        for (String voteId : withCited ? information.citedVoteIds : new ArrayList<String>()) {
            Store.Information vote = store.information(voteId);
            if (vote != null && listed(vote, viewer)) {
                cited.add(detail(store, vote, viewer, false));
            }
        }
        item.put("voteInfoList", cited);
        item.put("resps", new ArrayList<>());
        item.put("topList", new ArrayList<>());
        item.put("questionItems", questions(information, viewerId));
        if (information.circleId != null && information.circleId.matches("\\d{1,9}")) {
            item.put("circleId", Integer.parseInt(information.circleId));
        }
        Store.Circle circle = information.circleId == null ? null : store.circle(information.circleId);
        if (circle != null) {
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("id", circle.id);
            details.put("isAdd", store.member(circle, viewerId) != null ? "1" : "0");
            details.put("circleName", circle.name);
            details.put("num", String.valueOf(CircleOps.memberCount(store, circle)));
            details.put("type", String.valueOf(circle.type));
            details.put("logoUrl", circle.logoUrl);
            details.put("isFreeze", circle.dissolved ? 1 : 0);
            item.put("circleDetails", details);
        }
        return item;
    }

    /** The five topics of the content's type with the most contents, that it does not carry already. */
    static List<Map<String, Object>> recommendedTopics(Store store, Store.Information information) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Store.Topic topic : store.topics) {
            Map<String, Object> item = topic(store, topic);
            if (topic.type != null && topic.type.equals(information.type) && !information.topicIds.contains(topic.id) && !"0".equals(item.get("infoTotal"))) {
                items.add(item);
            }
        }
        items.sort(Comparator.comparingInt(item -> -Integer.parseInt((String) item.get("infoTotal"))));
        return new ArrayList<>(items.subList(0, Math.min(5, items.size())));
    }

    /** The SurveyQuestionDetailResp list of a survey, with the viewer's answers and the counts. */
    static List<Map<String, Object>> questions(Store.Information information, String viewerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Question question : information.questions) {
            Store.Answer mine = null;
            double sum = 0;
            int numbers = 0;
            for (Store.Answer answer : question.answers) {
                if (answer.userId.equals(viewerId)) {
                    mine = answer;
                }
                try {
                    sum += Double.parseDouble(answer.num);
                    numbers++;
                } catch (RuntimeException e) {
                    // no number in this answer
                }
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", question.id);
            item.put("type", question.type);
            item.put("itemType", Integer.parseInt(question.type));
            item.put("title", question.title);
            item.put("imgUrl", question.imgUrl);
            item.put("required", question.required);
            item.put("choicesMin", question.choicesMin);
            item.put("choicesMax", question.choicesMax);
            item.put("wordLimit", question.wordLimit);
            item.put("score", question.score);
            item.put("showOrder", String.valueOf(question.showOrder));
            item.put("answerSum", question.answers.size());
            item.put("avgNum", numbers == 0 ? null : String.format("%.1f", sum / numbers));
            item.put("answerContent", mine == null ? null : mine.content);
            item.put("answerNum", mine == null ? null : mine.num);
            List<Map<String, Object>> options = new ArrayList<>();
            for (Store.Option option : question.options) {
                int count = 0;
                for (Store.Answer answer : question.answers) {
                    if (answer.options.containsKey(option.id)) {
                        count++;
                    }
                }
                Map<String, Object> each = new LinkedHashMap<>();
                each.put("id", option.id);
                each.put("title", option.title);
                each.put("imgUrls", option.imgUrls);
                each.put("itemType", Integer.parseInt(question.type));
                each.put("showOrder", String.valueOf(option.orderNumber));
                each.put("selectCount", String.valueOf(count));
                each.put("isSelect", mine != null && mine.options.containsKey(option.id) ? "1" : "0");
                options.add(each);
            }
            item.put("items", options);
            list.add(item);
        }
        return list;
    }

    /** The InformationBriefItemResp of a content. */
    static Map<String, Object> brief(Store store, Store.Information information, Store.Account viewer, long optTime) {
        Store.Account author = store.account(information.userId);
        String viewerId = viewer == null ? null : viewer.id;
        boolean replied = false;
        for (Store.Comment each : liveComments(store, information.id)) {
            replied |= each.userId.equals(viewerId);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", information.id);
        item.put("type", information.type);
        item.put("title", information.title);
        item.put("description", information.description);
        item.put("coverImgUrl", information.coverImgUrl);
        item.put("coverVideoUrl", information.coverVideoUrl);
        item.put("charType", information.charType);
        item.put("userId", information.userId);
        item.put("nickName", author == null ? null : author.nickName);
        item.put("headImgUrl", author == null ? null : author.headImg);
        item.put("releaseTime", String.valueOf(information.releaseTime));
        item.put("optTime", String.valueOf(optTime));
        item.put("state", information.draft ? "0" : "1");
        item.put("isDel", information.deleted ? 1 : 0);
        item.put("isCollection", information.collectors.contains(viewerId));
        item.put("isBlackList", viewer != null && viewer.blockedInfos.contains(information.id));
        item.put("isVote", information.votes.containsKey(viewerId) || information.answeredBy.contains(viewerId));
        item.put("isReply", replied ? "1" : "0");
        item.put("voteQuestionOpt", optionResults(information));
        item.put("circleId", information.circleId);
        return item;
    }

    /** The CommentWrap of a comment: level 1 for a comment, 2 for a reply. */
    static Map<String, Object> comment(Store store, Store.Comment comment, Store.Account viewer) {
        Store.Account author = store.account(comment.userId);
        Store.Account to = comment.toUserId == null ? null : store.account(comment.toUserId);
        String viewerId = viewer == null ? null : viewer.id;
        int replies = 0;
        for (Store.Comment each : store.comments) {
            if (comment.id.equals(each.parentId) && !each.deleted) {
                replies++;
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", comment.id);
        item.put("userId", comment.userId);
        item.put("nickName", author == null ? null : author.nickName);
        item.put("headImgUrl", author == null ? null : author.headImg);
        item.put("toUserId", comment.toUserId);
        item.put("toUsernickName", to == null ? null : to.nickName);
        item.put("createTime", String.valueOf(comment.createTime));
        item.put("reviewContent", comment.content);
        item.put("reviewCount", String.valueOf(replies));
        item.put("likeCount", String.valueOf(comment.likes.size()));
        item.put("treadCount", String.valueOf(comment.treads.size()));
        item.put("isLike", comment.likes.contains(viewerId));
        item.put("isTread", comment.treads.contains(viewerId));
        item.put("isCollection", comment.collectors.contains(viewerId));
        item.put("level", comment.parentId == null ? 1 : 2);
        item.put("parentId", comment.parentId);
        return item;
    }

    static String money(long cents) {
        return Operations.money(cents);
    }
}
