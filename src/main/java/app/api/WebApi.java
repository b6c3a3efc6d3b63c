/*
 * Declares the backend operations as a Retrofit interface. Each method maps to a POST on the
 * relative path "api/<name>", resolved against the client's base URL, and returns an RxJava
 * Observable that emits the parsed BaseResp; nothing is sent until the Observable is subscribed.
 * Most calls carry one request object as the body. Several instead send simple values as URL query
 * parameters, and some take no argument at all. Many operations reuse the same request type, so
 * the path alone tells them apart.
 */
package app.api;

import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq;
import com.renvenia.yiping.mvp.model.entity.net.BankCardInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.BindBankCardReq;
import java.util.List;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.SearchReq;
import com.renvenia.yiping.mvp.model.entity.net.SearchResp;
import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.LoginTouristReq;
import com.renvenia.yiping.mvp.model.entity.net.BlackListCountResp;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.DraftDelReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftItemResp;
import com.renvenia.yiping.mvp.model.entity.net.FollowReq;
import com.renvenia.yiping.mvp.model.entity.net.BugReportReq;
import com.renvenia.yiping.mvp.model.entity.net.CreditScoreReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import com.renvenia.yiping.mvp.model.entity.net.VersionCheckResp;
import com.renvenia.yiping.mvp.model.entity.net.NoticeNumReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeResp;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackStateResp;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicReq;
import com.renvenia.yiping.mvp.model.entity.net.MyWalletResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TransactionListReq;
import com.renvenia.yiping.mvp.model.entity.net.HobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyItemSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.MessageItemResp;
import com.renvenia.yiping.mvp.model.entity.net.FeedbackItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageSendReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCenterResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefListReq;
import com.renvenia.yiping.mvp.model.entity.net.MessageGroupItemResp;
import com.renvenia.yiping.mvp.model.entity.net.MessageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;
import com.renvenia.yiping.mvp.model.entity.net.LabelListReq;
import com.renvenia.yiping.mvp.model.entity.net.LabelListResp;
import com.renvenia.yiping.mvp.model.entity.net.CitationVoteResp;
import com.renvenia.yiping.mvp.model.entity.net.base.UserNotiItemResp;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteChangePwdReq;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteVerifyIdResp;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.ReasonResp;
import com.renvenia.yiping.mvp.model.entity.net.UserReportReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.InfosReq;
import com.renvenia.yiping.mvp.model.entity.net.FansListReq;
import com.renvenia.yiping.mvp.model.entity.view.FanItemWrap;
import com.renvenia.yiping.mvp.model.entity.net.DynamicListResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicContentList;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.model.entity.net.DynamicSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.ExtendUserIdPageReq;
import retrofit2.http.Query;
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.VideoCoverReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentListReq;
import com.renvenia.yiping.mvp.model.entity.net.CommentSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.DeleteCommentResp;
import com.renvenia.yiping.mvp.model.entity.net.LikeReq;
import com.renvenia.yiping.mvp.model.entity.view.CommentWrap;
import com.renvenia.yiping.mvp.model.entity.net.BalanceResp;
import com.renvenia.yiping.mvp.model.entity.net.InvestReq;
import com.renvenia.yiping.mvp.model.entity.IsAddCircleResp;
import com.renvenia.yiping.mvp.model.entity.CirclePageReplyResp;
import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleFoundHomeResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerChatIdResp;
import com.renvenia.yiping.mvp.model.entity.net.LoginReq;
import com.renvenia.yiping.mvp.model.entity.net.RegisterReq;
import com.renvenia.yiping.mvp.model.entity.net.CaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoResp;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.UserInfoSaveSignatureReq;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdResp;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.ResetPwdWithCaptchaReq;
import com.renvenia.yiping.mvp.model.entity.net.AlterPwdReq;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindReq;
import com.renvenia.yiping.mvp.model.entity.net.ThirdPartyBindStateResp;
import com.renvenia.yiping.mvp.model.entity.net.TopUpReq;
import com.renvenia.yiping.mvp.model.entity.net.TopUpResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleMemberList;
import com.renvenia.yiping.mvp.model.entity.net.GameCompetitionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleDeleteResourceManagerReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleResourceManagerResp;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsReq;
import com.renvenia.yiping.mvp.model.entity.net.NoticeSettingsResp;
import com.renvenia.yiping.mvp.model.entity.net.CircleInviteNumResp;
import com.renvenia.yiping.mvp.model.entity.net.InviteUrlResp;
import com.renvenia.yiping.mvp.model.entity.net.GenerateInviteUrlReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentResp;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's HTTP interface. Every operation is a POST to "api/<operation>" with its request
 * as the JSON body, answered by a {@link BaseResp}.
 */
