/*
 * Holds the shared state for customizing the one-tap login page: the host activity, its
 * application context, the auth helper and the page's width and height in dp. Subclasses implement
 * applyConfig and call updateOrientation before deriving any layout offset from heightDp or
 * widthDp, because those fields stay at 0 until it runs. The helper methods build an extra view or
 * recompute the dimensions. create2 ignores screenType and returns a FullScreenPortraitAuthConfig
 * for every input.
 */
package authui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * =============================================
 * 该类为授权页个性化定制类的基类，子类在此基础之上实现具体的授权页定制。
 * =============================================
 */
public abstract class AuthPageConfig {

    public Activity activity;
    public Context appContext;

    /**
     * 按当前屏幕方向换算后的屏幕宽高（dp）
     */
    public int heightDp;
    /**
     * Set only by updateOrientation, and left unchanged when the resolved rotation is none of the
     * four Surface values.
     */
    public int widthDp;

    /**
     * 授权页的控制逻辑
     */
    public PhoneNumberAuthHelper authHelper;

    public AuthPageConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // The activity must be non-null, or this line throws before authHelper is stored.
        appContext  = this.activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * 子类请实现此方法，实现具体的授权页自定义代码
     */
    public abstract void applyConfig();

    /**
     * Empty hook that subclasses may override to drop anything they hold.
     */
    public void release() {

    }


    /**
     * Returns a detached text view, horizontally centered, 50dp tall and pushed down by
     * switchOffsetY dp. The caller must add it to a RelativeLayout, or the centering rule has no
     * effect.
     */
    public View createSwitchAccountView(int switchOffsetY) {
        TextView textView = new TextView(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dipToPx(activity, 50));
        lp.setMargins(0, ScreenUtils.dipToPx(appContext, switchOffsetY), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText("更换其他手机号码");
        textView.setTextColor(Color.argb(255, 161, 205, 98));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * 根据当前的授权方式，重新定义当前的屏幕方向适配
     *
     * @param authPageScreenOrientation 授权方式的屏幕
     */
    public void updateOrientation(int authPageScreenOrientation) {
        int screenHeightDp = ScreenUtils.pxToDip(appContext, ScreenUtils.getScreenHeight(appContext));
        int screenWidthDp = ScreenUtils.pxToDip(appContext, ScreenUtils.getScreenWidth(appContext));
        int displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND is replaced by the activity's requested orientation so that the switch below can
        // match a concrete value.
        if (authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND){
            authPageScreenOrientation = activity.getRequestedOrientation();
        }
        switch (authPageScreenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                // Landscape requests force rotation 1 (ROTATION_90), which swaps the dimensions,
                // and portrait requests force 2 (ROTATION_180), which keeps them. For example, a
                // screen of 1080x2160 px at density 3 gives 360x720 dp, and a landscape request
                // yields widthDp 720 and heightDp 360.
                displayRotation = 1;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                displayRotation = 2;
                break;
            // Any other orientation keeps the display's real rotation.
            default:
                break;
        }
        switch (displayRotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                widthDp = screenWidthDp;
                heightDp = screenHeightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                widthDp = screenHeightDp;
                heightDp = screenWidthDp;
                break;
            default:
                break;
        }
    }

    public static AuthPageConfig create2(int screenType, Activity activity, PhoneNumberAuthHelper authHelper) {
          return new FullScreenPortraitAuthConfig(activity, authHelper);
    }
}
