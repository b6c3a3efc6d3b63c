/*
 * Part of the stand-in backend (see Backend): its in-memory store. The records are plain objects;
 * the operations read and change them while holding the store's lock. Tests put data in through
 * the add... methods and read what the operations left (e.g. the SMS code of an account).
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public final class Store {

    public static final class Account {
        public final String id;
        public final long createTime;
        public String mobile;
        public String email;
        public String passwordHash;
        public String nickName;
        public String headImg;
        public String sex;
        public String birthday;
        public String signature;
        public String schoolName;
        public String workIndustry;
        public String deviceToken;
        public String channel;
        public boolean tourist;
        public int creditScore;
        /** The credit score when the account last saw its own page. */
        public int creditScoreSeen;
        /** Money is kept in cents. */
        public long balance;
        /** When the account last looked at its fans; newer fans count as new. */
        public long fansSeenTime;
        /** The topic ids the user chose as hobbies. */
        public final List<String> hobbies = new ArrayList<>();
        /** Notice switches by NoticeSettingsReq linkType (0 all, 1 likes, 2 comments, 3 messages,
         * 4 follows, 5 circles, 6 circle chats, 7 new circle members): 0 on, 1 off. */
        public final int[] noticeSettings = new int[8];
        /** The contents the user opened, by id, with the time of the last opening (oldest first). */
        public final Map<String, Long> browses = new LinkedHashMap<>();
        /** Whether a bank card is bound for withdrawals. */
        public boolean bankCardBound;
        /** The bound card: holder, number, bank and sub-branch. */
        public String cardholder;
        public String cardNumber;
        public String bank;
        public String subBranch;
        /** Third-party identities bound to the account: tokenType to the code it signs in with. */
        public final Map<String, String> thirdParty = new HashMap<>();
        public final Set<String> blockedUsers = new HashSet<>();
        public final Set<String> blockedInfos = new HashSet<>();

        Account(String id, long createTime) {
            this.id = id;
            this.createTime = createTime;
        }
    }

    /** A piece of content: vote, article, video, rank, group vote, survey, report, answer. */
    public static final class Information {
        public final String id;
        public final String userId;
        public String type;
        public String title;
        public String description;
        public String htmlContent;
        public String coverImgUrl;
        public String coverVideoUrl;
        public String reportUrl;
        /** In cents; 0 is free. */
        public long reportPrice;
        public String votePassword;
        /** The most options one voter may choose (empty: no limit). */
        public String voteSumLimit;
        /** The votes this content cites (InformationPostReq.voteId). */
        public final List<String> citedVoteIds = new ArrayList<>();
        public String voteQuestionOptType;
        public String charType;
        public String categoryId;
        public String tag;
        public String circleId;
        public boolean draft;
        public boolean deleted;
        /** Hidden by its author (or its circle's managers): only its author still sees it. */
        public boolean hidden;
        public boolean top;
        /** Posted as anonymous (InformationPostReq.isAnonymous 1): its author is not opened from it. */
        public boolean anonymous;
        public long releaseTime;
        public int watchSum;
        public final List<Option> options = new ArrayList<>();
        public final List<Question> questions = new ArrayList<>();
        public final List<String> topicIds = new ArrayList<>();
        /** The ask type of a circle question (0 text, 1 single choice, 2 multiple choice, 5 grade). */
        public String askType;
        /** The pictures of the content, in order. */
        public final List<String> images = new ArrayList<>();
        public final Set<String> likes = new HashSet<>();
        public final Set<String> treads = new HashSet<>();
        public final Set<String> collectors = new HashSet<>();
        public final Set<String> buyers = new HashSet<>();
        /** User id to the group vote's password that the user last gave right (it stands while the password does). */
        public final Map<String, String> givenPasswords = new HashMap<>();
        public final Set<String> answeredBy = new HashSet<>();
        /** Voter id to the option voted for. */
        public final Map<String, String> votes = new LinkedHashMap<>();

        Information(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** An option of a vote or of a survey question. */
    public static final class Option {
        public final String id;
        public String title;
        public String imgUrls;
        public int orderNumber;

        Option(String id) {
            this.id = id;
        }
    }

    /** A survey question; type is the SurveyQuestionType code (1 single, 2 multi, 3 completion, 4 sort, 5 grade). */
    public static final class Question {
        public final String id;
        public String type;
        public String title;
        public String required;
        public String choicesMin;
        public String choicesMax;
        public String wordLimit;
        public String score;
        public String imgUrl;
        public int showOrder;
        public final List<Option> options = new ArrayList<>();
        public final List<Answer> answers = new ArrayList<>();

        Question(String id) {
            this.id = id;
        }
    }

    /** One user's answer to a survey question: text, a number (grade), or option ids with numbers (order). */
    public static final class Answer {
        public final String userId;
        public String content;
        public String num;
        public final Map<String, String> options = new LinkedHashMap<>();

        Answer(String userId) {
            this.userId = userId;
        }
    }

    public static final class Comment {
        public final String id;
        public final String informationId;
        public final String userId;
        /** The top-level comment this one replies under; null for a top-level comment. */
        public String parentId;
        public String toUserId;
        public String content;
        public long createTime;
        public boolean deleted;
        public final Set<String> likes = new HashSet<>();
        public final Set<String> treads = new HashSet<>();
        public final Set<String> collectors = new HashSet<>();

        Comment(String id, String informationId, String userId) {
            this.id = id;
            this.informationId = informationId;
            this.userId = userId;
        }
    }

    public static final class Follow {
        public final String fromUserId;
        public final String toUserId;
        public final long time;

        Follow(String fromUserId, String toUserId, long time) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.time = time;
        }
    }

    /** A notice to a user; type 0 like, 1 comment, 2 follow, 3 system, 4 circle. */
    public static final class Notice {
        public static final int LIKE = 0;
        public static final int COMMENT = 1;
        public static final int FOLLOW = 2;
        public static final int SYSTEM = 3;
        public static final int CIRCLE = 4;

        public final String id;
        public final String userId;
        public final int type;
        public String fromUserId;
        public String linkType;
        public String infoId;
        public String commentId;
        public String circleId;
        /** The text of the comment the notice is about, and the text of the reply or message. */
        public String comment;
        public String optComment;
        public long optTime;
        public boolean read;

        Notice(String id, String userId, int type) {
            this.id = id;
            this.userId = userId;
            this.type = type;
        }
    }

    /** A private message between two users. */
    public static final class Message {
        public final String id;
        public final String fromUserId;
        public final String toUserId;
        public String type;
        public String content;
        public String url;
        public long time;
        public boolean read;
        public final Set<String> hiddenFor = new HashSet<>();

        Message(String id, String fromUserId, String toUserId) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
        }
    }

    /** One line of a user's feedback conversation: fromService is an answer of the service. */
    public static final class Feedback {
        public final String id;
        public final String userId;
        public final boolean fromService;
        public String type;
        public String content;
        public String url;
        public long time;
        public boolean read;

        Feedback(String id, String userId, boolean fromService) {
            this.id = id;
            this.userId = userId;
            this.fromService = fromService;
        }
    }

    public static final class Topic {
        public final String id;
        public String type;
        public String circleId;
        public String value;
        public String desc;
        public String state;
        public long createTime;

        Topic(String id) {
            this.id = id;
        }
    }

    /** A match of a game topic between two teams, at raceTime (yyyy-MM-dd HH:mm). */
    public static final class Competition {
        public final String id;
        public final String topicId;
        public String raceName;
        public String raceGradename;
        public String raceTime;
        public String homeTeamId;
        public String homeTeamName;
        public String homeTeamLogo;
        public String homeTeamScore;
        public String visitingTeamId;
        public String visitingTeamName;
        public String visitingTeamLogo;
        public String visitingTeamScore;

        Competition(String id, String topicId) {
            this.id = id;
            this.topicId = topicId;
        }
    }

    /** A reason offered when reporting a user (linkType "0") or a content (linkType "1"). */
    public static final class Reason {
        public final String id;
        public final String linkType;
        public final String name;

        Reason(String id, String linkType, String name) {
            this.id = id;
            this.linkType = linkType;
            this.name = name;
        }
    }

    /** A user's report (complaint) about a user or a content. */
    public static final class Complaint {
        public final String id;
        public final String userId;
        public String linkId;
        public String linkType;
        public String description;
        public final List<String> reasonIds = new ArrayList<>();
        public final List<String> imgUrls = new ArrayList<>();
        public long time;

        Complaint(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A group of topics offered as hobbies. */
    public static final class HobbyCategory {
        public final String id;
        public String name;
        public String img;
        public String info;
        public final List<String> topicIds = new ArrayList<>();

        HobbyCategory(String id) {
            this.id = id;
        }
    }

    /** A circle: type 1 paid (price for dateNum days (dateType 1) or months), type 2 free. */
    public static final class Circle {
        public final String id;
        public final String ownerId;
        public String name;
        public String logoUrl;
        public String description;
        public String shareUrl;
        public long type;
        /** In cents. */
        public long price;
        public int dateNum;
        public long dateType;
        public long createTime;
        public boolean dissolved;
        /** Members by user id, the owner included. */
        public final Map<String, Member> members = new LinkedHashMap<>();

        Circle(String id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }
    }

    /** A price period a paid circle may be offered at: price in cents for dateNum days (dateType 1) or months. */
    public static final class CirclePrice {
        public final String id;
        public long price;
        public int dateNum;
        public long dateType;

        CirclePrice(String id) {
            this.id = id;
        }
    }

    /** A short post of a user, in a circle or not. */
    public static final class Dynamic {
        public final String id;
        public final String userId;
        public String circleId;
        public String content;
        public final List<String> imgUrls = new ArrayList<>();
        public long createTime;
        public boolean deleted;
        public final Set<String> likes = new HashSet<>();
        public final Set<String> treads = new HashSet<>();

        Dynamic(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** An answer to a circle question (a content of type 10, Answer). */
    public static final class Reply {
        public final String id;
        public final String informationId;
        public final String userId;
        public String content;
        public long createTime;
        public boolean deleted;
        public final Set<String> likes = new HashSet<>();
        public final Set<String> treads = new HashSet<>();

        Reply(String id, String informationId, String userId) {
            this.id = id;
            this.informationId = informationId;
            this.userId = userId;
        }
    }

    /** A circle's member; role 1 owner, 0 manager, 2 member. expireTime 0: no end. */
    public static final class Member {
        public final String userId;
        public int role;
        public long joinTime;
        public long expireTime;
        public boolean quit;
        /** The member whose invitation brought this one; null when none. */
        public String invitedBy;
        /** The member's card in the circle. */
        public String professional;
        public String personalProfile;
        public String wechatNo;

        Member(String userId) {
            this.userId = userId;
        }
    }

    /** An invitation link of a member to a circle. */
    public static final class Invite {
        public final String code;
        public final String circleId;
        public final String userId;
        public int type;
        public long time;

        Invite(String code, String circleId, String userId) {
            this.code = code;
            this.circleId = circleId;
            this.userId = userId;
        }
    }

    /** A movement of a wallet; type is the TransactionType code, amount in cents (negative: out). */
    public static final class Transaction {
        public final String id;
        public final String userId;
        public final String type;
        public final long amount;
        public final long time;
        public String informationId;
        public String otherUserId;
        public String circleId;

        Transaction(String id, String userId, String type, long amount, long time) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.amount = amount;
            this.time = time;
        }
    }

    /** A top-up order; it stays unpaid until markOrderPaid is called. */
    public static final class Order {
        public final String id;
        public final String userId;
        public final long fee;
        public final String payWay;
        public final long time;
        /** The circle that the order pays to join; null for a top-up. */
        public String circleId;
        public boolean paid;

        Order(String id, String userId, long fee, String payWay, long time) {
            this.id = id;
            this.userId = userId;
            this.fee = fee;
            this.payWay = payWay;
            this.time = time;
        }
    }

    public final List<Account> accounts = new ArrayList<>();
    public final List<Information> informations = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Topic> topics = new ArrayList<>();
    public final List<Competition> competitions = new ArrayList<>();
    /** Files uploaded with those credentials, by their path on the stand-in (/<key>). */
    public final Map<String, byte[]> objects = new HashMap<>();
    public final List<Reason> reasons = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<HobbyCategory> hobbyCategories = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<CirclePrice> circlePrices = new ArrayList<>();
    public final List<Dynamic> dynamics = new ArrayList<>();
    public final List<Invite> invites = new ArrayList<>();
    public final List<Reply> replies = new ArrayList<>();
    /** Where share and invitation links point: the stand-in's own address once it runs. */
    public String shareBase = "http://localhost/";
    /** Password reset tokens handed out after a checked code, to the account id. */
    public final Map<String, String> resetTokens = new HashMap<>();
    /** The salt of the SMS request's sign (MD5 of account + salt), as the app sends it. */
    public String signSalt = "YOUR_SIGN_SALT";
    /** The WeChat app and merchant that top-up payment requests name (the app's placeholders). */
    public String wechatAppId = "YOUR_WECHAT_APP_ID";
    public String wechatPartnerId = "YOUR_WECHAT_PARTNER_ID";
    /** The last code sent to each account (mobile or email); no SMS or mail is sent. */
    public final Map<String, String> codes = new HashMap<>();
    /** Temporary upload credentials handed out, by access key id. */
    public final Map<String, String> stsSecrets = new HashMap<>();
    /** The latest version of the app; null fields until a test or the start sets them. */
    public String versionMinimum;
    public String versionLatest;
    public String downloadUrl;
    /** Investment amounts offered by the wallet, in cents. */
    public long defaultInvestment = 100;
    public long minInvestment = 1;

    private final Map<String, Account> tokens = new HashMap<>();
    private final Random random = new Random();
    /** Ids have six digits, as the six-cell code input of the group vote entry by ID takes them. */
    private int nextId = 100001;
    private long lastTime;

    public Store() {
        addReason("0", "Spam or advertising");
        addReason("0", "Abuse or harassment");
        addReason("0", "Impersonation");
        addReason("1", "Spam or advertising");
        addReason("1", "False information");
        addReason("1", "Offensive content");
        addReason("2", "Spam or advertising");
        addReason("2", "False information");
        addReason("2", "Offensive content");
    }

    /** A new id, unique over all records. */
    public String nextId() {
        return String.valueOf(nextId++);
    }

    /** The time in ms; strictly increasing, so records made one after another keep their order. */
    public long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    // ---- accounts and sessions

    public Account newAccount() {
        Account account = new Account(nextId(), now());
        accounts.add(account);
        return account;
    }

    /** An account with a mobile number (or email, when it holds '@') and a password hash. */
    public Account addAccount(String mobileOrEmail, String passwordHash, String nickName) {
        Account account = newAccount();
        if (mobileOrEmail != null && mobileOrEmail.contains("@")) {
            account.email = mobileOrEmail;
        } else {
            account.mobile = mobileOrEmail;
        }
        account.passwordHash = passwordHash;
        account.nickName = nickName;
        return account;
    }

    public Account account(String id) {
        for (Account each : accounts) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    /** The account with this mobile number or email; null when none. */
    public Account accountByLogin(String mobileOrEmail) {
        for (Account each : accounts) {
            if (mobileOrEmail != null && (mobileOrEmail.equals(each.mobile) || mobileOrEmail.equals(each.email))) {
                return each;
            }
        }
        return null;
    }

    /** A new session token for the account. */
    public String signIn(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    public Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Ends the session of the token. */
    public void signOut(String token) {
        tokens.remove(token);
    }

    /** Makes and keeps a 6-digit code for the mobile number or email. */
    public String newCode(String mobileOrEmail) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobileOrEmail, code);
        return code;
    }

    /** The last code made for the mobile number or email (what the user would have received). */
    public String codeFor(String mobileOrEmail) {
        return codes.get(mobileOrEmail);
    }

    /** Whether the code is the one last sent to the account; a matching code is used up. */
    public boolean useCode(String mobileOrEmail, String code) {
        if (code != null && code.equals(codes.get(mobileOrEmail))) {
            codes.remove(mobileOrEmail);
            return true;
        }
        return false;
    }

    // ---- contents

    public Information addInformation(String userId, String type, String title) {
        Information information = new Information(nextId(), userId);
        information.type = type;
        information.title = title;
        information.releaseTime = now();
        informations.add(information);
        return information;
    }

    /** A match of the game topic between the two teams, at raceTime (yyyy-MM-dd HH:mm). */
    public Competition addCompetition(String topicId, String raceTime, String homeTeamName, String visitingTeamName) {
        Competition competition = new Competition(nextId(), topicId);
        competition.raceTime = raceTime;
        competition.homeTeamName = homeTeamName;
        competition.visitingTeamName = visitingTeamName;
        competitions.add(competition);
        return competition;
    }

    /** A published vote by the user with the given option titles. */
    public Information addVote(String userId, String title, String... optionTitles) {
        Information vote = addInformation(userId, "1", title);
        for (String optionTitle : optionTitles) {
            addOption(vote.options, optionTitle);
        }
        return vote;
    }

    /** A group vote: a vote that only those who know the password may open. */
    public Information addGroupVote(String userId, String title, String password, String... optionTitles) {
        Information vote = addVote(userId, title, optionTitles);
        vote.type = "5";
        vote.votePassword = password;
        return vote;
    }

    /** A report whose PDF costs the price (in cents) to read. */
    public Information addReport(String userId, String title, String reportUrl, long price) {
        Information report = addInformation(userId, "7", title);
        report.reportUrl = reportUrl;
        report.reportPrice = price;
        return report;
    }

    /** A survey (add its questions with addQuestion). */
    public Information addSurvey(String userId, String title) {
        return addInformation(userId, "6", title);
    }

    /** A user's typed answer to a fill-in question. */
    public Answer addAnswer(Question question, String userId, String content) {
        Answer answer = new Answer(userId);
        answer.content = content;
        question.answers.add(answer);
        return answer;
    }

    /** A question of a survey; the type is a SurveyQuestionType code, the options its choices. */
    public Question addQuestion(Information survey, String type, String title, String... optionTitles) {
        Question question = new Question(nextId());
        question.type = type;
        question.title = title;
        question.required = "1";
        question.showOrder = survey.questions.size() + 1;
        for (String optionTitle : optionTitles) {
            addOption(question.options, optionTitle);
        }
        survey.questions.add(question);
        return question;
    }

    public Option addOption(List<Option> options, String title) {
        Option option = new Option(nextId());
        option.title = title;
        option.orderNumber = options.size() + 1;
        options.add(option);
        return option;
    }

    public Information information(String id) {
        for (Information each : informations) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    public Comment addComment(String informationId, String userId, String parentId, String content) {
        Comment comment = new Comment(nextId(), informationId, userId);
        comment.parentId = parentId;
        comment.content = content;
        comment.createTime = now();
        comments.add(comment);
        return comment;
    }

    public Comment comment(String id) {
        for (Comment each : comments) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    public Topic addTopic(String type, String circleId, String value, String desc) {
        Topic topic = new Topic(nextId());
        topic.type = type;
        topic.circleId = circleId;
        topic.value = value;
        topic.desc = desc;
        topic.state = "1";
        topic.createTime = now();
        topics.add(topic);
        return topic;
    }

    public Topic topic(String id) {
        for (Topic each : topics) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    public Reason addReason(String linkType, String name) {
        Reason reason = new Reason(nextId(), linkType, name);
        reasons.add(reason);
        return reason;
    }

    // ---- people

    public boolean follows(String fromUserId, String toUserId) {
        for (Follow each : follows) {
            if (each.fromUserId.equals(fromUserId) && each.toUserId.equals(toUserId)) {
                return true;
            }
        }
        return false;
    }

    public void addFollow(String fromUserId, String toUserId) {
        if (!follows(fromUserId, toUserId)) {
            follows.add(new Follow(fromUserId, toUserId, now()));
        }
    }

    // ---- notices, messages, feedback

    public Notice addNotice(String userId, int type, String fromUserId, String optComment) {
        Notice notice = new Notice(nextId(), userId, type);
        notice.fromUserId = fromUserId;
        notice.optComment = optComment;
        notice.optTime = now();
        notices.add(notice);
        return notice;
    }

    public Message addMessage(String fromUserId, String toUserId, String content) {
        Message message = new Message(nextId(), fromUserId, toUserId);
        message.type = "0";
        message.content = content;
        message.time = now();
        messages.add(message);
        return message;
    }

    public Feedback addFeedback(String userId, boolean fromService, String content) {
        Feedback feedback = new Feedback(nextId(), userId, fromService);
        feedback.type = "0";
        feedback.content = content;
        feedback.time = now();
        feedbacks.add(feedback);
        return feedback;
    }

    /** The service's answer in the user's feedback conversation; unread until the user lists it. */
    public Feedback addFeedbackReply(String userId, String content) {
        return addFeedback(userId, true, content);
    }

    // ---- wallets

    public Transaction addTransaction(String userId, String type, long amount) {
        Transaction transaction = new Transaction(nextId(), userId, type, amount, now());
        transactions.add(transaction);
        Account account = account(userId);
        if (account != null) {
            account.balance += amount;
        }
        return transaction;
    }

    public Order addOrder(String userId, long fee, String payWay) {
        Order order = new Order(nextId(), userId, fee, payWay, now());
        orders.add(order);
        return order;
    }

    public Order order(String id) {
        for (Order each : orders) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    /**
     * What the payment service would report for a paid order: the order is paid and the wallet
     * credited (top-up), or the circle joined and its owner paid (circle order).
     */
    public void markOrderPaid(String orderId) {
        Order order = order(orderId);
        if (order != null && !order.paid) {
            order.paid = true;
            Circle circle = order.circleId == null ? null : circle(order.circleId);
            if (circle == null) {
                addTransaction(order.userId, "1", order.fee);
            } else {
                join(circle, order.userId);
                Transaction income = addTransaction(circle.ownerId, "3", order.fee);
                income.otherUserId = order.userId;
                income.circleId = circle.id;
            }
        }
    }

    // ---- hobbies and circles

    /** A hobby category holding the given topics. */
    public HobbyCategory addHobbyCategory(String name, Topic... topics) {
        HobbyCategory category = new HobbyCategory(nextId());
        category.name = name;
        for (Topic topic : topics) {
            category.topicIds.add(topic.id);
        }
        hobbyCategories.add(category);
        return category;
    }

    /** A free circle (price 0) or a paid one (price in cents for dateNum days, dateType 1, or months). */
    public Circle addCircle(String ownerId, String name, long price, int dateNum, long dateType) {
        Circle circle = new Circle(nextId(), ownerId);
        circle.name = name;
        circle.type = price > 0 ? 1 : 2;
        circle.price = price;
        circle.dateNum = dateNum;
        circle.dateType = dateType;
        circle.createTime = now();
        circles.add(circle);
        join(circle, ownerId).role = 1;
        return circle;
    }

    /** A price period offered to paid circles (price in cents for dateNum days, dateType 1, or months). */
    public CirclePrice addCirclePrice(long price, int dateNum, long dateType) {
        CirclePrice circlePrice = new CirclePrice(nextId());
        circlePrice.price = price;
        circlePrice.dateNum = dateNum;
        circlePrice.dateType = dateType;
        circlePrices.add(circlePrice);
        return circlePrice;
    }

    /** A dynamic of the user, in the circle (or none: null). */
    public Dynamic addDynamic(String userId, String circleId, String content) {
        Dynamic dynamic = new Dynamic(nextId(), userId);
        dynamic.circleId = circleId;
        dynamic.content = content;
        dynamic.createTime = now();
        dynamics.add(dynamic);
        return dynamic;
    }

    public Dynamic dynamic(String id) {
        for (Dynamic each : dynamics) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    /** An answer of the user to the question. */
    public Reply addReply(String informationId, String userId, String content) {
        Reply reply = new Reply(nextId(), informationId, userId);
        reply.content = content;
        reply.createTime = now();
        replies.add(reply);
        return reply;
    }

    public Reply reply(String id) {
        for (Reply each : replies) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    public Circle circle(String id) {
        for (Circle each : circles) {
            if (each.id.equals(id)) {
                return each;
            }
        }
        return null;
    }

    /** Makes the user a member (again); a paid circle's membership ends after its period. */
    public Member join(Circle circle, String userId) {
        Member member = circle.members.get(userId);
        if (member == null) {
            member = new Member(userId);
            member.role = 2;
            circle.members.put(userId, member);
        }
        member.quit = false;
        member.joinTime = now();
        member.expireTime = circle.type == 1 && member.role != 1
                ? member.joinTime + circle.dateNum * (circle.dateType == 1 ? 1L : 30L) * 24 * 3600_000L : 0;
        return member;
    }

    /** A new invitation link of the member to the circle. */
    public Invite addInvite(String circleId, String userId, int type) {
        Invite invite = new Invite(UUID.randomUUID().toString().replace("-", ""), circleId, userId);
        invite.type = type;
        invite.time = now();
        invites.add(invite);
        return invite;
    }

    /** Joins the user to the circle through an invitation link (its code); false when no such link. */
    public boolean useInvite(String code, String userId) {
        for (Invite each : invites) {
            Circle circle = circle(each.circleId);
            if (each.code.equals(code) && circle != null && !circle.dissolved) {
                join(circle, userId).invitedBy = each.userId;
                return true;
            }
        }
        return false;
    }

    /** Makes a member (joining them first if need be) a manager of the circle. */
    public Member addManager(Circle circle, String userId) {
        Member member = member(circle, userId);
        if (member == null) {
            member = join(circle, userId);
        }
        if (member.role != 1) {
            member.role = 0;
        }
        return member;
    }

    /** The user's live membership of the circle; null when none (never joined, quit or expired). */
    public Member member(Circle circle, String userId) {
        Member member = userId == null ? null : circle.members.get(userId);
        if (member == null || member.quit || member.expireTime != 0 && member.expireTime < System.currentTimeMillis()) {
            return null;
        }
        return member;
    }

    /** Sets the latest version that checkVersion reports. */
    public void setLatestVersion(String versionMinimum, String versionLatest, String downloadUrl) {
        this.versionMinimum = versionMinimum;
        this.versionLatest = versionLatest;
        this.downloadUrl = downloadUrl;
    }
}