public interface WebApi {

    /**
     * Answers the same LoginResp type that login and register answer.
     */
    @POST("api/loginTourist")
    Observable<BaseResp<LoginResp>> loginTourist(@Body LoginTouristReq req);

    /**
     * focus and cancelFocus send the same FollowReq type; follow and cancelFollow further down use
     * it too.
     */
    @POST("api/focus")
    Observable<BaseResp<String>> focus(@Body FollowReq req);

    @POST("api/cancelFocus")
    Observable<BaseResp<String>> cancelFocus(@Body FollowReq req);

    /**
     * Takes the shared BaseIdReq type, which many operations below reuse.
     */
    @POST("api/noticeRead")
    Observable<BaseResp<String>> noticeRead(@Body BaseIdReq req);

    /**
     * ignore and ignoreCancel share BlockReq and answer only a String payload.
     */
    @POST("api/ignore")
    Observable<BaseResp<String>> ignore(@Body BlockReq req);

    @POST("api/ignoreCancel")
    Observable<BaseResp<String>> ignoreCancel(@Body BlockReq req);

    /**
     * informationDetail and getInformationDetail, on its own path, take the same request type and
     * answer the same InformationDetailResp.
     */
    @POST("api/informationDetail")
    Observable<BaseResp<InformationDetailResp>> informationDetail(@Body InformationDetailReq req);

    /**
     * Sends a CircleContentPlaceTopReq and answers only a String payload.
     */
    @POST("api/isTop")
    Observable<BaseResp<String>> isTop(@Body CircleContentPlaceTopReq req);

    /**
     * deleteDraft sends DraftDelReq, a type deleteMessagesByUser reuses.
     */
    @POST("api/deleteDraft")
    Observable<BaseResp<String>> deleteDraft(@Body DraftDelReq req);

    @POST("api/deleteInformation")
    Observable<BaseResp<String>> deleteInformation(@Body BaseIdReq req);

    /**
     * Answers the option results as a list of InformationDetailResp.VoteOptionResultResp, the type
     * nested in the detail response.
     */
    @POST("api/vote")
    Observable<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> vote(@Body VoteReq req);

    @POST("api/getInformationDetail")
    Observable<BaseResp<InformationDetailResp>> getInformationDetail(@Body InformationDetailReq req);

    /**
     * buyBugReport, follow and submitAnswer each send their own request type and answer a String
     * payload.
     */
    @POST("api/buyBugReport")
    Observable<BaseResp<String>> buyBugReport(@Body BugReportReq req);

    @POST("api/follow")
    Observable<BaseResp<String>> follow(@Body FollowReq req);

    @POST("api/submitAnswer")
    Observable<BaseResp<String>> submitAnswer(@Body SurveyAnswerReq req);

    /**
     * Its types are written fully qualified rather than imported. The answer is one PageResp of
     * completion-question answer items.
     */
    @POST("api/getCompletionQuestionAnswers")
    Observable<BaseResp<PageResp<com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerItemResp>>> getCompletionQuestionAnswers(@Body com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerReq req);

