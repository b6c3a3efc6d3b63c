package com.renvenia.yiping.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.renvenia.yiping.Constant;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

/** Screen and setting helpers that the app's screens share. */
public final class SpUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Applies the language to the context's resources, as the default locale too. */
        public final void setLanguage(@NotNull Context context, @NotNull Constant.Dict.Language language) {
            Locale locale = language == Constant.Dict.Language.en_US ? Locale.US : Locale.SIMPLIFIED_CHINESE;
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
