/*
 * Dagger members injector for ChoicePictureFragment. injectMembers takes a presenter, an image
 * list and an image adapter from three providers and assigns them in that order. The presenter
 * goes through the shared helper; the other two are written straight into the fragment's fields.
 */
package vote.ui;

import com.renvenia.yiping.mvp.model.entity.ChoiceImageData;
import com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter;
import com.renvenia.yiping.mvp.ui.base.CircleDynamicFragmentInjector;
import adapter.ImageSelectAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerChoicePictureFragmentInjector implements MembersInjector<ChoicePictureFragment> {
    private final Provider<ManagerChoicePicturePresenter> presenterProvider;

    private final Provider<ArrayList<ChoiceImageData>> imageListProvider;

    private final Provider<ImageSelectAdapter> picAdapterProvider;

    public ManagerChoicePictureFragmentInjector(Provider<ManagerChoicePicturePresenter> presenterProvider, Provider<ArrayList<ChoiceImageData>> imageListProvider, Provider<ImageSelectAdapter> picAdapterProvider) {
        this.presenterProvider = presenterProvider;
        this.imageListProvider = imageListProvider;
        this.picAdapterProvider = picAdapterProvider;
    }

    public static MembersInjector<ChoicePictureFragment> create(Provider<ManagerChoicePicturePresenter> presenterProvider, Provider<ArrayList<ChoiceImageData>> imageListProvider, Provider<ImageSelectAdapter> picAdapterProvider) {
        return new ManagerChoicePictureFragmentInjector(presenterProvider, imageListProvider, picAdapterProvider);
    }

    /**
     * The field is assigned directly, so imageList must be visible from this package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.fragment.ManagerChoicePictureFragment.imageList")
    public static void injectImageList(ChoicePictureFragment instance, ArrayList<ChoiceImageData> imageList) {
        instance.imageList = imageList;
    }

    /**
     * The provider's value is stored in the fragment's picAdapter field, which must likewise be
     * visible from this package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.ui.fragment.ManagerChoicePictureFragment.mPicAdapter")
    public static void injectPicAdapter(ChoicePictureFragment instance, ImageSelectAdapter picAdapter) {
        instance.picAdapter = picAdapter;
    }

    @Override
    public void injectMembers(ChoicePictureFragment instance) {
        // Each call takes new values from the providers; whether they are shared instances depends
        // on how the providers are scoped.
        CircleDynamicFragmentInjector.injectPresenter(instance, this.presenterProvider.get());
        injectImageList(instance, this.imageListProvider.get());
        injectPicAdapter(instance, this.picAdapterProvider.get());
    }
}