    /**
     * id is sent as a URL query parameter rather than in a body.
     */
    @POST("api/deleteVote")
    Observable<BaseResp<String>> deleteVote(@Query("id") String id);

    /**
     * Takes no argument, so the call carries no request fields of its own.
     */
    @POST("api/checkVersion")
    Observable<BaseResp<VersionCheckResp>> checkVersion();

    @POST("api/getNoticeNum")
    Observable<BaseResp<NoticeResp>> getNoticeNum(@Body NoticeNumReq req);

    /**
     * Takes no argument and answers a FeedbackStateResp.
     */
    @POST("api/getFeedbackState")
    Observable<BaseResp<FeedbackStateResp>> getFeedbackState();

    /**
     * Sends the shared BaseIdReq and answers a GroupVoteVerifyIdResp.
     */
    @POST("api/verifyGroupVoteId")
    Observable<BaseResp<GroupVoteVerifyIdResp>> verifyGroupVoteId(@Body BaseIdReq req);

    @POST("api/changeGroupVotePassword")
    Observable<BaseResp<String>> changeGroupVotePassword(@Body GroupVoteChangePwdReq req);

    /**
     * Answers a plain list rather than a PageResp, so no paging fields come back.
     */
    @POST("api/getHotTopics")
    Observable<BaseResp<List<HotTopicResp>>> getHotTopics(@Body HotTopicReq req);

    /**
     * Answers one PageResp of InformationBriefItemResp. listNotices takes the same request type
     * but answers UserNotiItemResp items.
     */
    @POST("api/listDynamicMessages")
    Observable<BaseResp<PageResp<InformationBriefItemResp>>> listDynamicMessages(@Body InformationBriefListReq req);

    @POST("api/cancelFollow")
    Observable<BaseResp<String>> cancelFollow(@Body FollowReq req);

    @POST("api/listMessageGroups")
    Observable<BaseResp<PageResp<MessageGroupItemResp>>> listMessageGroups(@Body MessageReq req);

    @POST("api/listNotices")
    Observable<BaseResp<PageResp<UserNotiItemResp>>> listNotices(@Body InformationBriefListReq req);

    /**
     * Reuses DraftDelReq, the request type of deleteDraft.
     */
    @POST("api/deleteMessagesByUser")
    Observable<BaseResp<String>> deleteMessagesByUser(@Body DraftDelReq req);

    /**
     * listLatestTopics sends a TopicsReq body, while getTopicList sends only a type query
     * parameter; both answer a plain list of TopicItemResp.
     */
    @POST("api/listLatestTopics")
    Observable<BaseResp<List<TopicItemResp>>> listLatestTopics(@Body TopicsReq req);

    @POST("api/getTopicList")
    Observable<BaseResp<List<TopicItemResp>>> getTopicList(@Query("type") String type);

    /**
     * getCommentInfo and getComments both answer a PageResp of CommentWrap, a view-model type, but
     * from different request types.
     */
    @POST("api/getCommentInfo")
    Observable<BaseResp<PageResp<CommentWrap>>> getCommentInfo(@Body CommentInfoReq req);

    @POST("api/getComments")
    Observable<BaseResp<PageResp<CommentWrap>>> getComments(@Body CommentListReq req);

    /**
     * Takes the id as a query parameter and answers a DeleteCommentResp rather than a bare String.
     */
    @POST("api/deleteComment")
    Observable<BaseResp<DeleteCommentResp>> deleteComment(@Query("id") String id);

    /**
     * praise and cancelPraise share LikeReq.
     */
    @POST("api/praise")
    Observable<BaseResp<String>> praise(@Body LikeReq req);

    @POST("api/cancelPraise")
    Observable<BaseResp<String>> cancelPraise(@Body LikeReq req);

    /**
     * Answers the saved comment as a CommentWrap, the same type the comment lists hold.
     */
    @POST("api/saveComment")
    Observable<BaseResp<CommentWrap>> saveComment(@Body CommentSaveReq req);

