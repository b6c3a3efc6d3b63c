package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.CircleChannelActivity;

/** The graph that injects CircleChannelActivity (CircleChannelComponent builds it). */
public interface CircleChannelComponent2 {
    void inject(CircleChannelActivity activity);
}
