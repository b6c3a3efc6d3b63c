/*
 * Drives the account flows through real screens under Robolectric, starting from the main screen's
 * My tab. The backend store from AppTest holds accounts, codes and tokens, and assertions read it
 * directly. Each step clicks views, then settle() lets requests finish. The next started intent is
 * turned into the next screen, so clicks and next() calls must stay in order. The cached main
 * activity and settings controller are reused within one test, so later steps see the same
 * screens.
 */
package com.renvenia.vote;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity;
import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityGotoActivity;
import com.renvenia.yiping.mvp.ui.activity.account.CaptchaCheckActivity;
import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;
import com.renvenia.yiping.mvp.ui.activity.account.NoticeSetActivity;
import com.renvenia.yiping.mvp.ui.activity.account.ThirdPartyBindActivity;
import com.renvenia.yiping.mvp.ui.activity.my.BlackListGotoActivity;
import com.renvenia.yiping.mvp.ui.activity.my.ChooseLanguageActivity;
import com.renvenia.yiping.mvp.ui.activity.my.SettingActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import backend.Store;
import util.PreferenceStore;
import utils.Md5Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, from the main screen's My tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    private Store.Account signInWith(String password) {
        // A null password creates an account with no password hash, which the password-setting
        // tests rely on.
        Store.Account user = backend.store.addAccount(newPhone(), password == null ? null : Md5Utils.encodeToMD5(password), "Ann");
        // The token, user id, mobile and LOCAL_MOBILE preference are written directly. This signs
        // the user in without going through the sign-in screens.
        SpVoteApplication.getInstance().setToken(backend.store.signIn(user));
        SpVoteApplication.getInstance().setUserId(user.id);
        SpVoteApplication.getInstance().setMobile(user.mobile);
        PreferenceStore.putString(app, "LOCAL_MOBILE", user.mobile);
        return user;
    }

    /** The main screen's My tab, opened from the launcher once a test. */
    @Override
    protected MainActivity openMyTab() throws InterruptedException {
        // Cached so each test opens the launcher once; later calls return the same activity, which
        // tests read after other screens finish.
        if (main == null) {
            main = super.openMyTab();
        }
        return main;
    }

    /** Builds the screen that was started last, which must be of the given type. */
    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen can be taken only once. setup() runs it through create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The sign-in screen as a visitor reaches it: the prompt that the My tab shows. */
    private LoginRegActivity openSignIn() throws InterruptedException {
        openMyTab();
        // Only a visitor sees this prompt; for a signed-in user the lookup returns null and the
        // cast and click fail.
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("LoginPromptDialog");
        prompt.requireView().findViewById(R.id.tv_login_prompt_login).performClick();
        return next(LoginRegActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The code field is a container whose first child is the text view that receives the typed
     * code.
     */
    private static void typeCode(Activity screen, int id, String code) {
        ((TextView) ((ViewGroup) screen.findViewById(id)).getChildAt(0)).setText(code);
    }

    private static String userName(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString();
    }

    private static void confirm(AppCompatActivity screen) {
        // Clicks the positive button of each dialog fragment that is showing a dialog. The main
        // looper is then idled so the work posted by those clicks runs.
        for (Fragment each : screen.getSupportFragmentManager().getFragments()) {
            if (each instanceof DialogFragment && ((DialogFragment) each).getDialog() != null) {
                ((DialogFragment) each).requireDialog().findViewById(android.R.id.button1).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewUserRegistersWithACodeAndTheMyTabShowsThem() throws Exception {
        // Registration flow: switch to the register form, request a code, then enter the code the
        // store recorded for that phone.
        LoginRegActivity login = openSignIn();
        String phone = newPhone();

        login.findViewById(R.id.tv_login_goto_reg).performClick();
        type(login, R.id.et_reg_phone, phone);
        login.findViewById(R.id.btn_reg_send).performClick();
        // Settling here lets the send-code request reach the store before codeFor is read.
        settle();
        type(login, R.id.et_reg_captcha, backend.store.codeFor(phone));
        type(login, R.id.et_reg_pwd, "secret1");
        type(login, R.id.et_reg_pwd_again, "secret1");
        login.findViewById(R.id.ll_reg_aggrement_check).performClick();
        login.findViewById(R.id.btn_reg).performClick();
        settle();

        // The account is looked up by phone. Its stored hash must equal the MD5 of the typed
        // password, and it must be the signed-in user shown on the My tab.
        Store.Account user = backend.store.accountByLogin(phone);
        assertEquals(Md5Utils.encodeToMD5("secret1"), user.passwordHash);
        assertEquals(user.id, SpVoteApplication.getInstance().getLoginUserId());
        assertTrue(login.isFinishing());
        assertEquals(user.nickName, userName(main));
    }

    @Test
    public void signingInWithThePasswordKeepsTheSessionAndShowsTheUser() throws Exception {
        // The account exists before the sign-in screen opens, so signing in finds it in the store.
        Store.Account user = backend.store.addAccount(newPhone(), Md5Utils.encodeToMD5("secret1"), "Bob");
        LoginRegActivity login = openSignIn();

        login.findViewById(R.id.tv_login_goto_login_by_account).performClick();
        type(login, R.id.et_login_account, user.mobile);
        type(login, R.id.et_login_pwd, "secret1");
        login.findViewById(R.id.ll_log_aggrement_check).performClick();
        login.findViewById(R.id.btn_login_login).performClick();
        settle();

        String token = SpVoteApplication.getInstance().getToken();
        // The session token must map back to this account in the store and also be kept in the
        // LOCAL_TOKEN preference.
        assertEquals(user, backend.store.byToken(token));
        assertEquals(token, PreferenceStore.getString(app, "LOCAL_TOKEN"));
        assertTrue(login.isFinishing());
        assertEquals("Bob", userName(main));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldSignsNobodyIn() throws Exception {
        Store.Account user = backend.store.addAccount(newPhone(), Md5Utils.encodeToMD5("secret1"), "Bob");
        LoginRegActivity login = openSignIn();
        login.findViewById(R.id.tv_login_goto_login_by_account).performClick();
        login.findViewById(R.id.ll_log_aggrement_check).performClick();

        type(login, R.id.et_login_account, user.mobile);
        // With the account typed but the password empty, the sign-in button stays disabled; this
        // is the empty-field case.
        assertFalse(login.findViewById(R.id.btn_login_login).isEnabled());
        type(login, R.id.et_login_pwd, "wrong");
        login.findViewById(R.id.btn_login_login).performClick();
        settle();

        // A wrong password gives a toast, leaves no token and keeps the sign-in screen open.
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(SpVoteApplication.getInstance().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void signingInWithAnSmsCodeGoesToTheMainScreen() throws Exception {
        String phone = newPhone();
        LoginRegActivity login = openSignIn();

        type(login, R.id.et_login_phone, phone);
        login.findViewById(R.id.ll_log_aggrement_check).performClick();
        login.findViewById(R.id.btn_login_msg_code).performClick();
        settle();
        CaptchaCheckActivity check = next(CaptchaCheckActivity.class);
        // The short sleep plus idling lets the countdown tick. Its text is stripped of non-digits
        // (for example "58s" gives 58), and it must read between 51 and 59.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        int secondsLeft = Integer.parseInt(((TextView) check.findViewById(R.id.tv_countdown)).getText().toString().replaceAll("\\D", ""));
        assertTrue(secondsLeft > 50 && secondsLeft <= 59);
        // Typing the full code into the code field submits it without a button.
        typeCode(check, R.id.vet_code, backend.store.codeFor(phone));
        settle();

        assertEquals(backend.store.accountByLogin(phone).id, SpVoteApplication.getInstance().getLoginUserId());
        // A successful code sign-in starts the main screen and closes the code check screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(check.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String phone = newPhone();
        LoginRegActivity login = openSignIn();
        type(login, R.id.et_login_phone, phone);
        login.findViewById(R.id.ll_log_aggrement_check).performClick();
        login.findViewById(R.id.btn_login_msg_code).performClick();
        settle();
        CaptchaCheckActivity check = next(CaptchaCheckActivity.class);
        String code = backend.store.codeFor(phone);

        // Picks a six-digit code sure to differ from the real one: "111111" when the real code is
        // "000000", else "000000".
        typeCode(check, R.id.vet_code, code.equals("000000") ? "111111" : "000000");
        settle();

        assertEquals("Wrong or expired code", ShadowToast.getTextOfLatestToast());
        assertNull(SpVoteApplication.getInstance().getToken());
        assertFalse(check.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsResetWithAPhoneCode() throws Exception {
        Store.Account user = backend.store.addAccount(newPhone(), Md5Utils.encodeToMD5("old1"), "Cid");
        LoginRegActivity login = openSignIn();

        login.findViewById(R.id.tv_login_forget_pwd).performClick();
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, user.mobile);
        forget.findViewById(R.id.btn_phone_code).performClick();
        settle();
        // The password screen starts the code check for a result. The test builds that screen from
        // the intent and enters the code there.
        Intent toCheck = shadowOf(app).getNextStartedActivity();
        CaptchaCheckActivity check = Robolectric.buildActivity(CaptchaCheckActivity.class, toCheck).setup().get();
        typeCode(check, R.id.vet_code, backend.store.codeFor(user.mobile));
        settle();
        // The check's result is passed back by hand. Only then does the password screen show its
        // new-password section.
        shadowOf(forget).receiveResult(toCheck, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.ll_pwd).getVisibility());
        type(forget, R.id.et_pwd, "new1");
        forget.findViewById(R.id.btn_pwd_confirm).performClick();
        settle();

        assertEquals(Md5Utils.encodeToMD5("new1"), user.passwordHash);
        assertTrue(forget.isFinishing());
    }

    /**
     * Kept across calls so a test can return to the same settings screen instead of opening a new
     * one.
     */
    private ActivityController<SettingActivity> settings;

    /** The account security screen as the settings open it, for a signed-in user; later, the same settings back in front. */
    private AccountSecurityGotoActivity openAccountSecurity() throws InterruptedException {
        // The first call opens settings from the My tab's settings button.
        if (settings == null) {
            openMyTab().findViewById(R.id.ib_setting).performClick();
            settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        } else {
            // Later calls move the same settings through pause, stop, restart and resume, as when
            // returning to it. The account security screen it opens next reads the current state.
            settings.pause().stop().restart().resume();
        }
        settle();
        settings.get().findViewById(R.id.rl_setting_account_security).performClick();
        AccountSecurityGotoActivity security = next(AccountSecurityGotoActivity.class);
        settle();
        return security;
    }

    @Test
    public void accountSecuritySetsAndChangesThePassword() throws Exception {
        // No password yet, so the security screen offers setting one rather than changing one.
        Store.Account user = signInWith(null);

        openAccountSecurity().findViewById(R.id.rl_goto_pwd_setting).performClick();
        AccountSecurityActivity newPwd = next(AccountSecurityActivity.class);
        type(newPwd, R.id.et_new_pwd, "first1");
        type(newPwd, R.id.et_new_pwd_repeat, "first1");
        newPwd.findViewById(R.id.btn_new_pwd_confirm).performClick();
        settle();
        assertEquals(Md5Utils.encodeToMD5("first1"), user.passwordHash);

        // back in the settings and in again, the password reads as set and is offered for change
        AccountSecurityGotoActivity security = openAccountSecurity();
        // Once set, the reminder reads as set (as AppTest's shownTexts joins it) and the arrow to
        // the set-password screen is hidden.
        assertEquals("Already set|", shownTexts(security.findViewById(R.id.tv_pwd_setting_reminder)));
        assertEquals(View.INVISIBLE, security.findViewById(R.id.iv_goto_pwd_setting).getVisibility());
        security.findViewById(R.id.rl_goto_pwd_alter).performClick();
        AccountSecurityActivity alter = next(AccountSecurityActivity.class);
        type(alter, R.id.et_alter_pwd_old, "first1");
        type(alter, R.id.et_alter_pwd, "second2");
        type(alter, R.id.et_alter_pwd_repeat, "second2");
        alter.findViewById(R.id.btn_alter_pwd_confirm).performClick();
        settle();
        // Changing the password needs the old one; the store's hash then matches the new password.
        assertEquals(Md5Utils.encodeToMD5("second2"), user.passwordHash);
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        // Signed in with a known password so a wrong old password can be told apart from it.
        Store.Account user = signInWith("first1");

        openAccountSecurity().findViewById(R.id.rl_goto_pwd_alter).performClick();
        AccountSecurityActivity alter = next(AccountSecurityActivity.class);
        type(alter, R.id.et_alter_pwd_old, "wrong");
        type(alter, R.id.et_alter_pwd, "second2");
        type(alter, R.id.et_alter_pwd_repeat, "second2");
        alter.findViewById(R.id.btn_alter_pwd_confirm).performClick();
        settle();

        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // A wrong old password gives a toast, leaves the stored hash unchanged and keeps the
        // screen open.
        assertEquals(Md5Utils.encodeToMD5("first1"), user.passwordHash);
        assertFalse(alter.isFinishing());
    }

    /** Binds the e-mail from the account security screen with the code the stand-in sent. */
    private void bindEmail(String email) throws InterruptedException {
        openAccountSecurity().findViewById(R.id.rl_goto_email_alter).performClick();
        AccountSecurityActivity alterEmail = next(AccountSecurityActivity.class);
        type(alterEmail, R.id.et_alter_email, email);
        alterEmail.findViewById(R.id.btn_alter_email_confirm).performClick();
        settle();
        // Enters the code the store sent to the e-mail address; the code field sits in the same
        // screen.
        typeCode(alterEmail, R.id.vet_captcha_check_code, backend.store.codeFor(email));
        settle();
    }

    @Test
    public void accountSecurityBindsAnEmailAndANewPhoneWithCodes() throws Exception {
        Store.Account user = signInWith("first1");
        // nanoTime keeps the address unique among tests that share one store.
        String email = "ann" + System.nanoTime() + "@example.com";
        String phone = newPhone();

        bindEmail(email);
        assertEquals(email, user.email);

        openAccountSecurity().findViewById(R.id.rl_goto_phone_alter).performClick();
        AccountSecurityActivity alterPhone = next(AccountSecurityActivity.class);
        alterPhone.findViewById(R.id.tv_bind_phone_change).performClick();
        type(alterPhone, R.id.et_bind_phone, phone);
        // Requests a code for the new phone, which must settle before codeFor can return it.
        alterPhone.findViewById(R.id.tv_bind_code).performClick();
        settle();
        type(alterPhone, R.id.et_bind_code, backend.store.codeFor(phone));
        alterPhone.findViewById(R.id.btn_bind).performClick();
        settle();
        assertEquals(phone, user.mobile);
    }

    @Test
    public void bindingAnEmailKeepsThePhoneAndASetPasswordShowsAsSet() throws Exception {
        Store.Account user = signInWith(null);
        String email = "cal" + System.nanoTime() + "@example.com";

        bindEmail(email);
        // Binding an e-mail must not change the phone kept in LOCAL_MOBILE.
        assertEquals(user.mobile, PreferenceStore.getString(app, "LOCAL_MOBILE"));

        // with the phone kept, setting a password opens the password screen, not a bind-phone question
        AccountSecurityGotoActivity security = openAccountSecurity();
        // With no password yet the reminder is hidden. After one is set it shows, as the last
        // assertion checks.
        assertEquals(View.INVISIBLE, security.findViewById(R.id.tv_pwd_setting_reminder).getVisibility());
        security.findViewById(R.id.rl_goto_pwd_setting).performClick();
        AccountSecurityActivity newPwd = next(AccountSecurityActivity.class);
        type(newPwd, R.id.et_new_pwd, "first1");
        type(newPwd, R.id.et_new_pwd_repeat, "first1");
        newPwd.findViewById(R.id.btn_new_pwd_confirm).performClick();
        settle();

        assertEquals(View.VISIBLE, openAccountSecurity().findViewById(R.id.tv_pwd_setting_reminder).getVisibility());
    }

    @Test
    public void thirdPartyAccountsAreBoundAndUnbound() throws Exception {
        Store.Account user = signInWith("first1");
        // Pre-binds one third-party entry under key "5". The bind screen should show the QQ row as
        // bound and the WeChat row as unbound.
        user.thirdParty.put("5", "qq-open-id");

        openAccountSecurity().findViewById(R.id.rl_goto_tri_party).performClick();
        ThirdPartyBindActivity bind = next(ThirdPartyBindActivity.class);
        settle();
        assertEquals(app.getString(R.string.base_state_bound), ((TextView) bind.findViewById(R.id.tv_qq_state)).getText().toString());
        assertEquals(app.getString(R.string.base_state_unbound), ((TextView) bind.findViewById(R.id.tv_wechat_state)).getText().toString());

        // WeChat answers the sign-in request that the row sends with an auth code.
        bind.findViewById(R.id.fl_wechat).performClick();
        // Posts a successful SendAuth.Resp on the EventBus with an auth code. The bind screen,
        // waiting after the WeChat tap, binds with that code.
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = 0;
        answer.code = "wx-code-1";
        EventBus.getDefault().post(answer);
        settle();
        // Tapping the bound QQ row asks for confirmation; confirm() clicks its positive button to
        // unbind.
        bind.findViewById(R.id.fl_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(bind);
        settle();

        // The store now holds the WeChat code under key "1" and no longer has key "5", and both
        // rows show the swapped states.
        assertEquals("wx-code-1", user.thirdParty.get("1"));
        assertFalse(user.thirdParty.containsKey("5"));
        assertEquals(app.getString(R.string.base_state_bound), ((TextView) bind.findViewById(R.id.tv_wechat_state)).getText().toString());
        assertEquals(app.getString(R.string.base_state_unbound), ((TextView) bind.findViewById(R.id.tv_qq_state)).getText().toString());
    }

    @Test
    public void theNoticeSwitchesShowAndSaveTheServersSettings() throws Exception {
        Store.Account user = signInWith("first1");
        // Preset in the store before the notice screen loads, so the switches must reflect the
        // server's values.
        user.noticeSettings[2] = 1;

        openMyTab().findViewById(R.id.ib_setting).performClick();
        next(SettingActivity.class).findViewById(R.id.rl_setting_notice).performClick();
        NoticeSetActivity notice = next(NoticeSetActivity.class);
        settle();
        CompoundButton comment = notice.findViewById(R.id.s_notice_set_comment_state);
        CompoundButton like = notice.findViewById(R.id.s_notice_set_like_state);
        assertFalse(comment.isChecked());
        assertTrue(like.isChecked());
        // The switch is marked pressed before the click, so the tap arrives the way a touch would.
        like.setPressed(true);
        like.performClick();
        settle();

        // The tap must be saved to the store at the index the store uses for this switch.
        assertEquals(1, user.noticeSettings[1]);
    }

    @Test
    public void theSettingsOpenTheirScreensAndSignOut() throws Exception {
        Store.Account user = signInWith("first1");
        String token = SpVoteApplication.getInstance().getToken();
        openMyTab();
        assertEquals("Ann", userName(main));

        main.findViewById(R.id.ib_setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        settle();
        // Each row is paired with the screen it must start. Each click takes exactly one intent
        // from the queue, so the pairs are checked in order.
        Object[][] entries = {{R.id.rl_setting_account_security, AccountSecurityGotoActivity.class},
                {R.id.rl_setting_notice, NoticeSetActivity.class}, {R.id.rl_setting_blacklist, BlackListGotoActivity.class},
                {R.id.rl_setting_language, ChooseLanguageActivity.class}};
        for (Object[] entry : entries) {
            setting.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Signing out must clear the token in the app and in preferences, drop it from the store,
        // show the login hint on the My tab and close settings.
        setting.findViewById(R.id.btn_setting_logout).performClick();
        settle();

        assertNull(SpVoteApplication.getInstance().getToken());
        assertNull(PreferenceStore.getString(app, "LOCAL_TOKEN"));
        assertNull(backend.store.byToken(token));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login_hint).getVisibility());
        assertFalse(userName(main).contains("Ann"));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aVisitorIsSignedInAsAGuestOnTheMyTab() throws Exception {
        openMyTab();

        String deviceToken = SpVoteApplication.getInstance().getDeviceToken();
        Store.Account guest = null;
        // Finds the guest account made for this device's token; if several match, the last one
        // found wins.
        for (Store.Account each : backend.store.accounts) {
            if (each.tourist && deviceToken.equals(each.deviceToken)) {
                guest = each;
            }
        }
        // The shown name is the tourist label, an underscore and the guest id without its first
        // character; an id "T17" shows as label_17.
        assertEquals(app.getString(R.string.frg_my_tourist) + "_" + guest.id.substring(1), userName(main));
    }
}