    /**
     * collectComment and cancelCollectComment both take BaseIdReq.
     */
    @POST("api/collectComment")
    Observable<BaseResp<String>> collectComment(@Body BaseIdReq req);

    @POST("api/cancelCollectComment")
    Observable<BaseResp<String>> cancelCollectComment(@Body BaseIdReq req);

    /**
     * userId goes as a query parameter.
     */
    @POST("api/getUserCenter")
    Observable<BaseResp<UserCenterResp>> getUserCenter(@Query("userId") String userId);

    /**
     * linkType goes as a query parameter; the answered list is of ReasonResp, the type
     * ReasonAdapter shows.
     */
    @POST("api/reasons")
    Observable<BaseResp<List<ReasonResp>>> reasons(@Query("linkType") String linkType);

    @POST("api/getAliOssSts")
    Observable<BaseResp<AliOssStsResp>> getAliOssSts();

    @POST("api/reportUser")
    Observable<BaseResp<String>> reportUser(@Body UserReportReq req);

    /**
     * Takes no argument and answers a BalanceResp.
     */
    @POST("api/getBalance")
    Observable<BaseResp<BalanceResp>> getBalance();

    /**
     * addCollection and cancelCollection both take BaseIdReq.
     */
    @POST("api/addCollection")
    Observable<BaseResp<String>> addCollection(@Body BaseIdReq req);

    @POST("api/cancelCollection")
    Observable<BaseResp<String>> cancelCollection(@Body BaseIdReq req);

    /**
     * Answers pages of MessageItemResp, while listRecentMessages answers a plain list chosen by
     * the fromUserId query parameter.
     */
    @POST("api/listMessages")
    Observable<BaseResp<PageResp<MessageItemResp>>> listMessages(@Body MessageReq req);

    @POST("api/listRecentMessages")
    Observable<BaseResp<List<MessageItemResp>>> listRecentMessages(@Query("fromUserId") String fromUserId);

    @POST("api/sendMessage")
    Observable<BaseResp<String>> sendMessage(@Body MessageSendReq req);

    /**
     * sendFeedback reuses MessageSendReq, the request type of sendMessage, and listFeedback reuses
     * MessageReq.
     */
    @POST("api/sendFeedback")
    Observable<BaseResp<String>> sendFeedback(@Body MessageSendReq req);

    @POST("api/listFeedback")
    Observable<BaseResp<PageResp<FeedbackItemResp>>> listFeedback(@Body MessageReq req);

    /**
     * getVotes and getFollowVotes take the same InformationListReq and answer pages of
     * InformationDetailResp, the item type VoteListAdapter.setData takes.
     */
    @POST("api/getVotes")
    Observable<BaseResp<PageResp<InformationDetailResp>>> getVotes(@Body InformationListReq req);

    @POST("api/getFollowVotes")
    Observable<BaseResp<PageResp<InformationDetailResp>>> getFollowVotes(@Body InformationListReq req);

    /**
     * Only the page number goes, as a query parameter. It is a primitive int, so it can never be
     * null and is always sent.
     */
    @POST("api/getRecommendList")
    Observable<BaseResp<PageResp<InformationDetailResp>>> getRecommendList(@Query("page") int page);

    @POST("api/invest")
    Observable<BaseResp<String>> invest(@Body InvestReq req);

    /**
     * Answers pages of FanItemWrap, a view-model type like CommentWrap.
     */
    @POST("api/getFansList")
    Observable<BaseResp<PageResp<FanItemWrap>>> getFansList(@Body FansListReq req);

    /**
     * Answers every HobbyResp as a plain list, while getMyHobbies answers one MyHobbyResp and
     * saveHobbies sends a MyHobbyItemSaveReq.
     */
    @POST("api/listHobbies")
    Observable<BaseResp<List<HobbyResp>>> listHobbies();

