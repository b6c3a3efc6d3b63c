package app.comment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.presenter.CommentListPresenter;

import sm.e0_2;

@wl.t_2(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u001a)\u0010\u0007\u001a\u00020\u00062\b\u0010\u0001\u001a\u0004\u0018\u00010\u00002\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\u0007\u0010\b\u001a)\u0010\n\u001a\u00020\u00062\b\u0010\t\u001a\u0004\u0018\u00010\u00002\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\n\u0010\b\u001a)\u0010\f\u001a\u00020\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\u00002\u0006\u0010\u0003\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0004\b\f\u0010\b\u00a8\u0006\r", d2 = {"Landroid/widget/CheckBox;", "collect", "Lcom/renvenia/yiping/mvp/model/entity/net/InformationDetailResp;", "data", "Lcom/renvenia/yiping/mvp/presenter/CommentListPresenter;", "mPresenter", "Lwl/j1;", "a", "(Landroid/widget/CheckBox;Lcom/renvenia/yiping/mvp/model/entity/net/InformationDetailResp;Lcom/renvenia/yiping/mvp/presenter/CommentListPresenter;)V", "dislike", "b", "like", "c", "sp_vote_yybRelease"}, k = 2, mv = {1, 4, 0})
public final class VoteBindingsKt {
    public static final void bindCollect(@nn.e_2 final CheckBox collect, @nn.d_2 final InformationDetailResp data, @nn.e_2 final CommentListPresenter mPresenter) {
        e0_2.q(data, "data");
        if (collect != null) {
            collect.setOnCheckedChangeListener(null);
            collect.setChecked(data.isCollection());
            collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    if (z) {
                        CommentListPresenter commentListPresenter3 = mPresenter;
                        if (commentListPresenter3 != null) {
                            String id = data.getId();
                            if (id == null) {
                                id = "";
                            }
                            commentListPresenter3.addCollection(id);
                        }
                    } else {
                        CommentListPresenter commentListPresenter4 = mPresenter;
                        if (commentListPresenter4 != null) {
                            String id2 = data.getId();
                            if (id2 == null) {
                                id2 = "";
                            }
                            commentListPresenter4.removeCollection(id2);
                        }
                    }
                    data.setCollection(z);
                    collect.setChecked(data.isCollection());
                }
            });
        }
    }

    public static final void bindDislike(@nn.e_2 final CheckBox dislike, @nn.d_2 final InformationDetailResp data, @nn.e_2 final CommentListPresenter mPresenter) {
        e0_2.q(data, "data");
        if (dislike != null) {
            dislike.setOnCheckedChangeListener(null);
            String treadCount = data.getTreadCount();
            if (treadCount == null) {
                treadCount = "0";
            }
            dislike.setText(treadCount);
            dislike.setChecked(data.isTread());
            dislike.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    String treadCount2 = data.getTreadCount();
                    Integer parsed;
                    int intValue = (treadCount2 == null || (parsed = dn.t_2.E0(treadCount2)) == null) ? 0 : parsed;
                    if (z) {
                        CommentListPresenter commentListPresenter2 = mPresenter;
                        if (commentListPresenter2 != null) {
                            String id = data.getId();
                            if (id == null) {
                                id = "";
                            }
                            commentListPresenter2.vote(id, "0", "1");
                        }
                        InformationDetailResp informationDetailResp = data;
                        informationDetailResp.setTreadCount(String.valueOf(intValue + 1));
                        dislike.setText(data.getTreadCount());
                        return;
                    }
                    CommentListPresenter commentListPresenter3 = mPresenter;
                    if (commentListPresenter3 != null) {
                        String id2 = data.getId();
                        if (id2 == null) {
                            id2 = "";
                        }
                        commentListPresenter3.cancelVote(id2, "0", "1");
                    }
                    InformationDetailResp informationDetailResp2 = data;
                    int i = intValue - 1;
                    if (i < 0) {
                        i = 0;
                    }
                    informationDetailResp2.setTreadCount(String.valueOf(i));
                    dislike.setText(data.getTreadCount());
                }
            });
        }
    }

    public static final void bindLike(@nn.e_2 final CheckBox like, @nn.d_2 final InformationDetailResp data, @nn.e_2 final CommentListPresenter mPresenter) {
        e0_2.q(data, "data");
        if (like != null) {
            like.setOnCheckedChangeListener(null);
            String likeCount = data.getLikeCount();
            if (likeCount == null) {
                likeCount = "0";
            }
            like.setText(likeCount);
            like.setChecked(data.isLike());
            like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override // android.widget.CompoundButton.OnCheckedChangeListener
                public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    String likeCount2 = data.getLikeCount();
                    Integer parsed;
                    int intValue = (likeCount2 == null || (parsed = dn.t_2.E0(likeCount2)) == null) ? 0 : parsed;
                    if (z) {
                        CommentListPresenter commentListPresenter2 = mPresenter;
                        if (commentListPresenter2 != null) {
                            String id = data.getId();
                            if (id == null) {
                                id = "";
                            }
                            commentListPresenter2.vote(id, "0", "0");
                        }
                        InformationDetailResp informationDetailResp = data;
                        informationDetailResp.setLikeCount(String.valueOf(intValue + 1));
                        like.setText(data.getLikeCount());
                        return;
                    }
                    CommentListPresenter commentListPresenter3 = mPresenter;
                    if (commentListPresenter3 != null) {
                        String id2 = data.getId();
                        if (id2 == null) {
                            id2 = "";
                        }
                        commentListPresenter3.cancelVote(id2, "0", "0");
                    }
                    InformationDetailResp informationDetailResp2 = data;
                    int i = intValue - 1;
                    if (i < 0) {
                        i = 0;
                    }
                    informationDetailResp2.setLikeCount(String.valueOf(i));
                    like.setText(data.getLikeCount());
                }
            });
        }
    }
}
