package app.inject;

import app.contract.InviteContract2;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleInviteModel;

@kotlin.Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\u000b\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\n\u00a8\u0006\u000e"}, d2 = {"Loh/f2;", "", "Lph/x$b;", "b", "()Lph/x$b;", "Lcom/renvenia/yiping/mvp/model/CircleInviteModel;", "model", "Lph/x$a;", "a", "(Lcom/renvenia/yiping/mvp/model/CircleInviteModel;)Lph/x$a;", "Lph/x$b;", "view", "<init>", "(Lph/x$b;)V", "sp_vote_yybRelease"})
@dagger.Module
public final class CircleInviteModule {
    private final InviteContract2.View2 view;
    
    @dagger.Provides
    @ActivityScope
    @org.jetbrains.annotations.NotNull
    public final InviteContract2.View2 provideView() {
        return view;
    }
    
    @dagger.Provides
    @ActivityScope
    @org.jetbrains.annotations.NotNull
    public final InviteContract2.Model providePresenter(@org.jetbrains.annotations.NotNull
    CircleInviteModel model) {
        return model;
    }
    
    public CircleInviteModule(@org.jetbrains.annotations.NotNull
    InviteContract2.View2 view) {
        super();
        this.view = view;
    }
}
