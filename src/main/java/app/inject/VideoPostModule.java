package app.inject;

import adapter.TopicAdapter3;
import app.contract.VideoPostContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.VideoPostModel;

@kotlin.Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0007\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\r\u00a8\u0006\u0011"}, d2 = {"Loh/dc;", "", "Lph/z2$b;", "c", "()Lph/z2$b;", "Lcom/renvenia/yiping/mvp/model/VideoPostModel;", "model", "Lph/z2$a;", "b", "(Lcom/renvenia/yiping/mvp/model/VideoPostModel;)Lph/z2$a;", "Lgi/s;", "a", "()Lgi/s;", "Lph/z2$b;", "view", "<init>", "(Lph/z2$b;)V", "sp_vote_yybRelease"})
@dagger.Module
public final class VideoPostModule {
    private final VideoPostContract.VideoPostContractView view;
    
    @dagger.Provides
    @FragmentScope
    @org.jetbrains.annotations.NotNull
    public final VideoPostContract.VideoPostContractView provideView() {
        return view;
    }
    
    @dagger.Provides
    @FragmentScope
    @org.jetbrains.annotations.NotNull
    public final VideoPostContract.VideoPostContractModel providePresenter(@org.jetbrains.annotations.NotNull
    VideoPostModel model) {
        return model;
    }
    
    @dagger.Provides
    @FragmentScope
    @org.jetbrains.annotations.NotNull
    public final TopicAdapter3 providePageRequest() {
        return new TopicAdapter3();
    }
    
    public VideoPostModule(@org.jetbrains.annotations.NotNull
    VideoPostContract.VideoPostContractView view) {
        super();
        this.view = view;
    }
}