    @POST("api/getMyHobbies")
    Observable<BaseResp<MyHobbyResp>> getMyHobbies();

    @POST("api/saveHobbies")
    Observable<BaseResp<String>> saveHobbies(@Body MyHobbyItemSaveReq req);

    /** The caller's circles: their count and a page of them. */
    @POST("api/userCircleList")
    Observable<BaseResp<CircleListHome>> userCircleList(@Body UserCircleListReq req);

    /** A page of circles the caller has not joined, leaving out circleIds. */
    @POST("api/foundCircleList")
    Observable<BaseResp<CircleFoundHomeResp>> foundCircleList(@Body FoundCircleReq req);

    /**
     * circleId is a long query parameter here, while inviteResourceManager, requestWeixinId and
     * saveMemberInfo send circle ids as String.
     */
    @POST("api/isAddCircle")
    Observable<BaseResp<IsAddCircleResp>> isAddCircle(@Query("circleId") long circleId);

    /**
     * userCircleInfo and getUserCircleInfo take the same request type and answer the same
     * UserCircleDetailResp.
     */
    @POST("api/userCircleInfo")
    Observable<BaseResp<UserCircleDetailResp>> userCircleInfo(@Body UserCircleInfoReq req);

    /**
     * Answers only a String, while submitJoin, with the same UserCircleJoinReq, answers a Long.
     */
    @POST("api/userCircleJoin")
    Observable<BaseResp<String>> userCircleJoin(@Body UserCircleJoinReq req);

    @POST("api/noQuitCircle")
    Observable<BaseResp<String>> noQuitCircle(@Body NoQuitCircleReq req);

    @POST("api/dissolve")
    Observable<BaseResp<String>> dissolve(@Body BaseIdReq req);

    @POST("api/circleResourceManagerChatId")
    Observable<BaseResp<CircleResourceManagerChatIdResp>> circleResourceManagerChatId(@Body CircleResourceManagerChatIdReq req);

    @POST("api/getUserCircleInfo")
    Observable<BaseResp<UserCircleDetailResp>> getUserCircleInfo(@Body UserCircleInfoReq req);

    /**
     * login and register both answer a LoginResp.
     */
    @POST("api/login")
    Observable<BaseResp<LoginResp>> login(@Body LoginReq req);

    @POST("api/register")
    Observable<BaseResp<LoginResp>> register(@Body RegisterReq req);

    /**
     * send_sms_code and send_email_code share CaptchaReq, and the method names keep the path's
     * underscores.
     */
    @POST("api/send_sms_code")
    Observable<BaseResp<String>> send_sms_code(@Body CaptchaReq req);

    @POST("api/send_email_code")
    Observable<BaseResp<String>> send_email_code(@Body CaptchaReq req);

    @POST("api/buildAuthInfo")
    Observable<BaseResp<String>> buildAuthInfo();

    @POST("api/getUserInfo")
    Observable<BaseResp<UserInfoResp>> getUserInfo();

    /**
     * Answers a ResetPwdResp, while resetPwd answers only a String.
     */
    @POST("api/resetPwdWithCaptcha")
    Observable<BaseResp<ResetPwdResp>> resetPwdWithCaptcha(@Body ResetPwdWithCaptchaReq req);

    @POST("api/resetPwd")
    Observable<BaseResp<String>> resetPwd(@Body ResetPwdReq req);

    /**
     * changePassword and savePassword share AlterPwdReq.
     */
    @POST("api/changePassword")
    Observable<BaseResp<String>> changePassword(@Body AlterPwdReq req);

    @POST("api/savePassword")
    Observable<BaseResp<String>> savePassword(@Body AlterPwdReq req);

    /**
     * Reuses RegisterReq, the request type of register.
     */
    @POST("api/alterEmailOrPhone")
    Observable<BaseResp<String>> alterEmailOrPhone(@Body RegisterReq req);

