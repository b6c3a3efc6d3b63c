/*
 * Sets up a full-screen portrait one-tap login page. A click listener logs the page's events and
 * records the agreement checkbox state in agreementChecked. A custom layout is then registered
 * whose buttons read that flag before posting a login event, so both callbacks share the field.
 * The orientation is resolved first, because the button offset and the layout margin are both
 * derived from heightDp.
 */
package authui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.renvenia.vote.R;

import event.EventBus2;

import ui.ViewUtils;

import util.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * =============================================
 * 该类样例展示的是：全屏、竖屏的一体化授权页
 * =============================================
 */
public class FullScreenPortraitAuthConfig extends AuthPageConfig {

    /**
     * Used as the log tag for every message the click listener writes.
     */
    private final String styleName = "全屏竖屏样式";

    /**
     * Starts false and changes only on checkbox events (code 700003). The custom login buttons
     * stay blocked until it is true.
     */
    private boolean agreementChecked = false;

    public FullScreenPortraitAuthConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void applyConfig() {
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        // A null or empty payload leaves jsonObject null, and a malformed one
                        // gives an empty object whose opt lookups return false or an empty string.
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // Codes not listed below are ignored.
                switch (code) {
                    case "700001":
                        Log.e(styleName, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        agreementChecked = jsonObject.optBoolean("isChecked");
                        Log.e(styleName, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(styleName, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700002":
                        // Login clicks only show the accept-agreement toast when the payload
                        // reports the box unchecked, and nothing else happens here.
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(appContext, ToastUtils2.getString(appContext, R.string.base_lang_accepteula), Toast.LENGTH_SHORT).show();

                        }
                        break;
                    case "700000":
                        Log.e(styleName, "点击了授权页默认返回按钮");
                        // The back button closes the host activity along with the page.
                        activity.finish();
                        break;
                }
            }
        });

        // Clears any earlier registered XML and view configs before the custom layout below is
        // added.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();

      int mSupportedOrientation;
    // On API 26 the page takes BEHIND, which updateOrientation resolves to the activity's
    // requested orientation. Every other level takes sensor portrait.
    if (Build.VERSION.SDK_INT == 26) {// Android 8.0 上沿用上一界面的屏幕方向
            mSupportedOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            mSupportedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Must run before unit is computed, since it fills in heightDp.
        updateOrientation(mSupportedOrientation);

        // 以去掉 50dp 后高度的十分之一为单位，计算登录按钮偏移和自定义布局的上边距
        int unit = (heightDp - 50) / 10;
        // With heightDp 720, unit is 67, the login button offset is (int) 234.5 = 234 and
        // dialogHeight is 536.
        int logBtnOffsetY = (int) (unit * 3.5);
        // logBtnOffsetY is also passed below as the login button offset, and plus 60 as the
        // switch-account offset. dialogHeight becomes the custom layout's top margin in dp.
        int dialogHeight = unit * 8;
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_land_dialog, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                          // Each of the three buttons shows the accept-agreement toast and stops
                          // while agreementChecked is false. Otherwise it closes the login page
                          // and then posts its event string on EventBus2.
                          ViewUtils.setOnClickListener(findViewById(R.id.iv_loginweixin), v -> {
                            if (!agreementChecked) {
                                Toast.makeText(appContext, ToastUtils2.getString(appContext, R.string.base_lang_accepteula), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            authHelper.quitLoginPage();
                            EventBus2.getInstance().post("BC_WEIXIN_LOGIN");
                        });
                          ViewUtils.setOnClickListener(findViewById(R.id.iv_loginqq), v -> {
                            if (!agreementChecked) {
                                Toast.makeText(appContext, ToastUtils2.getString(appContext, R.string.base_lang_accepteula), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            authHelper.quitLoginPage();
                            EventBus2.getInstance().post("BC_QQ_LOGIN");
                        });
                          ViewUtils.setOnClickListener(findViewById(R.id.iv_loginweibo), v -> {
                            if (!agreementChecked) {
                                Toast.makeText(appContext, ToastUtils2.getString(appContext, R.string.base_lang_accepteula), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            authHelper.quitLoginPage();
                            EventBus2.getInstance().post("BC_WEIBO_LOGIN");
                        });
                        int dialogHeightDp = dialogHeight;
                        int dialogHeightPx = ScreenUtils.dipToPx(getContext(), dialogHeightDp);
                        // The cast requires container_root to be a RelativeLayout inside a
                        // FrameLayout, or it throws ClassCastException. The params object is
                        // changed in place.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((RelativeLayout) findViewById(R.id.container_root)).getLayoutParams();
                        params.topMargin = dialogHeightPx;
                    }
                })
                .build());


        // 授权页
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavColor(Color.WHITE)
                .setNavReturnHidden(false)
                .setNavReturnImgDrawable(appContext.getDrawable(R.drawable.ic_arrowleft))
                .setSloganHidden(true)
                .setAppPrivacyOne("《用户协议》", "https://mobile.company.example/inform/userAgreement")
                .setAppPrivacyTwo("《隐私协议》", "https://mobile.company.example/inform/privacyAgreement")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#517CBF"))
                .setPrivacyBefore("登录或注册即代表同意")
                .setSwitchAccHidden(false)
                .setSwitchAccText("更换其他手机号码")
                .setSwitchAccTextSizeDp(14)
                .setSwitchAccTextColor(Color.argb(255, 161, 205, 98))
                .setSwitchOffsetY(logBtnOffsetY + 60)
                .setLogBtnToastHidden(true)
                .setLogBtnOffsetY(logBtnOffsetY)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setStatusBarHidden(false)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("ic_login_slogan")
                .setLogBtnText("本机号码一键登录")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setNumberColor(Color.argb(255, 55, 55, 55))
                .setNumberSizeDp(21)
                .setScreenOrientation(mSupportedOrientation)
                .create());
    }
}
