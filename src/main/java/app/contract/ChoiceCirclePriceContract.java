package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import io.reactivex.Observable;

/** Choosing a circle's price period from the periods the server offers. */
public interface ChoiceCirclePriceContract {

    interface View extends IView {
        /** The period adapter holds new prices: redraw the list. */
        void refreshPeriods();
    }

    /** The name ChoiceCirclePriceModule gives the view. */
    interface ChoiceCirclePriceView extends View {
    }

    interface Model extends IModel {
        Observable<BaseResp<List<CirclePriceListResp>>> queryCirclePrices();
    }

    /** The name ChoiceCirclePriceModule gives the model. */
    interface ChoiceCirclePriceModel extends Model {
    }
}
