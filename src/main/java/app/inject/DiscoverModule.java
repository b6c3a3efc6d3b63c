package app.inject;

import app.contract.CommonContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.DiscoverModel;

@kotlin.Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\u000b\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\n\u00a8\u0006\u000e"}, d2 = {"Loh/e5;", "", "Lph/u0$b;", "b", "()Lph/u0$b;", "Lcom/renvenia/yiping/mvp/model/DiscoverModel;", "model", "Lph/u0$a;", "a", "(Lcom/renvenia/yiping/mvp/model/DiscoverModel;)Lph/u0$a;", "Lph/u0$b;", "view", "<init>", "(Lph/u0$b;)V", "sp_vote_yybRelease"})
@dagger.Module
public final class DiscoverModule {
    private final CommonContract.CommonView view;
    
    @dagger.Provides
    @FragmentScope
    @org.jetbrains.annotations.NotNull
    public final CommonContract.CommonView provideView() {
        return view;
    }
    
    @dagger.Provides
    @FragmentScope
    @org.jetbrains.annotations.NotNull
    public final CommonContract.CommonModel providePresenter(@org.jetbrains.annotations.NotNull
    DiscoverModel model) {
        return model;
    }
    
    public DiscoverModule(@org.jetbrains.annotations.NotNull
    CommonContract.CommonView view) {
        super();
        this.view = view;
    }
}
