package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;

import java.util.List;

import util.ToastUtils2;

/** The price periods of the circle price dialog: the price and how many days or months it buys. */
public final class PeriodAdapter extends BaseQuickAdapter<CirclePriceListResp, BaseViewHolder> {

    public PeriodAdapter() {
        super(R.layout.item_circle_price_period);
    }

    /** Shows these prices in place of the earlier ones. */
    public final void setData(List<CirclePriceListResp> data) {
        setList(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CirclePriceListResp item) {
        holder.setText(R.id.tv_price, "\u00a5" + item.getPrice());
        // dateType 1 counts days, anything else months (as the circle detail shows it).
        Long dateType = item.getDateType();
        String unit = dateType == null || dateType.longValue() != 1L
                ? ToastUtils2.getString(getContext(), R.string.act_create_circle_month)
                : ToastUtils2.getString(getContext(), R.string.act_create_circle_day);
        holder.setText(R.id.tv_period, item.getDateNum() + unit);
    }
}
