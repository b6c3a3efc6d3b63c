/*
 * Holds the app's shared constants in nested static classes: intent and argument keys, tab ids,
 * preference keys, dictionary enums that pair a code with a label, status codes, event names sent
 * through EventBus2, screenshot paths and third-party app keys. The only logic is
 * GenderLabels.getGenderText and the screenshot path, which is built when ScreenshotPaths is
 * initialized. The WeChat entry activities read AppKeys.WX_APP_ID, and WXPayEntryActivity matches
 * and posts the payment event names. Most values are compile-time constants, so the compiler
 * copies them into the classes that use them.
 */
package com.renvenia.yiping;

import android.content.Context;
import android.os.Environment;

import com.renvenia.vote.R;

import java.io.Serializable;

import utils.ToastUtils2;

/**
 * Works only as a namespace: every member is a static nested class or a static constant.
 */
public class Constant {

    /**
     * The width cap and the height cap are equal, so the allowed image bounds form a square.
     */
    public static final int MAX_IMAGE_WIDTH = 2048;
    public static final int MAX_IMAGE_HEIGHT = 2048;
    public static final int MAX_IMAGE_SIZE = 2048;

    /**
     * Extra keys have the EXTRA_ prefix and argument keys the ARG_ prefix. The numbered COMMON
     * keys give ten generic extra names and five generic argument names, and sender and receiver
     * must use the same constant.
     */
    public static class IntentExtras {

        public static final String COMMON_EXTRA = "EXTRA_COMMON";
        public static final String COMMON_EXTRA_1 = "EXTRA_COMMON_1";
        public static final String COMMON_EXTRA_2 = "EXTRA_COMMON_2";
        public static final String COMMON_EXTRA_3 = "EXTRA_COMMON_3";
        public static final String COMMON_EXTRA_4 = "EXTRA_COMMON_4";
        public static final String COMMON_EXTRA_5 = "EXTRA_COMMON_5";
        public static final String COMMON_EXTRA_6 = "EXTRA_COMMON_6";
        public static final String COMMON_EXTRA_7 = "EXTRA_COMMON_7";
        public static final String COMMON_EXTRA_8 = "EXTRA_COMMON_8";
        public static final String COMMON_EXTRA_9 = "EXTRA_COMMON_9";

        public static final String CAPTCHA_EXTRA = "EXTRA_CAPTCHA";
        public static final String TOKEN_EXTRA = "EXTRA_TOKEN";
        public static final String CAPTCHA_CHANNEL_EXTRA = "EXTRA_CAPTCHA_CHANNEL";

        public static final String TOPIC_NAME_EXTRA = "EXTRA_TOPIC_NAME";
        public static final String DATE_EXTRA = "EXTRA_DATE";

        public static final String COMMON_ARG = "ARG_COMMON" ;
        public static final String COMMON_ARG_1 = "ARG_COMMON_1" ;
        public static final String COMMON_ARG_2 = "ARG_COMMON_2" ;
        public static final String COMMON_ARG_3 = "ARG_COMMON_3" ;
        public static final String COMMON_ARG_4 = "ARG_COMMON_4" ;

    }

    /**
     * Tab ids are strings from "1" to "6", not zero-based ints, so they must be compared with
     * equals, not used as list positions.
     */
    public static class TabIndex{
        public static final String TAB_1 = "1";
        public static final String TAB_2 = "2";
        public static final String TAB_3 = "3";
        public static final String TAB_4 = "4";
        public static final String TAB_5 = "5";
        public static final String TAB_6 = "6";
    }

    /**
     * A store that uses these keys sees the string value, not the constant name. Changing a value
     * therefore leaves earlier entries under the old string unreachable through the new key, while
     * renaming the constant changes nothing stored.
     */
    public static class PrefKeys {
        public static final String TOKEN_KEY = "LOCAL_TOKEN";        // 存储token
        public static final String USER_ID_KEY = "LOCAL_USER_ID";
        public static final String MOBILE_KEY = "LOCAL_MOBILE";
        public static final String LANGUAGE_KEY = "LOCAL_LANGUAGE";

