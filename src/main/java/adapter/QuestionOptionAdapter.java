/*
 * Binds each answer option on the details page to a row: an optional picture, the title, the vote
 * count with its percentage of answerSum, a tag if the option was selected, and a progress bar
 * filled to that percentage. answerSum comes from the constructor or from setAnswerSum, and rows
 * bound after a change use the new total.
 */
package adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.DetailsQuestionOptionResponse;

import java.util.Locale;

import annotations.NonNull;
import annotations.Nullable;
import app.comment.ImageLoader;

/**
 * 实现功能: 详情页面选项适配器
 */
public final class QuestionOptionAdapter extends BaseQuickAdapter<DetailsQuestionOptionResponse, BaseViewHolder> {
    /**
     * Denominator of every share; null or zero leaves each share at 0.00.
     */
    private @Nullable Integer answerSum;


    public QuestionOptionAdapter(int layoutResId,@Nullable Integer answerSum) {
        super(layoutResId);
        this.answerSum = answerSum;
    }

    public QuestionOptionAdapter() {
        this(R.layout.item_already_choice,null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull DetailsQuestionOptionResponse item) {
        if(item.getImgUrls() == null || item.getImgUrls().isEmpty()){
            helper.setGone(R.id.iv_vote_pic,true);
        }else {
            helper.setGone(R.id.iv_vote_pic,false);
            //设置图片
            ImageLoader.INSTANCE.loadImage((ImageView) helper.getView(R.id.iv_vote_pic), item.getImgUrls());
        }
        //设置文字
        helper.setText(R.id.tv_vote_title, item.getTitle());
        //设置票数
        String proportion = "0.00";
        // The share keeps two decimals, e.g. "3" of 4 gives "75.00"; a zero or missing total leaves "0.00".
        if(answerSum !=null&&answerSum !=0){
            // Locale.ROOT keeps a dot separator so the text parses back for the progress bar;
            // getSelectCount must be numeric.
            proportion= String.format(Locale.ROOT,"%.2f",Double.parseDouble(item.getSelectCount())*100/(double) answerSum);
        }
        helper.setText(R.id.tv_vote_detail,item.getSelectCount()+"人 "+proportion+"%");
        //设置选择
        if("1".equals(item.getIsSelect())){
            helper.setGone(R.id.iv_vote_tag,false);
        }else {
            helper.setGone(R.id.iv_vote_tag,true);
        }
        //设置进度条
        ProgressBar progressBar =helper.getView(R.id.pb_proportion);
        // The bar takes the truncated share, so 33.33 gives 33.
        progressBar.setProgress((int) Double.parseDouble( proportion));
    }


    //get set方法
    public @Nullable Integer getAnswerSum() {
        return answerSum;
    }

    public void setAnswerSum(@Nullable Integer answerSum) {
        this.answerSum = answerSum;
    }
}