    /**
     * Takes no argument; thirdPartyBind and thirdPartyUnbind then share ThirdPartyBindReq.
     */
    @POST("api/thirdPartyBindState")
    Observable<BaseResp<ThirdPartyBindStateResp>> thirdPartyBindState();

    @POST("api/thirdPartyBind")
    Observable<BaseResp<String>> thirdPartyBind(@Body ThirdPartyBindReq req);

    @POST("api/thirdPartyUnbind")
    Observable<BaseResp<String>> thirdPartyUnbind(@Body ThirdPartyBindReq req);

    /**
     * Paged by ExtendUserIdPageReq; deleteDynamic, on the next path, reuses UserCircleInfoReq.
     */
    @POST("api/getDynamicList")
    Observable<BaseResp<PageResp<DynamicListResp>>> getDynamicList(@Body ExtendUserIdPageReq req);

    @POST("api/deleteDynamic")
    Observable<BaseResp<String>> deleteDynamic(@Body UserCircleInfoReq req);

    /** A page of a circle's dynamics, newest first, as a plain list. */
    @POST("api/getCircleDynamics")
    Observable<BaseResp<List<CircleDynamicContentList>>> getCircleDynamics(@Body CircleDynamicListReq req);

    /** Posts a dynamic in a circle. */
    @POST("api/saveDynamic")
    Observable<BaseResp<String>> saveDynamic(@Body DynamicSaveReq req);

    @POST("api/getMyWallet")
    Observable<BaseResp<MyWalletResp>> getMyWallet();

    /**
     * Answers a PageResp of TransactionItemResp.
     */
    @POST("api/getTransactionList")
    Observable<BaseResp<PageResp<TransactionItemResp>>> getTransactionList(@Body TransactionListReq req);

    @POST("api/submitJoin")
    Observable<BaseResp<Long>> submitJoin(@Body UserCircleJoinReq req);

    /**
     * topUp and withdraw share TopUpReq, but only topUp answers a TopUpResp.
     */
    @POST("api/topUp")
    Observable<BaseResp<TopUpResp>> topUp(@Body TopUpReq req);

    @POST("api/withdraw")
    Observable<BaseResp<String>> withdraw(@Body TopUpReq req);

    /**
     * Answers a plain list of CircleMemberList rather than a PageResp, though the request type is
     * MemberPageReq.
     */
    @POST("api/getMemberList")
    Observable<BaseResp<List<CircleMemberList>>> getMemberList(@Body MemberPageReq req);

    @POST("api/deleteResourceManager")
    Observable<BaseResp<String>> deleteResourceManager(@Body CircleDeleteResourceManagerReq req);

    @POST("api/getResourceManager")
    Observable<BaseResp<CircleResourceManagerResp>> getResourceManager(@Body BaseIdReq req);

    /**
     * Both ids go as String query parameters; there is no body.
     */
    @POST("api/inviteResourceManager")
    Observable<BaseResp<String>> inviteResourceManager(@Query("circleId") String circleId, @Query("userId") String userId);

    @POST("api/logout")
    Observable<BaseResp<String>> logout();

    /**
     * Takes no argument, while setNoticeSettings sends a NoticeSettingsReq.
     */
    @POST("api/getNoticeSettings")
    Observable<BaseResp<NoticeSettingsResp>> getNoticeSettings();

    @POST("api/setNoticeSettings")
    Observable<BaseResp<String>> setNoticeSettings(@Body NoticeSettingsReq req);

    @POST("api/getCircleInviteNum")
    Observable<BaseResp<CircleInviteNumResp>> getCircleInviteNum(@Body BaseIdReq req);

    /**
     * Sends a GenerateInviteUrlReq and answers an InviteUrlResp.
     */
    @POST("api/generateInviteUrl")
    Observable<BaseResp<InviteUrlResp>> generateInviteUrl(@Body GenerateInviteUrlReq req);

    /** A user's released contents (userId; type "20" for all kinds but answers). */
    @POST("api/getReleaseList")
    Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(@Body BlackListReq req);

