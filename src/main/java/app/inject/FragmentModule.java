package app.inject;

import adapter.ImageSelectAdapter;
import app.contract.AuthContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.ManagerChoicePictureModel;
import com.renvenia.yiping.mvp.model.entity.ChoiceImageData;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

/**
 * The picture picker's bindings: its view, its model under the contract's type, and the list of
 * picked pictures together with the adapter that shows that same list.
 */
@Module
public final class FragmentModule {
    private final AuthContract.AuthView view;
    private final ArrayList<ChoiceImageData> imageList = new ArrayList<>();

    public FragmentModule(AuthContract.AuthView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public AuthContract.AuthView getView() {
        return view;
    }

    @FragmentScope
    @Provides
    public AuthContract.AuthModel provideManagerChoicePictureModel(ManagerChoicePictureModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public ArrayList<ChoiceImageData> provideChoiceImageList() {
        return imageList;
    }

    @FragmentScope
    @Provides
    public ImageSelectAdapter provideAdapter() {
        return new ImageSelectAdapter(imageList);
    }
}
