/*
 * Loads the hobby groups and the user's current choice as two separate calls, and saves a new
 * choice whose result reaches the view as onSaveSuccess.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.HobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyItemSaveReq;
import com.renvenia.yiping.mvp.model.entity.net.MyHobbyResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** The hobby screen: the topic groups to choose from, the user's choice, and saving it. */
public interface HobbyContract {

    interface HobbyView extends IView {
        /**
         * Accepts a list of any HobbyResp subtype, so the List<HobbyResp> that getHobbies returns
         * can be passed straight in.
         */
        void showHobbies(List<? extends HobbyResp> list);

        void showMyHobbies(MyHobbyResp myHobbyResp);

        void onSaveSuccess();

        void onTimeUpdate(long time);
    }

    interface HobbyModel2 extends IModel {
        Observable<BaseResp<List<HobbyResp>>> getHobbies();

        Observable<BaseResp<MyHobbyResp>> getMyHobbies();

        Observable<BaseResp<String>> saveHobbies(MyHobbyItemSaveReq params);
    }
}