        public static final String PUSH_ENABLE_KEY = "PUSH_ENABLE";  //是否启用推送
        public static final String HAS_USER_HOBBY_KEY = "HAS_USER_HOBBY";
        public static final String HAS_PASSED_PRIVACY_KEY = "HAS_PASSED_PRIVACY";  //隐私协议

        public static final String RING_TIMESTAMP_KEY = "CURRENT_TIMESTAMP_RING_KEY";     // 存储我的 ring 新时间戳
        public static final String MSG_TIMESTAMP_KEY = "CURRENT_TIMESTAMP_MSG_KEY";       // 存储我的 私信 新时间戳
        public static final String ZAN_TIMESTAMP_KEY = "CURRENT_TIMESTAMP_ZAN_KEY";       // 存储我的 点赞 新时间戳
        public static final String COMMENT_TIMESTAMP_KEY = "CURRENT_TIMESTAMP_COMMENT_KEY";  // 存储我的 评论 新时间戳
        public static final String FOLLOW_TIMESTAMP_KEY = "CURRENT_TIMESTAMP_FOLLOW_KEY";   // 存储我的 关注 新时间戳
        public static final String CIRCLE_TIMESTAMP_KEY = "CURRENT_TIMESTAMP_CIRCLE_KEY";   // 存储我的 圈子 新时间戳

        public static final String FUN_KEY = "USER_FUN_KEY";

        public static final String NICKNAME_KEY = "NICKNAME";
        public static final String HEAD_IMG_URL_KEY = "HEAD_IMG_URL";

        public static final String TIME_MILL_STRING_KEY = "time_mill_string";
        public static final String COUNT_TIME_KEY = "count_time";
        public static final String HAVE_SEND_TIME_KEY = "have_send_time";

        // 第一次oncreat中代码段是否执行
        public static final String PROCESS1_HANDLED_KEY = "HAS_PROCESS1_HANDLED";
        public static final String LOGINPROCESS_HANDLED_KEY = "HAS_LOGINPROCESS_HANDLED";
        public static final String VOTEPROCESS_HANDLED_KEY = "HAS_VOTEPROCESS_HANDLED";
        public static final String DYNAMICPROCESS_HANDLED_KEY = "HAS_DYNAMICPROCESS_HANDLED";
        public static final String MAINPROCESS_HANDLED_KEY = "HAS_MAINPROCESS_HANDLED";
    }

    /**
     * A single shared request code means a screen that starts two activities for a result with it
     * can't tell their replies apart by the code alone.
     */
    public static class RequestCode {
        public static final int REQUEST_CODE = 0x0801;
    }

    /**
     * Each enum with a code and a label should be looked up by code, because labels repeat: three
     * InformationType entries share the same label.
     */
    public static class Dict {
        public static final String NEGATIVE_ONE_CODE = "-1";
        public static final String NEGATIVE_TWO_CODE = "-2";
        public static final String NEGATIVE_TWELVE_CODE = "-12";

        /**
         * These constants have no code or label; their name() text, such as "en_US", is the only
         * value they give.
         */
        public enum Language {
            zh_CN,
            en_US
        }

        /**
         * The label is fixed Chinese text; getGenderText below uses localized string resources
         * instead.
         */
        public enum Gender{
            Male("1", "男"),
            Female("2", "女");

            public String code;
            public String label;