    /** The contents a user has browsed. */
    @POST("api/getBrowseList")
    Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(@Body BlackListReq req);

    /** The contents a user has collected. */
    @POST("api/getCollectionList")
    Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(@Body BlackListReq req);

    /** The contents a user has blocked. */
    @POST("api/getBlackList")
    Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(@Body BlackListReq req);

    /** The caller's drafts of one kind (type: the information type code). */
    @POST("api/getDraftList")
    Observable<BaseResp<List<DraftItemResp>>> getDraftList(@Query("type") String type);

    /** My profile (the same operation as getUserInfo, under the name MyDetailModel uses). */
    @POST("api/userInfo")
    Observable<BaseResp<UserInfoResp>> userInfo();

    /**
     * saveUserInfo and saveSignature use separate request types, so a signature change needs no
     * full profile.
     */
    @POST("api/saveUserInfo")
    Observable<BaseResp<String>> saveUserInfo(@Body UserInfoSaveReq req);

    @POST("api/saveSignature")
    Observable<BaseResp<String>> saveSignature(@Body UserInfoSaveSignatureReq req);

    /** OSS upload credentials (the same operation as getAliOssSts, under the name MyDetailModel uses). */
    @POST("api/stsSignature")
    Observable<BaseResp<AliOssStsResp>> stsSignature();

    /** The cover frames of an uploaded video, as image links. */
    @POST("api/videoCovers")
    Observable<BaseResp<List<String>>> videoCovers(@Body VideoCoverReq req);

    /** OSS upload credentials (the same operation as getAliOssSts, under the name the posting models use). */
    @POST("api/getStsSignature")
    Observable<BaseResp<AliOssStsResp>> getStsSignature();

    /** A page of the labels whose title contains the text typed. */
    @POST("api/labelListByTitle")
    Observable<BaseResp<PageResp<LabelListResp>>> labelListByTitle(@Body LabelListReq req);

    /** A page of the votes one may cite, those whose title contains the text. */
    @POST("api/getCitationVotes")
    Observable<BaseResp<PageResp<CitationVoteResp>>> getCitationVotes(@Body InformationListReq req, @Query("title") String title);

    /**
     * Answers one CircleContentResp rather than a PageResp.
     */
    @POST("api/getCircleInfoList")
    Observable<BaseResp<CircleContentResp>> getCircleInfoList(@Body CircleContentReq req);

    /** The price periods a paid circle may be offered at. */
    @POST("api/queryCirclePrices")
    Observable<BaseResp<List<CirclePriceListResp>>> queryCirclePrices();

    /** Supports (up-votes) a vote. */
    @POST("api/support")
    Observable<BaseResp<String>> support(@Body BaseIdReq req);

    /**
     * Takes the same BaseIdReq as support.
     */
    @POST("api/cancelSupport")
    Observable<BaseResp<String>> cancelSupport(@Body BaseIdReq req);

    /** Hides one of the caller's contents from its lists. */
    @POST("api/hideInformation")
    Observable<BaseResp<String>> hideInformation(@Body BaseIdReq req);

    /** A circle member's WeChat number, as shown on the member card. */
    @POST("api/requestWeixinId")
    Observable<BaseResp<String>> requestWeixinId(@Query("circleId") String circleId, @Query("userId") String userId);

    /** Deletes one of the caller's reports. */
    @POST("api/deleteReport")
    Observable<BaseResp<String>> deleteReport(@Body BaseIdReq req);

    /** Withdraws one of the caller's reports. */
    @POST("api/withdrawReport")
    Observable<BaseResp<String>> withdrawReport(@Body BaseIdReq req);

    /** Saves the caller's own member card in a circle. */
    @POST("api/saveMemberInfo")
    Observable<BaseResp<String>> saveMemberInfo(@Query("circleId") String circleId, @Query("userId") String userId, @Query("personalProfile") String personalProfile, @Query("professional") String professional, @Query("wechatNo") String wechatNo);

