/*
 * Part of the stand-in backend (see Backend): accounts, sessions, codes, passwords, profile,
 * third-party identities and hobbies. Passwords arrive hashed by the app and are kept as sent.
 * Codes are kept in the store (Store.codeFor); no SMS or mail is sent.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AccountOps {

    /** The third-party kinds by tokenType ("4" is the phone-number gateway, which signs in only). */
    private static final String[][] THIRD_PARTIES = {
            {"1", "wechat"}, {"2", "alipay"}, {"3", "apple"}, {"5", "qq"}, {"6", "weibo"}};

    private AccountOps() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // A guest account per device token.
        backend.on("loginTourist", request -> {
            String deviceToken = request.required("devicetoken");
            Store.Account account = null;
            for (Store.Account each : store.accounts) {
                if (each.tourist && deviceToken.equals(each.deviceToken)) {
                    account = each;
                }
            }
            if (account == null) {
                account = store.newAccount();
                account.tourist = true;
                account.deviceToken = deviceToken;
                account.nickName = "Guest " + account.id;
            }
            account.channel = request.text("channel");
            return Operations.login(store, account);
        });

        // A code for a mobile number: verifyType "0" sign in, "1" register (the number must be new), else any use.
        backend.on("send_sms_code", request -> sendCode(store, request, false));
        backend.on("send_email_code", request -> sendCode(store, request, true));

        // Signs in by code (loginType "0"; a new number gets an account), by password ("1"), or by a third party.
        backend.on("login", request -> {
            Store.Account account;
            if (request.body.has("thirdParty") && request.body.get("thirdParty").isJsonObject()) {
                String tokenType = ContentOps.text(request.body.getAsJsonObject("thirdParty"), "tokenType");
                String code = ContentOps.text(request.body.getAsJsonObject("thirdParty"), "code");
                if (Operations.isEmpty(tokenType) || Operations.isEmpty(code)) {
                    throw new Backend.Failure("Third-party sign-in failed");
                }
                account = boundTo(store, tokenType, code);
                if (account == null) {
                    account = store.newAccount();
                    account.nickName = "User " + account.id;
                    account.thirdParty.put(tokenType, code);
                }
            } else if ("0".equals(request.text("loginType"))) {
                String phone = request.required("phone");
                if (!store.useCode(phone, request.text("captcha"))) {
                    throw new Backend.Failure("Wrong or expired code");
                }
                account = store.accountByLogin(phone);
                if (account == null) {
                    account = store.addAccount(phone, null, null);
                    account.nickName = "User " + account.id;
                }
            } else if ("1".equals(request.text("loginType"))) {
                account = store.accountByLogin(request.required("phone"));
                String password = request.text("password");
                if (account == null || account.passwordHash == null || !account.passwordHash.equalsIgnoreCase(password)) {
                    throw new Backend.Failure("Wrong account or password");
                }
            } else {
                throw new Backend.Failure("Unknown loginType");
            }
            account.deviceToken = request.text("devicetoken");
            account.channel = request.text("channel");
            return Operations.login(store, account);
        });

        backend.on("register", request -> {
            String login = loginOf(request);
            if (store.accountByLogin(login) != null) {
                throw new Backend.Failure("This account is already registered");
            }
            checkCode(store, login, request);
            Store.Account account = store.addAccount(login, request.required("password"), null);
            account.nickName = "User " + account.id;
            return Operations.login(store, account);
        });

        // Binds (or changes) the caller's mobile number or email, with a code sent to it.
        backend.on("alterEmailOrPhone", request -> {
            Store.Account user = request.signedIn();
            String login = loginOf(request);
            Store.Account other = store.accountByLogin(login);
            if (other != null && other != user) {
                throw new Backend.Failure("This account is already registered");
            }
            checkCode(store, login, request);
            if (login.contains("@")) {
                user.email = login;
            } else {
                user.mobile = login;
            }
            return login;
        });

        // Checks a code sent to an account; answers a token for resetPwd.
        backend.on("resetPwdWithCaptcha", request -> {
            String login = loginOf(request);
            Store.Account account = store.accountByLogin(login);
            if (account == null) {
                throw new Backend.Failure("No such account");
            }
            checkCode(store, login, request);
            String token = UUID.randomUUID().toString();
            store.resetTokens.put(token, account.id);
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("accessToken", token);
            return resp;
        });

        backend.on("resetPwd", request -> {
            String accountId = store.resetTokens.remove(request.required("token"));
            if (accountId == null) {
                throw new Backend.Failure("The reset has expired, please ask for a new code");
            }
            store.account(accountId).passwordHash = request.required("pwd");
            return accountId;
        });

        backend.on("changePassword", request -> {
            Store.Account user = request.signedIn();
            if (user.passwordHash == null || !user.passwordHash.equalsIgnoreCase(request.text("oldPwd"))) {
                throw new Backend.Failure("Wrong password");
            }
            user.passwordHash = request.required("newPwd");
            return user.id;
        });

        // Sets the first password of an account that has none (e.g. one made by a code sign-in).
        backend.on("savePassword", request -> {
            Store.Account user = request.signedIn();
            if (user.passwordHash != null) {
                throw new Backend.Failure("A password is already set");
            }
            user.passwordHash = request.required("newPwd");
            return user.id;
        });

        // Saves the profile fields that the request holds.
        backend.on("saveUserInfo", request -> {
            Store.Account user = request.signedIn();
            String nickName = request.text("nickName");
            if (nickName != null && nickName.trim().isEmpty()) {
                throw new Backend.Failure("nickName is required");
            }
            user.nickName = nickName == null ? user.nickName : nickName.trim();
            user.headImg = request.body.has("headImgUrl") ? request.text("headImgUrl") : user.headImg;
            user.sex = request.body.has("sex") ? request.text("sex") : user.sex;
            user.birthday = request.body.has("birthday") ? request.text("birthday") : user.birthday;
            user.signature = request.body.has("signature") ? request.text("signature") : user.signature;
            user.schoolName = request.body.has("schoolName") ? request.text("schoolName") : user.schoolName;
            user.workIndustry = request.body.has("workIndustry") ? request.text("workIndustry") : user.workIndustry;
            return user.id;
        });

        backend.on("saveSignature", request -> {
            Store.Account user = request.signedIn();
            user.signature = request.text("signature");
            return user.id;
        });

        Backend.Operation userInfo = request -> {
            Store.Account user = request.signedIn();
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("nickName", user.nickName);
            resp.put("headImgUrl", user.headImg);
            resp.put("sex", user.sex);
            resp.put("birthday", user.birthday);
            resp.put("signature", user.signature);
            resp.put("schoolName", user.schoolName);
            resp.put("workIndustry", user.workIndustry);
            resp.put("email", user.email);
            resp.put("mobile", user.mobile);
            resp.put("hasPwd", user.passwordHash != null);
            return resp;
        };
        backend.on("getUserInfo", userInfo);
        backend.on("userInfo", userInfo);

        backend.on("logout", request -> {
            Store.Account user = request.signedIn();
            store.signOut(request.token);
            return user.id;
        });

        // The caller's notice switches (0 on, 1 off) with the profile they go with.
        backend.on("getNoticeSettings", request -> {
            Store.Account user = request.signedIn();
            int[] on = user.noticeSettings;
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("id", Integer.parseInt(user.id));
            resp.put("allSettings", on[0]);
            resp.put("likeCollectionSettings", on[1]);
            resp.put("commentSettings", on[2]);
            resp.put("messageSettings", on[3]);
            resp.put("attentionSettings", on[4]);
            resp.put("circleSettings", on[5]);
            resp.put("dynamicSettings", on[6]);
            resp.put("circleUserSettings", on[7]);
            resp.put("nickName", user.nickName);
            resp.put("headImgUrl", user.headImg);
            resp.put("sex", user.sex != null && user.sex.matches("\\d{1,9}") ? Integer.parseInt(user.sex) : 0);
            resp.put("birthday", user.birthday);
            resp.put("schoolName", user.schoolName);
            resp.put("workIndustry", user.workIndustry);
            resp.put("email", user.email);
            resp.put("mobile", user.mobile);
            return resp;
        });

        // Turns one notice switch (linkType 0..7) on (optType 0) or off (1).
        backend.on("setNoticeSettings", request -> {
            Store.Account user = request.signedIn();
            int linkType = Operations.number(request, "linkType", -1);
            int optType = Operations.number(request, "optType", -1);
            if (linkType < 0 || linkType >= user.noticeSettings.length || optType < 0 || optType > 1) {
                throw new Backend.Failure("Unknown setting");
            }
            user.noticeSettings[linkType] = optType;
            return String.valueOf(optType);
        });

        // The sign-in request that the Alipay app takes; every call names a new target.
        backend.on("buildAuthInfo", request -> "apiname=com.alipay.account.auth&auth_type=AUTHACCOUNT&method=alipay.open.auth.sdk.code.get"
                + "&scope=kuaijie&target_id=" + UUID.randomUUID().toString().replace("-", ""));

        backend.on("thirdPartyBindState", request -> {
            Store.Account user = request.signedIn();
            Map<String, Object> resp = new LinkedHashMap<>();
            for (String[] each : THIRD_PARTIES) {
                resp.put(each[1], user.thirdParty.containsKey(each[0]));
            }
            return resp;
        });

        backend.on("thirdPartyBind", request -> {
            Store.Account user = request.signedIn();
            String tokenType = request.required("tokenType");
            String code = request.required("code");
            Store.Account other = boundTo(store, tokenType, code);
            if (other != null && other != user) {
                throw new Backend.Failure("This account is bound to another user");
            }
            user.thirdParty.put(tokenType, code);
            return tokenType;
        });

        backend.on("thirdPartyUnbind", request -> {
            Store.Account user = request.signedIn();
            String tokenType = request.required("tokenType");
            if (user.thirdParty.remove(tokenType) == null) {
                throw new Backend.Failure("Not bound");
            }
            return tokenType;
        });

        // The hobby categories with their topics; ext: the caller chose the topic.
        backend.on("listHobbies", request -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Store.HobbyCategory category : store.hobbyCategories) {
                List<Map<String, Object>> topics = new ArrayList<>();
                for (String topicId : category.topicIds) {
                    Store.Topic topic = store.topic(topicId);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", topicId);
                    item.put("value", topic == null ? null : topic.value);
                    item.put("ext", request.user != null && request.user.hobbies.contains(topicId));
                    topics.add(item);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cid", category.id);
                item.put("cname", category.name);
                item.put("cimg", category.img);
                item.put("topicInfo", category.info);
                item.put("topicList", topics);
                items.add(item);
            }
            return items;
        });

        // The hobby topics the caller chose and those they did not.
        backend.on("getMyHobbies", request -> {
            Store.Account user = request.signedIn();
            List<Map<String, Object>> chosen = new ArrayList<>();
            List<Map<String, Object>> others = new ArrayList<>();
            for (String topicId : user.hobbies) {
                chosen.add(hobby(store, topicId));
            }
            for (Store.HobbyCategory category : store.hobbyCategories) {
                for (String topicId : category.topicIds) {
                    if (!user.hobbies.contains(topicId) && !others.contains(hobby(store, topicId))) {
                        others.add(hobby(store, topicId));
                    }
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("userSelect", chosen);
            resp.put("unSelect", others);
            return resp;
        });

        backend.on("saveHobbies", request -> {
            Store.Account user = request.signedIn();
            List<String> chosen = new ArrayList<>();
            if (request.body.has("items") && request.body.get("items").isJsonArray()) {
                for (com.google.gson.JsonElement each : request.body.getAsJsonArray("items")) {
                    String id = ContentOps.text(each.getAsJsonObject(), "id");
                    if (store.topic(id) == null) {
                        throw new Backend.Failure("No such topic");
                    }
                    if (!chosen.contains(id)) {
                        chosen.add(id);
                    }
                }
            }
            user.hobbies.clear();
            user.hobbies.addAll(chosen);
            return String.valueOf(chosen.size());
        });
    }

    private static Object sendCode(Store store, Backend.Request request, boolean email) throws Backend.Failure {
        String account = request.required("account").trim();
        if (email != account.contains("@")) {
            throw new Backend.Failure(email ? "Invalid email" : "Invalid mobile number");
        }
        String sign = request.text("sign");
        if (sign != null && !sign.equalsIgnoreCase(md5(account + store.signSalt))) {
            throw new Backend.Failure("Invalid sign");
        }
        if ("1".equals(request.text("verifyType")) && store.accountByLogin(account) != null) {
            throw new Backend.Failure("This account is already registered");
        }
        store.newCode(account);
        return account;
    }

    /** The mobile number, else the email, of a RegisterReq / ResetPwdWithCaptchaReq. */
    private static String loginOf(Backend.Request request) throws Backend.Failure {
        String mobile = request.text("mobile");
        String email = request.text("email");
        if (!Operations.isEmpty(mobile)) {
            return mobile.trim();
        }
        if (!Operations.isEmpty(email)) {
            return email.trim();
        }
        throw new Backend.Failure("mobile or email is required");
    }

    private static void checkCode(Store store, String login, Backend.Request request) throws Backend.Failure {
        if (!store.useCode(login, request.text("code"))) {
            throw new Backend.Failure("Wrong or expired code");
        }
    }

    private static Store.Account boundTo(Store store, String tokenType, String code) {
        for (Store.Account each : store.accounts) {
            if (code.equals(each.thirdParty.get(tokenType))) {
                return each;
            }
        }
        return null;
    }

    /** A HobbyItemResp. */
    private static Map<String, Object> hobby(Store store, String topicId) {
        Store.Topic topic = store.topic(topicId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", topicId);
        item.put("value", topic == null ? null : topic.value);
        return item;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
