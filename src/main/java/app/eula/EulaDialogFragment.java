package app.eula;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.decor.ColoredLinkSpan;
import app.ui.dialog.CentreDialogFragment;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.mvp.ui.activity.common.WebActivity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.ToastUtils2;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u00002\u00020\u0001:\u0001\u0018B\u0007\u00a2\u0006\u0004\b\u0016\u0010\u0017J-\u0010\t\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0015\u0010\u000e\u001a\u00020\r2\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0010\u001a\u00020\r2\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0010\u0010\u000fR\u0018\u0010\u0013\u001a\u0004\u0018\u00010\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\u0018\u0010\u0015\u001a\u0004\u0018\u00010\u000b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0012\u00a8\u0006\u0019", d2 = {
        "Lhh/a;",
        "Loi/e;",
        "Landroid/view/LayoutInflater;",
        "inflater",
        "Landroid/view/ViewGroup;",
        "container",
        "Landroid/os/Bundle;",
        "savedInstanceState",
        "Landroid/view/View;",
        "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "Lhh/a$a;",
        "operation",
        "Lwl/j1;",
        "d3",
        "(Lhh/a$a;)V",
        "f3",
        "x",
        "Lhh/a$a;",
        "mDisagreeOperation",
        "w",
        "mAgreeOperation",
        "<init>",
        "()V",
        "a",
        "sp_vote_yybRelease"
}, k = 1, mv = {1, 4, 0})
public final class EulaDialogFragment extends CentreDialogFragment {
    private HashMap _$_findViewCache;

    private EulaDialogFragment.ConfirmListener agreeOperation;
    private EulaDialogFragment.ConfirmListener disagreeOperation;

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dlg_eulaconfirm, container, false);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.append("亲，感谢您对乙评一直以来的信任！我们根据最新的监管要求更新了乙评的");

        SpannableString privacy_sp = new SpannableString("隐私政策");
        privacy_sp.setSpan(new ColoredLinkSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                SpVoteApplication application = SpVoteApplication.Companion.getInstance();
                Constant.Dict.Language language = application != null ? application.getLanguage() : null;
                String lang = language == Constant.Dict.Language.en_US ? "en" : "cn";
                FragmentActivity activity = EulaDialogFragment.this.getActivity();
                if (activity != null) {
                    WebActivity.launcher.launch(activity, ToastUtils2.getString(SpVoteApplication.Companion.getInstance(),
                            R.string.act_web_privacy_policy),"https://mobile.app.example/inform/privacyAgreement?lang=" + lang);
                }
            }
        }, 0, 4, 17);
        tvContent.append(privacy_sp);
        tvContent.append("特向您说明如下：\n");
        tvContent.append("1. 我们的产品集成友盟+SDK，友盟+SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊服务。：\n");
        tvContent.append("2. 我们会收集用户手机，昵称，性别，邮箱信息用于用户注册和账号管理\n");
        tvContent.append("3. 我们会需求设备相册和摄像头功能用以提供用户数据服务\n");
        tvContent.append("4. 我们获取的系统权限，基于您的明示授权，您有权拒绝\n");
        tvContent.append("5. 我们会收集用户搜索记录等信息，用来提供个性化的数据服务\n");
        ((Button) v.findViewById(R.id.btn_agree)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EulaDialogFragment.ConfirmListener listener = EulaDialogFragment.this.agreeOperation;
                if (listener != null) {
                    listener.onConfirm();
                }

                EulaDialogFragment.this.dismissDialog();
            }
        }));
        ((TextView) v.findViewById(R.id.tv_disagree)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EulaDialogFragment.ConfirmListener listener = EulaDialogFragment.this.disagreeOperation;
                if (listener != null) {
                    listener.onConfirm();
                }

                EulaDialogFragment.this.dismissDialog();
            }
        }));
        return v;
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"}, d2 = {"hh/a$a", "", "Lwl/j1;", "a", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public interface ConfirmListener {
        void onConfirm();
    }

    public final void setAgreeOperation(@NotNull ConfirmListener operation) {
        this.agreeOperation = operation;
    }

    public final void setDisagreeOperation(@NotNull ConfirmListener operation) {
        this.disagreeOperation = operation;
    }

    public void clearViewCache() {
        HashMap localHashMap = this._$_findViewCache;
        if (localHashMap != null) {
            localHashMap.clear();
        }

    }

    /** Looks a view up by id once and caches it until the view is destroyed. */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        HashMap cache = this._$_findViewCache;
        View cached = (View) cache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            cache.put(id, found);
            cached = found;
        }

        return cached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