    /** How many users and how many contents the caller has blocked. */
    @POST("api/queryBlackListCount")
    Observable<BaseResp<BlackListCountResp>> queryBlackListCount();

    /** Creates or updates a post (a draft when optType is "0"), with its questions, options, topics and pictures. */
    @POST("api/saveInformation")
    Observable<BaseResp<InformationPostResp>> saveInformation(@Body InformationPostReq req);

    /** Saves or posts a short video (the same operation as saveInformation, under the name VideoPostModel uses). */
    @POST("api/saveReleaseInfo")
    Observable<BaseResp<InformationPostResp>> saveReleaseInfo(@Body InformationPostReq req);

    /** The topics of a kind (the same operation as listLatestTopics, under the name VideoPostModel uses). */
    @POST("api/topics")
    Observable<BaseResp<List<TopicItemResp>>> topics(@Body TopicsReq req);

    /** One of the caller's drafts (or own posts), to be edited. */
    @POST("api/draftDetail")
    Observable<BaseResp<DraftDetailResp>> draftDetail(@Query("draftId") String draftId);

    /** A page of the answers to a circle question, with their count. */
    @POST("api/getCirclePageReply")
    Observable<BaseResp<CirclePageReplyResp>> getCirclePageReply(@Body CirclePageReplyReq req);

    /** Deletes one of the caller's answers to a circle question (its id comes as id). */
    @POST("api/deleteReply")
    Observable<BaseResp<String>> deleteReply(@Body UserCircleInfoReq req);

    /** Saves the caller's answer to a circle question: a new one when id is 0, else the edit of that answer. */
    @POST("api/commitAnswer")
    Observable<BaseResp<String>> commitAnswer(@Body AnswerQuestionReq req);

    /** Creates a circle (no id; the caller becomes its owner) or saves an edit of one; answers the circle id. */
    @POST("api/saveCircleInfo")
    Observable<BaseResp<Long>> saveCircleInfo(@Body CircleInfoSaveReq req);

    /** A page of the content feed of the given type codes (comma-separated), without the ids already shown. */
    @POST("api/getInfos")
    Observable<BaseResp<List<InformationDetailResp>>> getInfos(@Body InfosReq req);

    /** A page of the listed contents of a type (and topic), newest first. */
    @POST("api/getInformationList")
    Observable<BaseResp<PageResp<InformationDetailResp>>> getInformationList(@Body InformationListReq req);

    /** The matches of a game topic on one day (yyyy-MM-dd). */
    @POST("api/getGameCompetitions")
    Observable<BaseResp<List<GameCompetitionItemResp>>> getGameCompetitions(@Query("topicId") String topicId, @Query("date") String date);

    /** Credit earned by the signed-in user (optType "1": five minutes of use). */
    @POST("api/submitCreditScore")
    Observable<BaseResp<String>> submitCreditScore(@Body CreditScoreReq req);

    /** One page of each kind of result (contents, circles, users) that the request type asks for. */
    @POST("api/search")
    Observable<BaseResp<SearchResp>> search(@Body SearchReq req);

    /** The signed-in user's payout bank card (the bank card screen sends the session's token). */
    @POST("api/fetchBankCardInfo")
    Observable<BaseResp<BankCardInfoResp>> fetchBankCardInfo(@Query("token") String token);

    /** The same card, asked by the user's phone number (the bind-or-modify screen). */
    @POST("api/getBankCardInfo")
    Observable<BaseResp<BankCardInfoResp>> getBankCardInfo(@Query("phone") String phone);

    /**
     * Sends the card as a BindBankCardReq; fetchBankCardInfo and getBankCardInfo read it back as a
     * BankCardInfoResp.
     */
    @POST("api/bindBankCard")
    Observable<BaseResp<String>> bindBankCard(@Body BindBankCardReq req);
}
