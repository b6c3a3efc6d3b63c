/*
 * Part of the stand-in backend (see Backend): contents (votes, group votes, surveys, reports, ...),
 * their lists, votes cast, survey answers, collections, topics, complaints, upload credentials and
 * the version check.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ContentOps {

    private ContentOps() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // The detail of a content, seen by the caller; opening it counts as a view.
        Backend.Operation detail = request -> {
            Store.Information information = visible(store, request.required("id"), request.user);
            boolean author = request.user != null && request.user.id.equals(information.userId);
            if (!isEmpty(information.votePassword) && !author && !information.votes.containsKey(userId(request))
                    && !information.votePassword.equals(information.givenPasswords.get(userId(request)))) {
                if (!information.votePassword.equals(request.text("votePassword"))) {
                    throw new Backend.Failure("Wrong password");
                }
                if (request.user != null) {
                    information.givenPasswords.put(request.user.id, information.votePassword);
                }
            }
            information.watchSum++;
            if (request.user != null) {
                request.user.browses.remove(information.id);
                request.user.browses.put(information.id, store.now());
            }
            return Views.detail(store, information, request.user);
        };
        backend.on("informationDetail", detail);
        backend.on("getInformationDetail", detail);

        // Buys a report from the balance; one already readable (free, own or bought) costs nothing.
        backend.on("buyBugReport", request -> {
            Store.Account user = request.signedIn();
            Store.Information report = visible(store, request.required("id"), user);
            if (Views.canRead(report, user)) {
                return null;
            }
            if (user.balance < report.reportPrice) {
                throw new Backend.Failure("Insufficient balance");
            }
            store.addTransaction(user.id, "-" + report.type, -report.reportPrice).otherUserId = report.userId;
            report.buyers.add(user.id);
            return null;
        });

        backend.on("vote", request -> {
            Store.Account user = request.signedIn();
            Store.Information information = visible(store, request.required("informationId"), user);
            String optionId = request.required("voteQuestionOptId");
            if (option(information.options, optionId) == null) {
                throw new Backend.Failure("No such option");
            }
            if (information.votes.containsKey(user.id)) {
                throw new Backend.Failure("You have already voted");
            }
            information.votes.put(user.id, optionId);
            return Views.optionResults(information);
        });

        Backend.Operation delete = request -> {
            Store.Information information = own(store, request);
            information.deleted = true;
            return information.id;
        };
        backend.on("deleteInformation", delete);
        backend.on("deleteVote", delete);

        // Hides a content from everybody but its author; its author or its circle's owner or managers may.
        backend.on("hideInformation", request -> {
            Store.Account user = request.signedIn();
            Store.Information information = visible(store, request.required("id"), user);
            Store.Circle circle = information.circleId == null ? null : store.circle(information.circleId);
            Store.Member member = circle == null ? null : store.member(circle, user.id);
            if (!information.userId.equals(user.id) && (member == null || member.role == 2)) {
                throw new Backend.Failure("Not your content");
            }
            information.hidden = true;
            return information.id;
        });

        // A report (type 7) of the caller: deleted, or withdrawn from publication back to the drafts.
        backend.on("deleteReport", request -> {
            Store.Information report = ownReport(store, request);
            report.deleted = true;
            return report.id;
        });
        backend.on("withdrawReport", request -> {
            Store.Information report = ownReport(store, request);
            if (report.draft) {
                throw new Backend.Failure("This report is not published");
            }
            report.draft = true;
            return report.id;
        });

        backend.on("deleteDraft", request -> {
            Store.Information information = own(store, request);
            if (!information.draft) {
                throw new Backend.Failure("Not a draft");
            }
            store.informations.remove(information);
            return information.id;
        });

        // Pins or unpins a content of the caller.
        backend.on("isTop", request -> {
            Store.Account user = request.signedIn();
            Store.Information information = visible(store, request.required("linkId"), user);
            if (!user.id.equals(information.userId)) {
                throw new Backend.Failure("Not your content");
            }
            information.top = "true".equals(request.text("top"));
            return information.id;
        });

        backend.on("getVotes", request -> Operations.page(request, feed(store, request, false)));
        backend.on("getFollowVotes", request -> {
            request.signedIn();
            return Operations.page(request, feed(store, request, true));
        });

        // The listed contents of a type (and topic, category, tag), newest first.
        backend.on("getInformationList", request -> Operations.page(request, feed(store, request, false)));
        // The votes one may cite (of the list's type, the ones the caller voted in when isVote is 1)
        // whose title contains the text.
        backend.on("getCitationVotes", request -> {
            String title = request.text("title");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : feed(store, request, false)) {
                if (isEmpty(title) || String.valueOf(item.get("title")).contains(title)) {
                    items.add(item);
                }
            }
            return Operations.page(request, items);
        });

        // The content feed: the listed contents of the request's types (codes, comma-separated) and
        // topic, newest first, a page at a time; the ids the app already shows (ignoreIds) are left
        // out of the page. Answers the page's contents as a plain list.
        backend.on("getInfos", request -> {
            String topicId = request.text("topicId");
            List<Store.Information> found = new ArrayList<>();
            for (int i = store.informations.size() - 1; i >= 0; i--) {
                Store.Information each = store.informations.get(i);
                if (Views.listed(each, request.user) && isEmpty(each.votePassword) && ofType(each, request)
                        && (isEmpty(topicId) || each.topicIds.contains(topicId))) {
                    found.add(each);
                }
            }
            List<String> ignored = Operations.texts(request, "ignoreIds");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object each : (List<?>) Operations.page(request, found).get("data")) {
                Store.Information information = (Store.Information) each;
                if (!ignored.contains(information.id)) {
                    items.add(Views.detail(store, information, request.user));
                }
            }
            return items;
        });

        // All listed contents, the most liked, voted and commented first.
        backend.on("getRecommendList", request -> {
            List<Store.Information> found = new ArrayList<>();
            for (Store.Information each : store.informations) {
                if (Views.listed(each, request.user) && isEmpty(each.votePassword)) {
                    found.add(each);
                }
            }
            found.sort(Comparator.comparingInt((Store.Information each) -> -(each.likes.size() + each.votes.size()
                    + each.answeredBy.size() + Views.liveComments(store, each.id).size()))
                    .thenComparing(each -> -each.releaseTime));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Information each : found) {
                items.add(Views.detail(store, each, request.user));
            }
            return Operations.page(request, items);
        });

        backend.on("submitAnswer", request -> {
            Store.Account user = request.signedIn();
            Store.Information survey = visible(store, request.required("id"), user);
            if (survey.answeredBy.contains(user.id)) {
                throw new Backend.Failure("You have already answered");
            }
            Map<Store.Question, Store.Answer> answers = new LinkedHashMap<>();
            JsonElement items = request.body.get("questionItems");
            if (items != null && items.isJsonArray()) {
                for (JsonElement element : (JsonArray) items) {
                    JsonObject item = element.getAsJsonObject();
                    Store.Question question = question(survey, text(item, "id"));
                    answers.put(question, answer(question, item, user.id));
                }
            }
            for (Store.Question question : survey.questions) {
                Store.Answer answer = answers.get(question);
                boolean empty = answer == null || isEmpty(answer.content) && isEmpty(answer.num) && answer.options.isEmpty();
                if (empty && "1".equals(question.required)) {
                    throw new Backend.Failure("Please answer: " + question.title);
                }
            }
            for (Map.Entry<Store.Question, Store.Answer> entry : answers.entrySet()) {
                entry.getKey().answers.add(entry.getValue());
            }
            survey.answeredBy.add(user.id);
            return survey.id;
        });

        // The typed answers to one fill-in question of a survey the caller may see, in the order given.
        backend.on("getCompletionQuestionAnswers", request -> {
            String questionId = request.required("questionId");
            for (Store.Information survey : store.informations) {
                for (Store.Question question : survey.questions) {
                    if (question.id.equals(questionId)) {
                        visible(store, survey.id, request.user);
                        List<Map<String, Object>> items = new ArrayList<>();
                        for (int i = 0; i < question.answers.size(); i++) {
                            String content = question.answers.get(i).content;
                            if (!isEmpty(content)) {
                                Map<String, Object> item = new LinkedHashMap<>();
                                item.put("id", question.id + "-" + (i + 1));
                                item.put("answerContent", content);
                                items.add(item);
                            }
                        }
                        return Operations.page(request, items);
                    }
                }
            }
            throw new Backend.Failure("No such question");
        });

        // Whether a group vote of this id exists; access: the caller may open it without a password.
        backend.on("verifyGroupVoteId", request -> {
            Store.Information vote = store.information(request.required("id"));
            if (vote == null || vote.deleted || vote.draft || !"5".equals(vote.type)) {
                throw new Backend.Failure("No group vote with this id");
            }
            String userId = userId(request);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("access", isEmpty(vote.votePassword) || vote.userId.equals(userId) || vote.votes.containsKey(userId)
                    || vote.votePassword.equals(vote.givenPasswords.get(userId)));
            return resp;
        });

        backend.on("changeGroupVotePassword", request -> {
            Store.Information vote = own(store, request);
            vote.votePassword = request.required("newPwd");
            return vote.id;
        });

        backend.on("addCollection", request -> {
            Store.Account user = request.signedIn();
            visible(store, request.required("id"), user).collectors.add(user.id);
            return request.text("id");
        });
        backend.on("cancelCollection", request -> {
            Store.Account user = request.signedIn();
            Store.Information information = store.information(request.required("id"));
            if (information == null || !information.collectors.remove(user.id)) {
                throw new Backend.Failure("Not in your collection");
            }
            return information.id;
        });

        // The newest topics of a kind (and circle) whose name holds the title.
        backend.on("listLatestTopics", request -> {
            String type = request.text("type");
            String circleId = request.text("circleId");
            String title = request.text("title");
            String desc = request.text("desc");
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.topics.size() - 1; i >= 0; i--) {
                Store.Topic topic = store.topics.get(i);
                if ((isEmpty(type) || type.equals(topic.type)) && (isEmpty(circleId) || circleId.equals(topic.circleId))
                        && (isEmpty(title) || topic.value != null && topic.value.contains(title))
                        && (isEmpty(desc) || topic.desc != null && topic.desc.contains(desc))) {
                    items.add(Views.topic(store, topic));
                }
            }
            return items;
        });

        // The ten topics of a kind with the most contents; ext holds the number of contents.
        backend.on("getHotTopics", request -> {
            String type = request.text("type");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Topic topic : store.topics) {
                if (isEmpty(type) || type.equals(topic.type)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", topic.id);
                    item.put("value", topic.value);
                    item.put("ext", Views.topic(store, topic).get("infoTotal"));
                    items.add(item);
                }
            }
            items.sort(Comparator.comparingInt(item -> -Integer.parseInt((String) item.get("ext"))));
            return new ArrayList<>(items.subList(0, Math.min(10, items.size())));
        });

        backend.on("reasons", request -> {
            String linkType = reasonKind(request.text("linkType"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.Reason reason : store.reasons) {
                if (isEmpty(linkType) || linkType.equals(reason.linkType)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", reason.id);
                    item.put("name", reason.name);
                    items.add(item);
                }
            }
            return items;
        });

        // A complaint about a user (linkType "0", or "4" from a chat), a content ("1", or "2" and
        // "6" from its detail page) or a circle ("5"), with reasons of that kind.
        backend.on("reportUser", request -> {
            Store.Account user = request.signedIn();
            String linkId = request.required("linkId");
            String linkType = request.required("linkType");
            if ("0".equals(linkType) || "4".equals(linkType) ? store.account(linkId) == null
                    : "1".equals(linkType) || "2".equals(linkType) || "6".equals(linkType) ? store.information(linkId) == null
                    : "5".equals(linkType) ? store.circle(linkId) == null : true) {
                throw new Backend.Failure("Nothing to report");
            }
            List<String> reasonIds = Operations.texts(request, "reportingIds");
            for (String reasonId : reasonIds) {
                boolean known = false;
                for (Store.Reason reason : store.reasons) {
                    known |= reason.id.equals(reasonId) && reason.linkType.equals(reasonKind(linkType));
                }
                if (!known) {
                    throw new Backend.Failure("Unknown reason");
                }
            }
            if (reasonIds.isEmpty() && isEmpty(request.text("description"))) {
                throw new Backend.Failure("Please give a reason");
            }
            Store.Complaint complaint = new Store.Complaint(store.nextId(), user.id);
            complaint.linkId = linkId;
            complaint.linkType = linkType;
            complaint.description = request.text("description");
            complaint.reasonIds.addAll(reasonIds);
            complaint.imgUrls.addAll(Operations.texts(request, "imgUrls"));
            complaint.time = store.now();
            store.complaints.add(complaint);
            return complaint.id;
        });

        // A user's released contents (the caller's by default), newest first; another user's group
        // votes are listed too, the list asks for their password on opening.
        backend.on("getReleaseList", request -> {
            Store.Account owner = owner(store, request);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.informations.size() - 1; i >= 0; i--) {
                Store.Information each = store.informations.get(i);
                if (each.userId.equals(owner.id) && ofType(each, request) && (owner == request.user
                        ? !each.draft && !each.deleted : Views.listed(each, request.user))) {
                    items.add(Views.brief(store, each, request.user, each.releaseTime));
                }
            }
            return Operations.page(request, items);
        });

        // The contents the caller opened, the last opened first.
        backend.on("getBrowseList", request -> {
            Store.Account user = request.signedIn();
            List<Map<String, Object>> items = new ArrayList<>();
            List<Map.Entry<String, Long>> browses = new ArrayList<>(user.browses.entrySet());
            for (int i = browses.size() - 1; i >= 0; i--) {
                Store.Information each = store.information(browses.get(i).getKey());
                if (each != null && ofType(each, request)) {
                    items.add(Views.brief(store, each, user, browses.get(i).getValue()));
                }
            }
            return Operations.page(request, items);
        });

        // The contents a user (the caller by default) collected, newest first.
        backend.on("getCollectionList", request -> {
            Store.Account owner = owner(store, request);
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.informations.size() - 1; i >= 0; i--) {
                Store.Information each = store.informations.get(i);
                if (each.collectors.contains(owner.id) && ofType(each, request)) {
                    items.add(Views.brief(store, each, request.user, each.releaseTime));
                }
            }
            return Operations.page(request, items);
        });

        // What the caller blocked: users (listType "0"; id is the user's; those whose name holds
        // name when given) or contents (listType "1").
        backend.on("getBlackList", request -> {
            Store.Account user = request.signedIn();
            List<Map<String, Object>> items = new ArrayList<>();
            if ("0".equals(request.text("listType"))) {
                String name = request.text("name");
                for (String userId : user.blockedUsers) {
                    Store.Account other = store.account(userId);
                    if (other != null && (isEmpty(name) || (other.nickName != null && other.nickName.contains(name)))) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("id", other.id);
                        item.put("userId", other.id);
                        item.put("nickName", other.nickName);
                        item.put("title", other.nickName);
                        item.put("headImgUrl", other.headImg);
                        item.put("description", other.signature);
                        item.put("isBlackList", true);
                        items.add(item);
                    }
                }
            } else {
                for (int i = store.informations.size() - 1; i >= 0; i--) {
                    Store.Information each = store.informations.get(i);
                    if (user.blockedInfos.contains(each.id) && ofType(each, request)) {
                        items.add(Views.brief(store, each, user, each.releaseTime));
                    }
                }
            }
            return Operations.page(request, items);
        });

        // The caller's drafts (of a kind when given), the last changed first.
        backend.on("getDraftList", request -> {
            Store.Account user = request.signedIn();
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.informations.size() - 1; i >= 0; i--) {
                Store.Information each = store.informations.get(i);
                if (each.userId.equals(user.id) && each.draft && !each.deleted && ofType(each, request)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", each.id);
                    item.put("circleId", each.circleId);
                    item.put("title", each.title);
                    item.put("type", each.type);
                    item.put("updateTime", String.valueOf(each.releaseTime));
                    items.add(item);
                }
            }
            items.sort(Comparator.comparing(item -> -Long.parseLong((String) item.get("updateTime"))));
            return items;
        });

        // Creates a content (optType "0" keeps it as a draft), or, with an id, changes the caller's
        // own one: its text, pictures, vote options and questions (with the options of each).
        backend.on("saveInformation", request -> {
            Store.Account user = request.signedIn();
            String title = request.required("title");
            long reportPrice = isEmpty(request.text("reportPrice")) ? 0 : Operations.cents(request.text("reportPrice"));
            String circleId = request.text("circleId");
            if (!isEmpty(circleId)) {
                Store.Circle circle = store.circle(circleId);
                if (circle == null) {
                    throw new Backend.Failure("No such circle");
                }
                if (store.member(circle, user.id) == null) {
                    throw new Backend.Failure("Join the circle first");
                }
            }
            // The kind of content is its categoryId (InformationPostReq's type is another field).
            String type = isEmpty(request.text("categoryId")) ? request.text("type") : request.text("categoryId");
            Store.Information information;
            if (isEmpty(request.text("id"))) {
                information = store.addInformation(user.id, type, title);
            } else {
                information = own(store, request);
                if (!isEmpty(type)) {
                    information.type = type;
                }
            }
            JsonObject body = request.body;
            information.title = title;
            information.description = request.text("description");
            information.htmlContent = request.text("content");
            information.circleId = isEmpty(circleId) ? information.circleId : circleId;
            information.askType = request.text("askType");
            information.coverImgUrl = request.text("coverImgUrl");
            information.coverVideoUrl = request.text("coverVideoUrl");
            // A report: its file, and its price in yuan (none: free).
            information.reportUrl = request.text("reportUrl");
            information.reportPrice = reportPrice;
            information.votePassword = request.text("votePassword");
            information.charType = isEmpty(request.text("charType")) ? information.charType : request.text("charType");
            information.voteSumLimit = request.text("voteSumLimit");
            if (body.has("voteId") && body.get("voteId").isJsonArray()) {
                information.citedVoteIds.clear();
                for (JsonElement id : body.getAsJsonArray("voteId")) {
                    visible(store, id.getAsString(), user);
                    information.citedVoteIds.add(id.getAsString());
                }
            }
            information.draft = "0".equals(request.text("optType"));
            information.anonymous = "1".equals(request.text("isAnonymous"));
            information.releaseTime = store.now();
            if (body.has("imgList") && body.get("imgList").isJsonArray()) {
                information.images.clear();
                for (JsonElement url : body.getAsJsonArray("imgList")) {
                    information.images.add(url.getAsString());
                }
            }
            // Its label (the first of labelTitle), by which its tag page lists it.
            if (body.has("labelTitle") && body.get("labelTitle").isJsonArray() && body.getAsJsonArray("labelTitle").size() > 0) {
                information.tag = body.getAsJsonArray("labelTitle").get(0).getAsString();
            }
            // Its topics: chosen ones by id, new ones (no id) made from their name.
            if (body.has("topics") && body.get("topics").isJsonArray()) {
                information.topicIds.clear();
                for (JsonObject item : objects(body, "topics")) {
                    String topicId = isEmpty(text(item, "id"))
                            ? store.addTopic(information.type, information.circleId, text(item, "value"), null).id : text(item, "id");
                    if (!information.topicIds.contains(topicId)) {
                        information.topicIds.add(topicId);
                    }
                }
            }
            for (JsonObject item : objects(body, "delItems")) {
                information.options.removeIf(each -> each.id.equals(text(item, "id")));
            }
            for (JsonObject item : objects(body, "updateItems")) {
                Store.Option changed = option(information.options, text(item, "id"));
                if (changed != null) {
                    changed.title = text(item, "optTitle");
                    changed.imgUrls = text(item, "optUrls");
                }
            }
            for (JsonObject item : objects(body, "addItems")) {
                store.addOption(information.options, text(item, "optTitle")).imgUrls = text(item, "optUrls");
            }
            if (body.has("delQuestionIds") && body.get("delQuestionIds").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("delQuestionIds")) {
                    information.questions.removeIf(each -> each.id.equals(id.getAsString()));
                }
            }
            for (JsonObject item : objects(body, "questionItems")) {
                Store.Question question = null;
                for (Store.Question each : information.questions) {
                    if (each.id.equals(text(item, "id"))) {
                        question = each;
                    }
                }
                if (question == null) {
                    question = store.addQuestion(information, text(item, "type"), text(item, "title"));
                }
                question.type = text(item, "type");
                question.title = text(item, "title");
                question.choicesMin = text(item, "choicesMin");
                question.choicesMax = text(item, "choicesMax");
                question.wordLimit = text(item, "wordLimit");
                question.score = text(item, "score");
                question.imgUrl = text(item, "imgUrl");
                question.required = isEmpty(text(item, "required")) ? "1" : text(item, "required");
                if (!isEmpty(text(item, "showOrder"))) {
                    question.showOrder = Integer.parseInt(text(item, "showOrder"));
                }
                if (item.has("delOptionIds") && item.get("delOptionIds").isJsonArray()) {
                    for (JsonElement id : item.getAsJsonArray("delOptionIds")) {
                        question.options.removeIf(each -> each.id.equals(id.getAsString()));
                    }
                }
                for (JsonObject choice : objects(item, "items")) {
                    Store.Option kept = option(question.options, text(choice, "id"));
                    if (kept == null) {
                        kept = store.addOption(question.options, text(choice, "title"));
                    }
                    kept.title = text(choice, "title");
                    kept.imgUrls = text(choice, "imgUrls");
                    if (!isEmpty(text(choice, "showOrder"))) {
                        kept.orderNumber = Integer.parseInt(text(choice, "showOrder"));
                    }
                }
                question.options.sort(Comparator.comparingInt(each -> each.orderNumber));
            }
            information.questions.sort(Comparator.comparingInt(each -> each.showOrder));
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("id", information.id);
            resp.put("title", information.title);
            resp.put("description", information.description);
            resp.put("coverImgUrl", information.coverImgUrl);
            resp.put("coverVideoUrl", information.coverVideoUrl);
            resp.put("pwd", information.votePassword);
            return resp;
        });

        // One of the caller's drafts (or own contents) as the posting screens refill their forms
        // from it (DraftDetailResp).
        backend.on("draftDetail", request -> {
            Store.Account user = request.signedIn();
            Store.Information information = store.information(request.required("draftId"));
            if (information == null || information.deleted || !information.userId.equals(user.id)) {
                throw new Backend.Failure("This draft does not exist or was deleted");
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("id", information.id);
            resp.put("type", information.type);
            resp.put("title", information.title);
            resp.put("description", information.description);
            resp.put("content", information.htmlContent);
            resp.put("coverImgUrl", information.coverImgUrl);
            resp.put("coverVideoUrl", information.coverVideoUrl);
            resp.put("votePassword", information.votePassword);
            resp.put("charType", information.charType);
            resp.put("voteSumLimit", information.voteSumLimit);
            List<Map<String, Object>> cited = new ArrayList<>();
            for (String votedId : information.citedVoteIds) {
                Store.Information vote = store.information(votedId);
                if (vote != null && Views.listed(vote, user)) {
                    cited.add(Views.detail(store, vote, user));
                }
            }
            resp.put("voteInfoList", cited);
            resp.put("reportUrl", information.reportUrl);
            resp.put("reportPrice", information.reportPrice == 0 ? null : Operations.money(information.reportPrice));
            resp.put("releaseTime", String.valueOf(information.releaseTime));
            resp.put("state", information.draft ? "0" : "1");
            List<Map<String, Object>> topics = new ArrayList<>();
            for (String topicId : information.topicIds) {
                for (Store.Topic topic : store.topics) {
                    if (topic.id.equals(topicId)) {
                        topics.add(Views.topic(store, topic));
                    }
                }
            }
            resp.put("topics", topics);
            List<Map<String, Object>> options = new ArrayList<>();
            for (Store.Option option : information.options) {
                options.add(draftOption(option));
            }
            resp.put("optList", options);
            List<Map<String, Object>> questions = new ArrayList<>();
            for (Store.Question question : information.questions) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", question.id);
                item.put("type", question.type);
                item.put("title", question.title);
                item.put("imgUrl", question.imgUrl);
                item.put("required", question.required);
                item.put("choicesMin", question.choicesMin);
                item.put("choicesMax", question.choicesMax);
                item.put("wordLimit", question.wordLimit);
                item.put("score", question.score);
                item.put("showOrder", String.valueOf(question.showOrder));
                List<Map<String, Object>> choices = new ArrayList<>();
                for (Store.Option option : question.options) {
                    choices.add(draftOption(option));
                }
                item.put("items", choices);
                item.put("delOptionIds", new ArrayList<String>());
                questions.add(item);
            }
            resp.put("questionItems", questions);
            return resp;
        });

        // Temporary upload credentials, valid for an hour.
        Backend.Operation sts = request -> {
            request.signedIn();
            String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
            String secret = UUID.randomUUID().toString().replace("-", "");
            store.stsSecrets.put(keyId, secret);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("AccessKeyId", keyId);
            resp.put("AccessKeySecret", secret);
            resp.put("SecurityToken", UUID.randomUUID().toString());
            resp.put("Expiration", Instant.ofEpochMilli(store.now() + 3600_000L).toString());
            resp.put("StatusCode", "200");
            return resp;
        };
        backend.on("getAliOssSts", sts);
        backend.on("stsSignature", sts);
        backend.on("getStsSignature", sts);

        // The cover frames of an uploaded video: OSS snapshot links of the stored object, one a
        // second for its first videoDuration seconds.
        backend.on("videoCovers", request -> {
            request.signedIn();
            String videoUrl = request.required("videoUrl");
            String path = java.net.URI.create(videoUrl).getPath();
            if (!store.objects.containsKey(path)) {
                throw new Backend.Failure("No such video");
            }
            String duration = request.text("videoDuration");
            int seconds = isEmpty(duration) ? 1 : Integer.parseInt(duration);
            List<String> covers = new ArrayList<>();
            for (int i = 0; i < seconds; i++) {
                covers.add(videoUrl + "?x-oss-process=video/snapshot,t=" + i * 1000 + ",f=jpg");
            }
            return covers;
        });

        // The labels (tags of the listed contents) whose title contains the text, a page of them.
        backend.on("labelListByTitle", request -> {
            String title = request.text("title");
            java.util.Set<String> tags = new java.util.LinkedHashSet<>();
            for (Store.Information each : store.informations) {
                if (!isEmpty(each.tag) && Views.listed(each, request.user) && (isEmpty(title) || each.tag.contains(title))) {
                    tags.add(each.tag);
                }
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (String tag : tags) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", tag);
                items.add(item);
            }
            return Operations.page(request, items);
        });

        // The matches of a game topic on one day (yyyy-MM-dd), by time.
        backend.on("getGameCompetitions", request -> {
            String topicId = request.required("topicId");
            String date = request.required("date");
            List<Store.Competition> matches = new ArrayList<>();
            for (Store.Competition each : store.competitions) {
                if (each.topicId.equals(topicId) && each.raceTime != null && each.raceTime.startsWith(date)) {
                    matches.add(each);
                }
            }
            matches.sort(Comparator.comparing(each -> each.raceTime));
            return matches;
        });

        backend.on("checkVersion", request -> {
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("versionMinimum", store.versionMinimum);
            resp.put("versionLatest", store.versionLatest);
            resp.put("downloadUrl", store.downloadUrl);
            return resp;
        });
    }

    /** The listed contents that an InformationListReq asks for, newest first (only followed authors' when asked). */
    static List<Map<String, Object>> feed(Store store, Backend.Request request, boolean followedOnly) {
        String type = request.text("type");
        String topicId = request.text("topicId");
        String categoryId = request.text("categoryId");
        String tag = request.text("tag");
        String isVote = request.text("isVote");
        String userId = userId(request);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = store.informations.size() - 1; i >= 0; i--) {
            Store.Information each = store.informations.get(i);
            if (Views.listed(each, request.user) && isEmpty(each.votePassword)
                    && (isEmpty(type) || type.equals(each.type))
                    && (isEmpty(topicId) || each.topicIds.contains(topicId))
                    && (isEmpty(categoryId) || categoryId.equals(each.categoryId))
                    && (isEmpty(tag) || tag.equals(each.tag))
                    && (isEmpty(isVote) || isVote.equals(each.votes.containsKey(userId) ? "1" : "0"))
                    && (!followedOnly || store.follows(userId, each.userId))) {
                items.add(Views.detail(store, each, request.user));
            }
        }
        return items;
    }

    /** The user a list request names (userId), else the caller. */
    static Store.Account owner(Store store, Backend.Request request) throws Backend.Failure {
        String userId = request.text("userId");
        return isEmpty(userId) ? request.signedIn() : Operations.account(store, userId);
    }

    /** Whether the content is of the request's type (a code or a comma-separated list of codes; none: any; "20": any but answers). */
    static boolean ofType(Store.Information information, Backend.Request request) {
        String type = request.text("type");
        return isEmpty(type) || "20".equals(type) && !"10".equals(information.type) || java.util.Arrays.asList(type.split(",")).contains(information.type);
    }

    /** The content, if the caller may see it (drafts, hidden and deleted ones only by their author). */
    static Store.Information visible(Store store, String id, Store.Account viewer) throws Backend.Failure {
        Store.Information information = store.information(id);
        if (information == null || (information.deleted || information.draft || information.hidden)
                && (viewer == null || !viewer.id.equals(information.userId))) {
            throw new Backend.Failure("This content does not exist or was deleted");
        }
        return information;
    }

    /** The caller's own content named by the request's id. */
    static Store.Information own(Store store, Backend.Request request) throws Backend.Failure {
        Store.Account user = request.signedIn();
        Store.Information information = store.information(request.required("id"));
        if (information == null || information.deleted) {
            throw new Backend.Failure("This content does not exist or was deleted");
        }
        if (!information.userId.equals(user.id)) {
            throw new Backend.Failure("Not your content");
        }
        return information;
    }

    private static Store.Information ownReport(Store store, Backend.Request request) throws Backend.Failure {
        Store.Information report = own(store, request);
        if (!"7".equals(report.type)) {
            throw new Backend.Failure("Not a report");
        }
        return report;
    }

    static Store.Option option(List<Store.Option> options, String id) {
        for (Store.Option option : options) {
            if (option.id.equals(id)) {
                return option;
            }
        }
        return null;
    }

    private static Store.Question question(Store.Information survey, String id) throws Backend.Failure {
        for (Store.Question question : survey.questions) {
            if (question.id.equals(id)) {
                return question;
            }
        }
        throw new Backend.Failure("No such question");
    }

    /** One SurveyAnswerReq.Answer, checked against its question's type. */
    private static Store.Answer answer(Store.Question question, JsonObject item, String userId) throws Backend.Failure {
        Store.Answer answer = new Store.Answer(userId);
        answer.content = text(item, "answerContent");
        answer.num = text(item, "answerNum");
        JsonElement options = item.get("items");
        if (options != null && options.isJsonArray()) {
            for (JsonElement element : (JsonArray) options) {
                JsonObject option = element.getAsJsonObject();
                String id = text(option, "id");
                if (option(question.options, id) == null) {
                    throw new Backend.Failure("No such option");
                }
                answer.options.put(id, text(option, "num"));
            }
        }
        int chosen = answer.options.size();
        if ("1".equals(question.type) && chosen > 1
                || "2".equals(question.type) && chosen > 0 && (chosen < bound(question.choicesMin, 1)
                || chosen > bound(question.choicesMax, question.options.size()))) {
            throw new Backend.Failure("Wrong number of choices: " + question.title);
        }
        if ("3".equals(question.type) && answer.content != null && !isEmpty(question.wordLimit)
                && answer.content.length() > bound(question.wordLimit, Integer.MAX_VALUE)) {
            throw new Backend.Failure("Answer too long: " + question.title);
        }
        if ("5".equals(question.type) && !isEmpty(answer.num)) {
            try {
                double grade = Double.parseDouble(answer.num);
                if (grade < 0 || grade > bound(question.score, Integer.MAX_VALUE)) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new Backend.Failure("Invalid grade: " + question.title);
            }
        }
        return answer;
    }

    private static int bound(String value, int fallback) {
        try {
            return isEmpty(value) ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The objects of the array member of a request body; none when it is absent. */
    static List<JsonObject> objects(JsonObject body, String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement value = body.get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement each : value.getAsJsonArray()) {
                if (each.isJsonObject()) {
                    list.add(each.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** An option as a draft lists it (SurveyQuestionPostReq.Option). */
    static Map<String, Object> draftOption(Store.Option option) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", option.id);
        item.put("title", option.title);
        item.put("imgUrls", option.imgUrls);
        item.put("showOrder", String.valueOf(option.orderNumber));
        return item;
    }

    static String userId(Backend.Request request) {
        return request.user == null ? null : request.user.id;
    }

    static boolean isEmpty(String value) {
        return Operations.isEmpty(value);
    }

    /** The kind whose reasons a link type takes: a chat's ("4") a user's, a content's from its detail page ("6") a content's ("2"). */
    static String reasonKind(String linkType) {
        return "4".equals(linkType) ? "0" : "6".equals(linkType) ? "2" : linkType;
    }
}
