package adapter;

import com.renvenia.yiping.mvp.model.entity.net.QuestionAnswerContent;
import kotlin.Metadata;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\b\n\u0018\u00002\u0012\u0012\u000e\u0012\f\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0018\u00010\u00020\u0001\u00a8\u0006\u0004", d2 = {"gi/o$b", "Lkd/a;", "", "Lcom/renvenia/yiping/mvp/model/entity/net/QuestionAnswerContent;", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class QuestionAnswerListToken extends com.google.gson.reflect.TypeToken<List<? extends QuestionAnswerContent>> {
}
