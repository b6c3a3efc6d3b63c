/*
 * Dagger Factory that gets a CircleInfoSaveReq from CircleCreateModule.provideSaveReq on each get
 * and rejects a null result. It keeps no instance itself, so every call asks the module again.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleInfoSaveReqFactory implements Factory<CircleInfoSaveReq> {
    private final CircleCreateModule module;

    public CircleInfoSaveReqFactory(CircleCreateModule module) {
        this.module = module;
    }

    public static CircleInfoSaveReqFactory create(CircleCreateModule module) {
        return new CircleInfoSaveReqFactory(module);
    }

    /**
     * Static entry used by get, and open to callers that hold only a module. A null from
     * provideSaveReq throws NullPointerException with the message below instead of being returned.
     */
    public static CircleInfoSaveReq provideChecked(CircleCreateModule instance) {
        return Preconditions.checkNotNull(instance.provideSaveReq(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleInfoSaveReq get() {
        return provideChecked(this.module);
    }
}
