package app.inject;

import app.contract.CirclePayContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CirclePayModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;

@kotlin.Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0007\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\r\u00a8\u0006\u0011"}, d2 = {"Loh/f3;", "", "Lph/f0$b;", "b", "()Lph/f0$b;", "Lcom/renvenia/yiping/mvp/model/CirclePayModel;", "model", "Lph/f0$a;", "a", "(Lcom/renvenia/yiping/mvp/model/CirclePayModel;)Lph/f0$a;", "Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleJoinReq;", "c", "()Lcom/renvenia/yiping/mvp/model/entity/net/UserCircleJoinReq;", "Lph/f0$b;", "view", "<init>", "(Lph/f0$b;)V", "sp_vote_yybRelease"})
@dagger.Module
public final class CirclePayModule {
    private final CirclePayContract.View2 view;
    
    @dagger.Provides
    @ActivityScope
    @org.jetbrains.annotations.NotNull
    public final CirclePayContract.View2 provideView() {
        return view;
    }
    
    @dagger.Provides
    @ActivityScope
    @org.jetbrains.annotations.NotNull
    public final CirclePayContract.Model providePresenter(@org.jetbrains.annotations.NotNull
    CirclePayModel model) {
        return model;
    }
    
    @dagger.Provides
    @ActivityScope
    @org.jetbrains.annotations.NotNull
    public final UserCircleJoinReq provideUserCircleJoinReq() {
        return new UserCircleJoinReq();
    }
    
    public CirclePayModule(@org.jetbrains.annotations.NotNull
    CirclePayContract.View2 view) {
        super();
        this.view = view;
    }
}
