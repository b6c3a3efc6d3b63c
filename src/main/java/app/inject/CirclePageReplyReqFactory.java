/*
 * Supplies a CirclePageReplyReq by calling CircleQADetailModule.provideReplyReq on each get(). It
 * fails with a NullPointerException if that call returns null.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CirclePageReplyReqFactory implements Factory<CirclePageReplyReq> {

    private final CircleQADetailModule module;

    public CirclePageReplyReqFactory(CircleQADetailModule module) {
        this.module = module;
    }

    public static CirclePageReplyReqFactory create(CircleQADetailModule module) {
        return new CirclePageReplyReqFactory(module);
    }

    /**
     * The module decides whether the same request object or a new one comes back each time; this
     * factory keeps no copy.
     */
    public static CirclePageReplyReq provideCirclePageReplyReq(CircleQADetailModule module) {
        return Preconditions.checkNotNull(module.provideReplyReq(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CirclePageReplyReq get() {
        return provideCirclePageReplyReq(module);
    }
}
