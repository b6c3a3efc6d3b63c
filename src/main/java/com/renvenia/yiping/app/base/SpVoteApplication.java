package com.renvenia.yiping.app.base;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.utils.SpUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import image.PictureLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import util.PreferenceStore;

/**
 * The application: holds the signed-in user's session, the chosen language, and the MVPArms
 * AppComponent that the screens reach through ArmsUtils. The backend's base URL is a setting:
 * the system property {@code vote.api.baseUrl}, else the string resource api_base_url.
 */
public class SpVoteApplication extends Application implements App {

    /** The application as seen from static code, under each of the names its callers use. */
    public static class AppContext {
        @Nullable
        public SpVoteApplication getInstance() {
            return instance;
        }

        @Nullable
        public SpVoteApplication getApplication() {
            return instance;
        }

        @Nullable
        public SpVoteApplication getContext() {
            return instance;
        }

        @Nullable
        public SpVoteApplication getAppContext() {
            return instance;
        }
    }

    public static final class Companion extends AppContext {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion appContext = Companion;
    @Nullable
    public static SpVoteApplication instance;

    private AppComponent appComponent;
    private Constant.Dict.Language language = Constant.Dict.Language.zh_CN;
    private String token;
    private String userId;
    private String mobile;
    private String nickName;
    private String headImgUrl;
    private boolean hasNameAndImg;

    @Nullable
    public static SpVoteApplication getInstance() {
        return instance;
    }

    @Nullable
    public static SpVoteApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        token = PreferenceStore.getString(this, "LOCAL_TOKEN");
        userId = PreferenceStore.getString(this, "LOCAL_USER_ID");
        mobile = PreferenceStore.getString(this, "LOCAL_MOBILE");
        nickName = PreferenceStore.getString(this, "NICKNAME");
        headImgUrl = PreferenceStore.getString(this, "HEAD_IMG_URL");
        String stored = PreferenceStore.getString(this, "LOCAL_LANGUAGE");
        if (stored != null && !stored.isEmpty()) {
            setLanguage(Constant.Dict.Language.valueOf(stored));
        }
        Gson gson = new Gson();
        // The signed-in user's token goes with every call.
        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null
                ? chain.request() : chain.request().newBuilder().header("token", token).build())).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("vote.api.baseUrl", getString(R.string.api_base_url)))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Errors that reach a subscriber are shown to the user.
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener((context, t) -> Toast.makeText(context, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show())
                .build();
        appComponent = new AppComponentImpl(this, new AppManager(this),
                new RepositoryManager(retrofit, this), new PictureLoader(), gson, rxErrorHandler, httpClient);
        // Time in the app is measured from the activities' start and stop.
        registerActivityLifecycleCallbacks(app.usage.AppUsageTracker.getInstance());
    }

    @NotNull
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** The signed-in account; empty when nobody is signed in. */
    @Nullable
    public String getAccount() {
        return userId;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    /** The session of the signed-in user: its token; empty for a visitor. */
    @Nullable
    public String sessionId() {
        return token;
    }

    /**
     * This installation's device token, made once and kept: guests sign in with it.
     */
    @NotNull
    public String getDeviceToken() {
        String deviceToken = PreferenceStore.getString(this, "DEVICE_TOKEN");
        if (deviceToken == null || deviceToken.isEmpty()) {
            deviceToken = java.util.UUID.randomUUID().toString();
            PreferenceStore.putString(this, "DEVICE_TOKEN", deviceToken);
        }
        return deviceToken;
    }

    /** The id a visitor signs in with as a guest: the device token. */
    @NotNull
    public String touristId() {
        return getDeviceToken();
    }

    public void setToken(@Nullable String token) {
        this.token = token;
    }

    /** The signed-in user's id (Context already has a getUserId of its own). */
    @Nullable
    public String getLoginUserId() {
        return userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public void setMobile(@Nullable String mobile) {
        this.mobile = mobile;
    }

    /** The bound phone number of the signed-in user (LOCAL_MOBILE). */
    @Nullable
    public String getUserPhone() {
        return mobile;
    }

    public void setPhone(@Nullable String phone) {
        this.mobile = phone;
    }

    @NotNull
    public Constant.Dict.Language getLanguage() {
        return language;
    }

    @NotNull
    public Constant.Dict.Language language() {
        return language;
    }

    /** Keeps the language and applies it to the application's resources. */
    public void setLanguage(@NotNull Constant.Dict.Language language) {
        this.language = language;
        SpUtils.Companion.setLanguage(this, language);
    }

    @Nullable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(@Nullable String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImgUrl(@Nullable String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /** A user may create a circle once the profile has a name and an avatar. */
    public boolean isCreateCircleAllowed() {
        return hasNameAndImg;
    }

    public void setHasNameAndImg(boolean hasNameAndImg) {
        this.hasNameAndImg = hasNameAndImg;
    }
}