            Gender(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        public static class GenderLabels{

            /**
             * The enum's code is the receiver of equals, so a null code is fine and returns "".
             * Any code other than "1" or "2", such as "0", also returns an empty string.
             */
            public static String getGenderText(Context ctx, String code){
                if (Gender.Male.code.equals(code)){
                    return ToastUtils2.getString(ctx, R.string.base_gender_male);
                }
                if (Gender.Female.code.equals(code)){
                    return ToastUtils2.getString(ctx, R.string.base_gender_female);
                }

                return "";
            }
        }


        public enum ChartType{
            Pie("1", "饼状图"),
            Bar("2", "条形图"),
            Line("3", "折线图");
            public String code;
            public String label;


            ChartType(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        /**
         * Codes are unique but not consecutive (1 to 8, 10, 28, 111), and the three Game entries
         * share one label. So the code is the only reliable key, and a new entry needs an unused
         * code.
         */
        public enum InformationType{
            //投票 ，文章 ，视频 ，排名 ， 群投票，调查，报告
            Vote("1", "投票"),
            Game("2", "文章"),
            GameBrief("8", "文章"),
            GameAll("28", "文章"),
            Video("3", "视频"),
            Rank("4", "排名"),
            GroupVote("5", "群主投票"),
            Survey("6", "三问"),
            Report("7", "报告"),
            Answer("10", "提问"),

            CirclePlaceTop("111", "置顶")
            ;

            public String code;
            public String label;


            InformationType(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        /**
         * This is the only enum here with int codes; they are compared with ==, and an incoming
         * string has to be parsed before it can match.
         */
        public enum SurveyQuestionType{
             SingleChoice (1, "单选题"),
             MultiChoice (2, "多选题"),
             Completion (3, "填空题"),
             Sort (4, "排序题"),
             Grade (5, "打分题");

            public int code;
            public String label;


            SurveyQuestionType(int code, String label){
                this.code = code;
                this.label = label;

            }
        }

        public enum FollowStatus{
            UnFollowedMutual ("0", "互相未关注"),
            UnFollowedMono ("1", "对方关注了我"),
            FollowedMono ("2", "我关注了对方"),
            FollowedMutual ("3", "互相关注")
            ;

            public String code;
            public String label;


            FollowStatus(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        /**
         * Labels here are lowercase tags (text, img, video), not display text.
         */
        public enum RichTxtType{
            Text("0","text"),
            Image("1", "img"),
            Video("2", "video");
            public String code;
            public String label;


            RichTxtType(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        /**
         * Java enums are already Serializable, and serialization writes only the constant's name,
         * so code and label are not part of the serialized form.
         */
        public enum PostSource implements Serializable {
            Plain("0","普通"),
            Circle("1", "圈子");
            public String code;
            public String label;


            PostSource(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        /**
         * These codes differ from InformationType's: Video is "4" here but "3" there, and Game is
         * "3" here but "2" there. Converting between the two enums needs an explicit mapping.
         */
        public enum InformationCategory{
            SocialVote("0","社交投票"),
            VastVote("1", "全网投票"),
            RankVote("2","排名"),
            Game("3", "文章"),
            Video("4", "视频"),
            Survey("5","三问");
            public String code;
            public String label;


            InformationCategory(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        /**
         * The single cost entry has a negative code ("-34") and every income code is positive, so
         * the sign shows the direction of the money.
         */
        public enum TransactionType{
            TopUpIncome("1","充值收入"),
            InvestAuthorIncome("3", "资助用户收入"),
            InvestProductionIncome("4","资助资讯收入"),
            InvestBakIncome("5", "投资回报"),
            InvestCost("-34", "资助支出")
            ;
            public String code;
            public String label;


            TransactionType(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        /**
         * Each label matches its constant name, so label and name() give the same text.
         */
        public enum PayPlatform{
            AccountBalance("0","AccountBalance"),
            Wechat("1","Wechat"),
            Alipay("2", "Alipay")
            ;
            public String code;
            public String label;


            PayPlatform(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

        public enum EditType{
            Draft("0","保存草稿箱"),
            Post("1","发布"),
            Update("2", "修改");

            public String code;
            public String label;


            EditType(String code, String label){
                this.code = code;
                this.label = label;

            }
        }

    }

    public static class StatusCode{
        public static final String CODE_10 = "10";
        public static final String CODE_11 = "11";
        public static final String CODE_12 = "12";

        public static final String CODE_20 = "20";
        public static final String CODE_21 = "21";
        public static final String CODE_22 = "22";

        public static final String CODE_30 = "30";
        public static final String CODE_31 = "31";

        public static final String CODE_40 = "40";
    }

    /**
     * Strings sent on EventBus2 and matched by value. Most start with BC_ but several don't, so
     * the prefix can't be used to recognize an event.
     */
    public static class EventNames {

        public static final String NETWORK_LOST = "NETWORK_LOST";
        public static final String NETWORK_AVAILABLE = "NETWORK_AVAILABLE";
        public static final String NETWORK_UNAVAILABLE = "NETWORK_UNAVAILABLE";

        public static final String LOGIN_SUCCESS = "BC_LOGIN_SUCCESS";
        public static final String LOGOUT_SUCCESS = "BC_LOGOUT_SUCCESS";

        public static final String MY_INFO_UPDATE = "BC_MY_INFO_UPDATE"; // 个人信息有更新
        public static final String FOLLOWED_UPDATE = "BC_FOLLOWED_UPDATE"; //关注状态更新
        public static final String FOLLOWED_UPDATE_BY_FAN_LIST = "BC_FOLLOWED_UPDATE_BY_FAN_LIST"; //通过我的粉丝列表关注状态更新
        public static final String FOLLOWED_UPDATE_BY_FOLLOWED_LIST = "BC_FOLLOWED_UPDATE_BY_FOLLOWED_LIST"; //通过我的关注列表关注状态更新
        public static final String FOLLOWED_UPDATE_BY_USER = "BC_FOLLOWED_UPDATE_BY_USER"; //他人页面 关注状态更新

        public static final String VOTE_POST_SUCCESS = "BC_VOTE_POST_SUCCESS"; //发布投票成功
        public static final String UPDATE_MAIN = "BC_UPDATE_MAIN";
        public static final String MEMBER_UPDATE = "BC_MEMBER_UPDATE";  //成员管理 有变动
        public static final String QUIT_CIRCLE = "BC_QUIT_CIRCLE";  //成员主动退出了圈子
        public static final String MY_POST_DELETED = "BC_MY_POST_DELETED";  //删除自己发布的内容
        public static final String VOTE_UPDATE_TP_SUCCESS = "BC_VOTE_UPDATE_TP_SUCCESS";
        public static final String VOTE_UPDATE_SW_SUCCESS = "BC_VOTE_UPDATE_SW_SUCCESS";
        public static final String VOTE_UPDATE_WP_SUCCESS = "BC_VOTE_UPDATE_WP_SUCCESS";
        public static final String VOTE_UPDATE_SP_SUCCESS = "BC_VOTE_UPDATE_SP_SUCCESS";

        public static final String ASK_QUESTION_SUCCESS = "ASK_QUESTION_SUCCESS"; //提问成功
        public static final String GOTO_QUANLIAO = "BC_GOTO_QUANLIAO";
        public static final String ANSWER_SUCCESS = "ANSWER_SUCCESS"; //问答成功
        public static final String DELETE_ANSWER_SUCCESS = "DELETE_ANSWER_SUCCESS"; //删除问答成功

        public static final String IS_CHAT_VIEW_SHOW = "IS_CHAT_VIEW_SHOW";

        public static final String BIND_BANK_CARD = "BIND_BANK_CARD";  //绑定银行卡
        public static final String VOTE_SAVE_DRAFT_SUCCESS = "BC_VOTE_SAVE_DRAFT_SUCCESS";  // 保存草稿成功

        public static final String BLOCK = "BC_BLOCK";  // 屏蔽

        public static final String ACTIVE_USAGE = "BC_ACTIVE_USAGE";
        public static final String FUN_RED_DOT_DISMISS = "BC_FUN_RED_DOT_DISMISS";
        public static final String FORCED_LOGIN = "BC_FORCED_LOGIN";
        public static final String UPDATE_CREDIT_SCORE = "BC_UPDATE_CREDIT_SCORE";
        public static final String CANCEL_UPLOAD = "BC_CANCEL_UPLOAD";
        // 强制升级
        public static final String FORCED_VERSION_UPDATE = "BC_FORCED_VERSION_UPDATE";
        // 论坛圈子
        public static final String REFRESH_BASIC_CIRCLE_INFO = "BC_REFRESH_BASIC_CIRCLE_INFO";

        // 第三方登录
        public static final String WEIXIN_LOGIN = "BC_WEIXIN_LOGIN";
        public static final String QQ_LOGIN = "BC_QQ_LOGIN";
        public static final String WEIBO_LOGIN = "BC_WEIBO_LOGIN";

        /**
         * These two are payment tags, not bus events: WXPayEntryActivity compares PayResp.extData
         * against them. Because they are compile-time constants, they can serve as switch case
         * labels there.
         */
        public static final String JOIN_CIRCLE_PAY = "JoinCirclePay";
        public static final String TOP_UP_BALANCE = "TopUpBalance";

        /**
         * WXPayEntryActivity posts BALANCE_TOP_UP_SUCCESS for a TopUpBalance payment and
         * CIRCLE_PAY_SUCCESS for a JoinCirclePay payment, and only when errCode is 0.
         */
        public static final String BALANCE_TOP_UP_SUCCESS = "BC_BALANCE_TOP_UP_SUCCESS";
        public static final String CIRCLE_PAY_SUCCESS = "CIRCLE_PAY_SUCCESS";
        public static final String REPORT_BUY_SUCCESS = "BC_REPORT_BUY_SUCCESS";
        public static final String SURVEY_FILL_SUCCESS = "BC_SURVEY_FILL_SUCCESS";
        public static final String UPDATE_CIRCLE_INFO_SUCCESS = "UPDATE_CIRCLE_INFO_SUCCESS";
        public static final String CIRCLE_FREE_JOIN_SUCCESS = "CIRCLE_FREE_JOIN_SUCCESS";
        public static final String CIRCLE_DYNAMIC_POST_SUCCESS = "CIRCLE_DYNAMIC_POST_SUCCESS";
        public static final String CIRCLE_HOME_ENTER_SUCCESS = "CIRCLE_HOME_ENTER_SUCCESS";
        public static final String CIRCLE_DETAIL_OPERATION_UPDATE = "CIRCLE_DETAIL_OPERATION_UPDATE";

        public static final String CIRCLE_DYNAMIC_TAB_SELECT = "CIRCLE_DYNAMIC_TAB_SELECT";  //动态TAB激活
        public static final String CIRCLE_DYNAMIC_TAB_UN_SELECT = "CIRCLE_DYNAMIC_TAB_UN_SELECT";  //动态TAB未激活

    }

    public static class ScreenshotPaths {
        /**
         * Computed once, when ScreenshotPaths is first used, from the external storage root at
         * that moment. A root R gives R/Pictures/Renvenia/vote_screenshot.
         */
        public static final String PICTURES_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/Renvenia";
        /**
         * This is a compile-time constant, so reading it alone does not initialize
         * ScreenshotPaths.
         */
        public static final String SCREENSHOT_DIR_NAME = "vote_screenshot";
        /**
         * Built from the two fields above. Unlike SCREENSHOT_DIR_NAME it is not a compile-time
         * constant, so the first read of it initializes ScreenshotPaths and fixes the storage root
         * at that moment.
         */
        public static final String SCREENSHOT_PATH = PICTURES_ROOT_PATH + "/" + SCREENSHOT_DIR_NAME;
    }

    /**
     * These are compile-time constants that the compiler copies into each user, such as the WeChat
     * entry activities; changing one takes effect only after those users are recompiled.
     */
    public static class AppKeys {
        public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";
        /**
         * Both WeChat entry activities create their IWXAPI with this id, so login and payment
         * callbacks use the same app identity.
         */
        public static final String WX_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
        public static final String WEIBO_APP_ID = "WEIBO_APP_ID_PLACEHOLDER";
        public static final String WEIBO_REDIRECT_URL = "www.weibo.com";

        public static final String BLANK_VALUE = "";

        public static final String APP_KEY = "APP_KEY_PLACEHOLDER";
        public static final String APP_SECRET = "APP_SECRET_PLACEHOLDER";
    }
}
