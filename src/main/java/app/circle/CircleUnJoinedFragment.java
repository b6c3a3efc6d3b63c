package app.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrarex.roundimageview.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.renvenia.vote.R;
import com.renvenia.yiping.app.base.SpVoteApplication;
import com.renvenia.yiping.app.utils.WechatShareUtils;
import com.renvenia.yiping.mvp.model.entity.net.CircleUserList;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.presenter.CircleUnJoinedPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CirclePayActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleShareActivity;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity;
import com.renvenia.yiping.mvp.ui.widget.AppBarStateChangeListener;
import com.renvenia.yiping.mvp.ui.widget.roundview.RoundTextView;

import java.util.HashMap;
import java.util.List;

import adapter.ItemAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseMvpFragment;
import app.circle.dialog.CircleShareDialog;
import app.comment.ImageLoader;
import app.component.AppComponent2;
import app.contract.UserCircleDetailContract;
import app.di.CircleUnJoinedComponent;
import app.event.EventBus2;
import app.inject.CircleUnJoinedPresenterModule;
import javax.inject.Inject;
import app.lang.Metadata;
import app.lang.internal.DefaultConstructorMarker;
import app.lang.internal.Intrinsics;
import app.toast.ToastUtils2;
import app.view.ViewDefaults;

/**
 * 未加入的圈子页面
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\0\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 K2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001LB\u0007\u00a2\u0006\u0004\bJ\u0010\nJ\u0017\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u000b\u0010\nJ\u0017\u0010\f\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\f\u0010\bJ\u000f\u0010\r\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\r\u0010\nJ\u000f\u0010\u000e\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u000e\u0010\nJ\u000f\u0010\u000f\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u000f\u0010\nJ\u000f\u0010\u0010\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u0010\u0010\nJ\u000f\u0010\u0011\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u0011\u0010\nJ\u0017\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u0012H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J+\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u0017\u001a\u00020\u00162\b\u0010\u0019\u001a\u0004\u0018\u00010\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u001aH\u0016\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u0019\u0010\u001f\u001a\u00020\u00062\b\u0010\u001b\u001a\u0004\u0018\u00010\u001aH\u0016\u00a2\u0006\u0004\b\u001f\u0010 J\u000f\u0010!\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b!\u0010\nJ\u0017\u0010#\u001a\u00020\u00062\u0006\u0010\"\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b#\u0010\bJ\u0019\u0010&\u001a\u00020\u00062\b\u0010%\u001a\u0004\u0018\u00010$H\u0016\u00a2\u0006\u0004\b&\u0010'J\u000f\u0010(\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b(\u0010\nJ\u000f\u0010)\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b)\u0010\nJ\u0017\u0010,\u001a\u00020\u00062\u0006\u0010+\u001a\u00020*H\u0016\u00a2\u0006\u0004\b,\u0010-J\u0017\u00100\u001a\u00020\u00062\u0006\u0010/\u001a\u00020.H\u0016\u00a2\u0006\u0004\b0\u00101J\u000f\u00102\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b2\u0010\nR\u0018\u00106\u001a\u0004\u0018\u0001038\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b4\u00105R\u0016\u0010:\u001a\u0002078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b8\u00109R\u0016\u0010>\u001a\u00020;8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b<\u0010=R\u0018\u0010A\u001a\u0004\u0018\u00010\u00048\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b?\u0010@R\"\u0010I\u001a\u00020B8\u0006@\u0006X\u0087.\u00a2\u0006\u0012\n\u0004\bC\u0010D\u001a\u0004\bE\u0010F\"\u0004\bG\u0010H\u00a8\u0006M"}, d2 = {"Lri/n;", "Lve/e;", "Lcom/renvenia/yiping/mvp/presenter/CircleUnJoinedPresenter;", "Lph/l0$b;", "Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleDetailResp;", "mUserCircle", "Lwl/j1;", "t2", "(Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleDetailResp;)V", "z2", "()V", "h2", "l2", "F2", "f2", "u2", "j2", "G2", "Lxe/a;", "appComponent", "F0", "(Lxe/a;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "a1", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "i0", "(Landroid/os/Bundle;)V", "z", "circleDetail", "B", "", "data", "t0", "(Ljava/lang/Object;)V", "t3", "a3", "", "message", "P0", "(Ljava/lang/String;)V", "Landroid/content/Intent;", "intent", "c2", "(Landroid/content/Intent;)V", "X2", "", "i", "Ljava/lang/Long;", "circleId", "Landroid/view/View$OnClickListener;", "k", "Landroid/view/View$OnClickListener;", "onShareOnClick", "Lni/z0;", "j", "Lni/z0;", "mShareDlg", "g", "Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleDetailResp;", "mData", "Lgi/l;", "h", "Lgi/l;", "d2", "()Lgi/l;", "K2", "(Lgi/l;)V", "mAdapter", "<init>", "f", "a", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
public final class CircleUnJoinedFragment extends BaseMvpFragment<CircleUnJoinedPresenter> implements UserCircleDetailContract.UserCircleDetailView {

    public static final Factory FACTORY = new Factory(null);

    private UserCircleDetailResp mData;

    @Inject
    @NonNull
    public ItemAdapter mAdapter;

    private HashMap mViewCache;

    private Long circleId = 0L;

    private final CircleShareDialog mShareDlg = new CircleShareDialog();

    private final View.OnClickListener onShareOnClick = new View.OnClickListener() {

        @Override
        public final void onClick(View view) {
            CircleUnJoinedFragment.this.mShareDlg.setListener(new CircleShareDialog.Callback() {

                @Override
                public void onShareMiniProgram() {
                    if (CircleUnJoinedFragment.this.mData != null) {
                        FragmentActivity it1 = CircleUnJoinedFragment.this.getActivity();
                        if (it1 != null) {
                            WechatShareUtils.Companion companion = WechatShareUtils.companion;
                            Intrinsics.checkNotNullExpressionValue(it1, "it1");
                            UserCircleDetailResp userCircleDetailResp = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp == null) {
                                Intrinsics.throwNpe();
                            }
                            String str = userCircleDetailResp.getCircleName();
                            if (str == null) {
                                str = "";
                            }
                            UserCircleDetailResp userCircleDetailResp2 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp2 == null) {
                                Intrinsics.throwNpe();
                            }
                            String str2 = userCircleDetailResp2.getDescription();
                            if (str2 == null) {
                                str2 = "";
                            }
                            UserCircleDetailResp userCircleDetailResp3 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp3 == null) {
                                Intrinsics.throwNpe();
                            }
                            String str3 = userCircleDetailResp3.getShareUrl();
                            if (str3 == null) {
                                str3 = "";
                            }
                            UserCircleDetailResp userCircleDetailResp4 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp4 == null) {
                                Intrinsics.throwNpe();
                            }
                            companion.shareMiniProgram(it1, str, str2, str3, "", "", String.valueOf(userCircleDetailResp4.getId()));
                        }
                    }
                }

                @Override
                public void onShareSession() {
                    if (CircleUnJoinedFragment.this.mData != null) {
                        new Thread(new Runnable() {

                            @Override
                            public final void run() {
                                FragmentActivity it1 = CircleUnJoinedFragment.this.getActivity();
                                if (it1 != null) {
                                    WechatShareUtils.Companion companion = WechatShareUtils.companion;
                                    Intrinsics.checkNotNullExpressionValue(it1, "it1");
                                    WechatShareUtils.ShareChannel shareChannel = WechatShareUtils.ShareChannel.Session;
                                    UserCircleDetailResp userCircleDetailResp = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    String str = userCircleDetailResp.getCircleName();
                                    if (str == null) {
                                        str = "";
                                    }
                                    UserCircleDetailResp userCircleDetailResp2 = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp2 == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    String str2 = userCircleDetailResp2.getDescription();
                                    if (str2 == null) {
                                        str2 = "";
                                    }
                                    UserCircleDetailResp userCircleDetailResp3 = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp3 == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    String str3 = userCircleDetailResp3.getShareUrl();
                                    if (str3 == null) {
                                        str3 = "";
                                    }
                                    UserCircleDetailResp userCircleDetailResp4 = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp4 == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    companion.shareWebPage(it1, shareChannel, str, str2, str3, "", "", String.valueOf(userCircleDetailResp4.getId()));
                                }
                            }
                        }).start();
                    }
                }

                @Override
                public void onShareTimeline() {
                    if (CircleUnJoinedFragment.this.mData != null) {
                        new Thread(new Runnable() {

                            @Override
                            public final void run() {
                                FragmentActivity it1 = CircleUnJoinedFragment.this.getActivity();
                                if (it1 != null) {
                                    WechatShareUtils.Companion companion = WechatShareUtils.companion;
                                    Intrinsics.checkNotNullExpressionValue(it1, "it1");
                                    WechatShareUtils.ShareChannel shareChannel = WechatShareUtils.ShareChannel.TimeLine;
                                    UserCircleDetailResp userCircleDetailResp = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    String str = userCircleDetailResp.getCircleName();
                                    if (str == null) {
                                        str = "";
                                    }
                                    UserCircleDetailResp userCircleDetailResp2 = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp2 == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    String str2 = userCircleDetailResp2.getDescription();
                                    if (str2 == null) {
                                        str2 = "";
                                    }
                                    UserCircleDetailResp userCircleDetailResp3 = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp3 == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    String str3 = userCircleDetailResp3.getShareUrl();
                                    if (str3 == null) {
                                        str3 = "";
                                    }
                                    UserCircleDetailResp userCircleDetailResp4 = CircleUnJoinedFragment.this.mData;
                                    if (userCircleDetailResp4 == null) {
                                        Intrinsics.throwNpe();
                                    }
                                    companion.shareWebPage(it1, shareChannel, str, str2, str3, "", "", String.valueOf(userCircleDetailResp4.getId()));
                                }
                            }
                        }).start();
                    }
                }

                @Override
                public void onShareQQ() {
                    if (CircleUnJoinedFragment.this.mData != null) {
                        FragmentActivity it1 = CircleUnJoinedFragment.this.getActivity();
                        if (it1 != null) {
                            WechatShareUtils.Companion companion = WechatShareUtils.companion;
                            Intrinsics.checkNotNullExpressionValue(it1, "it1");
                            UserCircleDetailResp userCircleDetailResp = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp == null) {
                                Intrinsics.throwNpe();
                            }
                            String str = userCircleDetailResp.getCircleName();
                            if (str == null) {
                                str = "";
                            }
                            UserCircleDetailResp userCircleDetailResp2 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp2 == null) {
                                Intrinsics.throwNpe();
                            }
                            String str2 = userCircleDetailResp2.getDescription();
                            if (str2 == null) {
                                str2 = "";
                            }
                            UserCircleDetailResp userCircleDetailResp3 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp3 == null) {
                                Intrinsics.throwNpe();
                            }
                            String str3 = userCircleDetailResp3.getShareUrl();
                            if (str3 == null) {
                                str3 = "";
                            }
                            UserCircleDetailResp userCircleDetailResp4 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp4 == null) {
                                Intrinsics.throwNpe();
                            }
                            companion.shareToQQ(it1, str, str2, str3, "", "", String.valueOf(userCircleDetailResp4.getId()));
                        }
                    }
                }

                @Override
                public void onSharePoster() {
                    if (CircleUnJoinedFragment.this.mData != null) {
                        FragmentActivity it1 = CircleUnJoinedFragment.this.getActivity();
                        if (it1 != null) {
                            CircleShareActivity.Companion companion = CircleShareActivity.companion;
                            Intrinsics.checkNotNullExpressionValue(it1, "it1");
                            UserCircleDetailResp userCircleDetailResp = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp == null) {
                                Intrinsics.throwNpe();
                            }
                            String headPortrait = userCircleDetailResp.getLogoUrl();
                            String str = headPortrait != null ? headPortrait : "";
                            UserCircleDetailResp userCircleDetailResp2 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp2 == null) {
                                Intrinsics.throwNpe();
                            }
                            String name = userCircleDetailResp2.getCircleName();
                            String str2 = name != null ? name : "";
                            UserCircleDetailResp userCircleDetailResp3 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp3 == null) {
                                Intrinsics.throwNpe();
                            }
                            List<CircleUserList> list = userCircleDetailResp3.getCircleUserList();
                            CircleUserList firstUser;
                            String str3;
                            if (list == null || list.isEmpty() || (firstUser = list.get(0)) == null
                                    || (str3 = firstUser.getNickName()) == null) {
                                str3 = "";
                            }
                            UserCircleDetailResp userCircleDetailResp4 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp4 == null) {
                                Intrinsics.throwNpe();
                            }
                            String desc = userCircleDetailResp4.getDescription();
                            String str4 = desc != null ? desc : "";
                            UserCircleDetailResp userCircleDetailResp5 = CircleUnJoinedFragment.this.mData;
                            if (userCircleDetailResp5 == null) {
                                Intrinsics.throwNpe();
                            }
                            String shareUrl = userCircleDetailResp5.getShareUrl();
                            if (shareUrl == null) {
                                shareUrl = "";
                            }
                            companion.start(it1, new CircleShareActivity.Extra(str, str2, str3, str4, shareUrl));
                        }
                    }
                }
            });
            CircleUnJoinedFragment.this.mShareDlg.show(CircleUnJoinedFragment.this.getFragmentManager());
        }
    };

    private final void loadCircleDetail() {
        CircleUnJoinedPresenter circleUnJoinedPresenter = this.mPresenter;
        if (circleUnJoinedPresenter != null) {
            circleUnJoinedPresenter.loadDetail(this.circleId);
        }
    }

    private final void disableJoinButton() {
        TextView tv_join = (RoundTextView) findView(R.id.tv_join);
        Intrinsics.checkNotNullExpressionValue(tv_join, "tv_join");
        tv_join.setText(ToastUtils2.getString(getContext(), R.string.act_main_circle_button_join));
        RoundTextView tv_join2 = (RoundTextView) findView(R.id.tv_join);
        Intrinsics.checkNotNullExpressionValue(tv_join2, "tv_join");
        tv_join2.getDelegate().setBackgroundColor(ToastUtils2.getColor(getContext(), R.color.B8B8B8));
        ((RoundTextView) findView(R.id.tv_join)).setTextColor(ToastUtils2.getColor(getContext(), R.color.white));
        TextView tv_join3 = (RoundTextView) findView(R.id.tv_join);
        Intrinsics.checkNotNullExpressionValue(tv_join3, "tv_join");
        tv_join3.setEnabled(false);
        TextView tv_join4 = (RoundTextView) findView(R.id.tv_join);
        Intrinsics.checkNotNullExpressionValue(tv_join4, "tv_join");
        tv_join4.setClickable(false);
    }

    private final void readArguments() {
        Bundle arguments = getArguments();
        this.circleId = arguments != null ? Long.valueOf(arguments.getLong("ARG_COMMON", 0L)) : null;
    }

    private final void bindBackClick() {
        ((ImageView) findView(R.id.iv_back_white)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Activity activity = CircleUnJoinedFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        ((ImageView) findView(R.id.iv_bak)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Activity activity = CircleUnJoinedFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    private final void bindAppBarListener() {
        ((AppBarLayout) findView(R.id.app_bar)).addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarLayout, @Nullable AppBarStateChangeListener.State state) {
                if (state != null) {
                    switch (state) {
                        case EXPANDED: {
                            ConstraintLayout constraintLayout = (ConstraintLayout) CircleUnJoinedFragment.this.findView(R.id.toolbar);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "toolbar");
                            constraintLayout.setVisibility(8);
                            return;
                        }
                        case COLLAPSED: {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) CircleUnJoinedFragment.this.findView(R.id.toolbar);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "toolbar");
                            constraintLayout2.setVisibility(0);
                            return;
                        }
                        default:
                            break;
                    }
                }
                ConstraintLayout constraintLayout3 = (ConstraintLayout) CircleUnJoinedFragment.this.findView(R.id.toolbar);
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "toolbar");
                constraintLayout3.setVisibility(8);
            }
        });
    }

    private final void bindJoinClick(UserCircleDetailResp userCircleDetailResp) {
        ((RoundTextView) findView(R.id.tv_join)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                SpVoteApplication application = SpVoteApplication.companion.getInstance();
                CharSequence token;
                if (application != null) {
                    token = application.getToken();
                } else {
                    token = null;
                }
                // Not logged in: go to the login screen first
                if (token == null || token.length() == 0) {
                    ToastUtils2.startActivity(LoginRegActivity.class);
                    return;
                }
                Long id = CircleUnJoinedFragment.this.circleId;
                if (id != null) {
                    long circleIdValue = id.longValue();
                    if (userCircleDetailResp != null) {
                        Long type = userCircleDetailResp.getType();
                        if (type != null) {
                            long typeValue = type.longValue();
                            if (typeValue == 1L) {
                                Context context = CircleUnJoinedFragment.this.getContext();
                                if (context != null) {
                                    CirclePayActivity.Companion companion = CirclePayActivity.companion;
                                    Intrinsics.checkNotNullExpressionValue(context, "it1");
                                    companion.start(context, userCircleDetailResp);
                                }
                            }
                            if (typeValue == 2L) {
                                CircleUnJoinedPresenter presenter = CircleUnJoinedFragment.this.mPresenter;
                                if (presenter != null) {
                                    presenter.joinCircle(circleIdValue);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    // Type 1 is a paid circle with price and duration, type 2 is free
    private final void showPriceInfo(UserCircleDetailResp userCircleDetailResp) {
        Long type;
        if (userCircleDetailResp != null) {
            type = userCircleDetailResp.getType();
        } else {
            type = null;
        }
        if (type != null && type.longValue() == 1L) {
            Group group = (Group) findView(R.id.group2);
            Intrinsics.checkNotNullExpressionValue(group, "group2");
            group.setVisibility(0);
            TextView tv_price = (TextView) findView(R.id.tv_price);
            Intrinsics.checkNotNullExpressionValue(tv_price, "tv_price");
            tv_price.setVisibility(8);
            TextView tv_price_num = (TextView) findView(R.id.tv_price_num);
            Intrinsics.checkNotNullExpressionValue(tv_price_num, "tv_price_num");
            tv_price_num.setText("\u00a5" + userCircleDetailResp.getPrice());
            Long dateType = userCircleDetailResp.getDateType();
            String unit = dateType == null || dateType.longValue() != 1L
                    ? ToastUtils2.getString(getContext(), R.string.act_create_circle_month)
                    : ToastUtils2.getString(getContext(), R.string.act_create_circle_day);
            TextView tv_deadline = (TextView) findView(R.id.tv_deadline);
            Intrinsics.checkNotNullExpressionValue(tv_deadline, "tv_deadline");
            tv_deadline.setText(ToastUtils2.getString(getContext(), R.string.act_main_circle_price_deadline) + userCircleDetailResp.getDateNum() + unit);
        }
        if (type != null && type.longValue() == 2L) {
            Group group = (Group) findView(R.id.group2);
            Intrinsics.checkNotNullExpressionValue(group, "group2");
            group.setVisibility(8);
            TextView tv_price = (TextView) findView(R.id.tv_price);
            Intrinsics.checkNotNullExpressionValue(tv_price, "tv_price");
            tv_price.setVisibility(0);
        }
    }

    private final void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ItemAdapter itemAdapter = this.mAdapter;
        if (itemAdapter != null) {
            recyclerView.setAdapter(itemAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    private final void bindShareClick() {
        ((ImageView) findView(R.id.iv_share_white)).setOnClickListener(this.onShareOnClick);
        ((ImageView) findView(R.id.iv_share_black)).setOnClickListener(this.onShareOnClick);
    }

    @Override
    public void showCircleDetail(@NonNull UserCircleDetailResp userCircleDetailResp) {
        Intrinsics.checkNotNullParameter(userCircleDetailResp, "circleDetail");
        this.mData = userCircleDetailResp;
        ImageLoader imageLoaderHolder = ImageLoader.INSTANCE;
        ImageView imageView = (ImageView) findView(R.id.iv_avatar_bg);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_avatar_bg");
        imageLoaderHolder.loadImage(imageView, userCircleDetailResp.getLogoUrl());
        RoundImageView avatarView = (RoundImageView) findView(R.id.iv_avatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "iv_avatar");
        imageLoaderHolder.loadLogo(avatarView, userCircleDetailResp.getLogoUrl());
        TextView tv_circle_name = (TextView) findView(R.id.tv_circle_name);
        Intrinsics.checkNotNullExpressionValue(tv_circle_name, "tv_circle_name");
        tv_circle_name.setText(userCircleDetailResp.getCircleName());
        TextView tv_circle_id = (TextView) findView(R.id.tv_circle_id);
        Intrinsics.checkNotNullExpressionValue(tv_circle_id, "tv_circle_id");
        tv_circle_id.setText("ID " + userCircleDetailResp.getId());
        TextView tv_join_num = (TextView) findView(R.id.tv_join_num);
        Intrinsics.checkNotNullExpressionValue(tv_join_num, "tv_join_num");
        tv_join_num.setText(userCircleDetailResp.getNum() + ToastUtils2.getString(getContext(), R.string.act_main_circle_join_num) + " >");
        TextView tv_name = (TextView) findView(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(tv_name, "tv_name");
        tv_name.setText(userCircleDetailResp.getCircleName());
        showPriceInfo(userCircleDetailResp);
        bindJoinClick(userCircleDetailResp);
        ((LinearLayout) findView(R.id.rl_joined)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                FragmentActivity it = CircleUnJoinedFragment.this.getActivity();
                if (it != null) {
                    RefreshMemberListActivity.Companion companion = RefreshMemberListActivity.companion;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    Long id = userCircleDetailResp.getId();
                    if (id == null) {
                        Intrinsics.throwNpe();
                    }
                    companion.start(it, id);
                }
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent2 appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "appComponent");
        CircleUnJoinedComponent.builder().appComponent(appComponent).circleUnJoinedPresenterModule(new CircleUnJoinedPresenterModule(this)).build().inject(this);
    }

    public final void setMAdapter(@NonNull ItemAdapter itemAdapter) {
        Intrinsics.checkNotNullParameter(itemAdapter, "<set-?>");
        this.mAdapter = itemAdapter;
    }

    @Override
    public void showMessage(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        ToastUtils2.showToast(str);
    }

    @Override
    @NonNull
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_circle_unjoined, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026joined, container, false)");
        return inflate;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        ToastUtils2.startActivity(intent);
    }

    @NonNull
    public final ItemAdapter getMAdapter() {
        ItemAdapter itemAdapter = this.mAdapter;
        if (itemAdapter != null) {
            return itemAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        readArguments();
        bindBackClick();
        bindShareClick();
        bindAppBarListener();
        initRecyclerView();
        loadCircleDetail();
    }

    @Override
    public void onJoinSuccess() {
        ToastUtils2.showToast(getContext(), ToastUtils2.getString(getContext(), R.string.act_main_circle_join_success));
        disableJoinButton();
        EventBus2.getDefault().post("CIRCLE_FREE_JOIN_SUCCESS");
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {
    }

    public void clearFindViewCache() {
        HashMap hashMap = this.mViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewCache();
    }

    @Override
    public void onDelay(long delay) {
        ViewDefaults.onDelay(this, delay);
    }

    @Override
    public void setData(@Nullable Object obj) {
    }

    @Override
    public void showLoading() {
    }

    // Looks up each view once and caches it by id
    public View findView(int i) {
        if (this.mViewCache == null) {
            this.mViewCache = new HashMap();
        }
        View view = (View) this.mViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.mViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"ri/n$a", "", "", "cId", "Lri/n;", "a", "(J)Lri/n;", "<init>", "()V", "sp_vote_yybRelease"}, k = 1, mv = {1, 4, 0})
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final CircleUnJoinedFragment newInstance(long j) {
            Bundle bundle = new Bundle();
            bundle.putLong("ARG_COMMON", j);
            CircleUnJoinedFragment fragment = new CircleUnJoinedFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
