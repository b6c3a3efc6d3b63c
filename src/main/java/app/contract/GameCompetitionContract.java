package app.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.GameCompetitionItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

/** A game topic's match schedule, one day at a time: view and model. */
public interface GameCompetitionContract {

    interface View extends IView {
        /** Builds the day picker around the date and selects it. */
        void bindDatePicker(Date date);

        Date getPickedDate();

        void stopRefreshing();

        void showCompetitionItems(List<GameCompetitionItemResp> competitionItems);

        void onEmpty();

        void onLoadMore();

        void startIntent(Intent intent);
    }

    interface Model extends IModel {
        Observable<BaseResp<List<GameCompetitionItemResp>>> getGameCompetitions(String topicId, String date);
    }
}
