package adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.RatingChoiceData;
import com.renvenia.yiping.mvp.model.entity.net.DetailsQuestionOptionResponse;
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionDetailResp;
import app.comment.ImageLoader;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.ToastUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

@Metadata(bv = {1, 0, 3}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001$B\u0013\u0012\n\b\u0002\u0010\u001d\u001a\u0004\u0018\u00010\u0016\u00a2\u0006\u0004\b#\u0010\u001cJ)\u0010\n\u001a\u00020\t2\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u00052\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0002\u00a2\u0006\u0004\b\n\u0010\u000bJ)\u0010\f\u001a\u00020\t2\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u00052\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0002\u00a2\u0006\u0004\b\f\u0010\u000bJ\u001f\u0010\r\u001a\u00020\t2\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u0011\u001a\u00020\t2\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012R\u0018\u0010\u0015\u001a\u0004\u0018\u00010\u000f8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\u0014R$\u0010\u001d\u001a\u0004\u0018\u00010\u00168\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR2\u0010\"\u001a\u001e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u00050\u001ej\u000e\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\u0005`\u001f8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b \u0010!\u00a8\u0006%", d2 = {"Lgi/o0;", "Lcom/chad/library/adapter/base/BaseMultiItemQuickAdapter;", "Lk6/b;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "holder", "Lcom/renvenia/yiping/mvp/model/entity/net/DetailsQuestionOptionResponse;", "item", "", "title", "Lwl/j1;", "z2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/renvenia/yiping/mvp/model/entity/net/DetailsQuestionOptionResponse;Ljava/lang/String;)V", "w2", "x2", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lk6/b;)V", "Lgi/o0$a;", "CallBack", "B2", "(Lgi/o0$a;)V", "L", "Lgi/o0$a;", "mCallBack", "", "N", "Ljava/lang/Integer;", "y2", "()Ljava/lang/Integer;", "A2", "(Ljava/lang/Integer;)V", "answerSum", "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;", "M", "Ljava/util/HashMap;", "checkItemMap", "<init>", "a", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class QuestionOptionAdapter2 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    @Nullable
    private Integer answerSum;
    private HashMap<String, DetailsQuestionOptionResponse> checkItemMap;
    private QuestionOptionAdapter2.AnswerCallBack mCallBack;

    @Metadata(bv = {1, 0, 3}, d1 = "\0&\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J?\u0010\n\u001a\u00020\t2\"\u0010\u0006\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00040\u0002j\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004`\u00052\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u0007H&\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f", d2 = {"gi/o0$a", "", "Ljava/util/HashMap;", "", "Lcom/renvenia/yiping/mvp/model/entity/net/DetailsQuestionOptionResponse;", "Lkotlin/collections/HashMap;", "item", "Lcom/renvenia/yiping/mvp/model/entity/net/SurveyQuestionDetailResp;", "gradleItem", "Lwl/j1;", "a", "(Ljava/util/HashMap;Lcom/renvenia/yiping/mvp/model/entity/net/SurveyQuestionDetailResp;)V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public interface AnswerCallBack {
        void onChecked(@NotNull HashMap<String, DetailsQuestionOptionResponse> hashMap, @Nullable SurveyQuestionDetailResp gradleItem);

        @Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
        final class DefaultImpls {
            public static void onChecked$default(QuestionOptionAdapter2.AnswerCallBack callBack, HashMap hashMap, SurveyQuestionDetailResp gradleItem, int mask, Object handler) {
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onChecked");
                }
                callBack.onChecked(hashMap, (mask & 2) != 0 ? null : gradleItem);
            }
        }
    }

    public QuestionOptionAdapter2(@Nullable Integer num) {
        super();
        this.answerSum = num;
        addItemType(1, R.layout.item_quetion_single_choice);
        addItemType(3, R.layout.item_question_pic_single_choice);
        addItemType(2, R.layout.item_quetion_multiple_choice);
        addItemType(4, R.layout.item_question_pic_multiple_choice);
        addItemType(5, R.layout.fragment_circle_ask_question_rating);
        addItemType(111, R.layout.item_already_choice);
        this.checkItemMap = new HashMap<>();
    }

    public QuestionOptionAdapter2(Integer num, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : num);
    }

    private final void bindMultipleChoice(BaseViewHolder holder, DetailsQuestionOptionResponse item, String title) {
        CheckBox cb = holder.getView(R.id.cb_chocie);
        if (title != null) {
            cb.setText(title);
        }
        // The listener of the option this row showed before goes first, so showing the state fires none.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(this.checkItemMap.containsKey(item.getId()));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    HashMap<String, DetailsQuestionOptionResponse> hashMap = checkItemMap;
                    String id = item.getId();
                    hashMap.put(id, item);
                    AnswerCallBack answerCallBack = mCallBack;
                    if (answerCallBack != null) {
                        AnswerCallBack.DefaultImpls.onChecked$default(answerCallBack, checkItemMap, null, 2, null);
                    }
                } else if (checkItemMap.containsKey(item.getId())) {
                    checkItemMap.remove(item.getId());
                    AnswerCallBack answerCallBack = mCallBack;
                    if (answerCallBack != null) {
                        AnswerCallBack.DefaultImpls.onChecked$default(answerCallBack, checkItemMap, null, 2, null);
                    }
                }
            }
        });
    }

    private final void bindSingleChoice(BaseViewHolder holder, DetailsQuestionOptionResponse item, String title) {
        RadioButton rb = holder.getView(R.id.rb_chocie_period);
        if (title != null) {
            rb.setText(title);
        }
        rb.setOnCheckedChangeListener(null);
        rb.setChecked(this.checkItemMap.containsKey(item.getId()));
        rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    // only one option may be selected at a time; the rows are shown again to uncheck the others
                    checkItemMap.clear();
                    HashMap<String, DetailsQuestionOptionResponse> hashMap = checkItemMap;
                    String id = item.getId();
                    hashMap.put(id, item);
                    notifyDataSetChanged();
                    AnswerCallBack answerCallBack = mCallBack;
                    if (answerCallBack != null) {
                        AnswerCallBack.DefaultImpls.onChecked$default(answerCallBack, checkItemMap, null, 2, null);
                    }
                }
            }
        });
    }

    public final void setAnswerSum(@Nullable Integer num) {
        this.answerSum = num;
    }

    public final void setCallBack(@NotNull QuestionOptionAdapter2.AnswerCallBack answerCallBack) {
        this.mCallBack = answerCallBack;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                DetailsQuestionOptionResponse detailsQuestionOptionResponse = (DetailsQuestionOptionResponse) item;
                bindSingleChoice(baseViewHolder, detailsQuestionOptionResponse, detailsQuestionOptionResponse.getTitle());
                return;
            case 2:
                DetailsQuestionOptionResponse detailsQuestionOptionResponse2 = (DetailsQuestionOptionResponse) item;
                bindMultipleChoice(baseViewHolder, detailsQuestionOptionResponse2, detailsQuestionOptionResponse2.getTitle());
                return;
            case 3:
                DetailsQuestionOptionResponse detailsQuestionOptionResponse3 = (DetailsQuestionOptionResponse) item;
                bindSingleChoice(baseViewHolder, detailsQuestionOptionResponse3, null);
                baseViewHolder.setText(R.id.tv_vote_info, detailsQuestionOptionResponse3.getTitle());
                ImageLoader.INSTANCE.loadImage((ImageView) baseViewHolder.getView(R.id.iv_vote_pic), detailsQuestionOptionResponse3.getImgUrls());
                return;
            case 4:
                DetailsQuestionOptionResponse detailsQuestionOptionResponse4 = (DetailsQuestionOptionResponse) item;
                bindMultipleChoice(baseViewHolder, detailsQuestionOptionResponse4, null);
                baseViewHolder.setText(R.id.tv_vote_info, detailsQuestionOptionResponse4.getTitle());
                ImageLoader.INSTANCE.loadImage((ImageView) baseViewHolder.getView(R.id.iv_vote_pic), detailsQuestionOptionResponse4.getImgUrls());
                return;
            case 5:
                SurveyQuestionDetailResp surveyQuestionDetailResp = (SurveyQuestionDetailResp) item;
                if (!Intrinsics.areEqual(surveyQuestionDetailResp.getAnswerNum(), "0")) {
                    baseViewHolder.setGone(R.id.tv_average, false);
                    baseViewHolder.setText(R.id.tv_average, ToastUtils2.getString(getContext(), R.string.frg_survey_fill_and_result_average_score) + ':' + surveyQuestionDetailResp.getAnswerNum());
                } else {
                    baseViewHolder.setGone(R.id.tv_average, true);
                }
                RatingAdapter ratingAdapter = new RatingAdapter(0, 1, null);
                ArrayList arrayList = new ArrayList();
                for (int i = 1; i < 11; i++) {
                    arrayList.add(new RatingChoiceData(i));
                }
                ((RecyclerView) baseViewHolder.getView(R.id.rcv_rating)).setAdapter(ratingAdapter);
                ratingAdapter.setNewData(arrayList);
                if (!Intrinsics.areEqual(surveyQuestionDetailResp.getAnswerNum(), "0")) {
                    String answerNum = surveyQuestionDetailResp.getAnswerNum();
                    ratingAdapter.setSelected(Integer.parseInt(answerNum));
                }
                ratingAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i2) {
                        // a rating can only be given once
                        if (!Intrinsics.areEqual(surveyQuestionDetailResp.getAnswerNum(), "0")) {
                            return;
                        }
                        RatingChoiceData data = ratingAdapter.getItem(i2);
                        surveyQuestionDetailResp.setAnswerNum(String.valueOf(data.getNum()));
                        AnswerCallBack answerCallBack = mCallBack;
                        if (answerCallBack != null) {
                            answerCallBack.onChecked(checkItemMap, surveyQuestionDetailResp);
                        }
                    }
                });
                return;
            case 111:
                DetailsQuestionOptionResponse detailsQuestionOptionResponse5 = (DetailsQuestionOptionResponse) item;
                String imgUrls = detailsQuestionOptionResponse5.getImgUrls();
                if (imgUrls == null || imgUrls.length() == 0) {
                    baseViewHolder.setGone(R.id.iv_vote_pic, true);
                } else {
                    baseViewHolder.setGone(R.id.iv_vote_pic, false);
                    ImageLoader.INSTANCE.loadImage((ImageView) baseViewHolder.getView(R.id.iv_vote_pic), detailsQuestionOptionResponse5.getImgUrls());
                }
                baseViewHolder.setText(R.id.tv_vote_title, detailsQuestionOptionResponse5.getTitle());
                Integer num = this.answerSum;
                if (num != null) {
                    int intValue = num.intValue();
                    // share of all answers, rounded to two decimals
                    String ratio;
                    if (intValue != 0) {
                        Object[] os = new Object[1];
                        String count = detailsQuestionOptionResponse5.getSelectCount();
                        os[0] = Double.parseDouble(count) / intValue;
                        ratio = String.format(Locale.US, "%.2f", Arrays.copyOf(os, 1));
                    } else {
                        ratio = "0.00";
                    }
                    String selectCount = detailsQuestionOptionResponse5.getSelectCount();
                    Object[] objArr = new Object[1];
                    double parseDouble = Double.parseDouble(ratio);
                    double hundred = 100;
                    objArr[0] = parseDouble * hundred;
                    String format2 = String.format("%.2f", Arrays.copyOf(objArr, 1));
                    baseViewHolder.setText(R.id.tv_vote_detail, selectCount + "人 " + format2 + "%");
                    ((ProgressBar) baseViewHolder.getView(R.id.pb_proportion)).setProgress((int) (Double.parseDouble(ratio) * hundred));
                }
                if (Intrinsics.areEqual(detailsQuestionOptionResponse5.getIsSelect(), "1")) {
                    baseViewHolder.setGone(R.id.iv_vote_tag, false);
                    return;
                } else {
                    baseViewHolder.setGone(R.id.iv_vote_tag, true);
                    return;
                }
            default:
                return;
        }
    }

    @Nullable
    public final Integer getAnswerSum() {
        return this.answerSum;
    }

    public QuestionOptionAdapter2() {
        this(null, 1, null);
    }
}
