/*
 * Supplies ReportBriefContract.View2 by calling getView on the stored ReportBriefListModule each
 * time get runs.
 */
package app.inject;

import app.contract.ReportBriefContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory3 implements Factory<ReportBriefContract.View2> {

    private final ReportBriefListModule module;

    /**
     * Keeps the module reference only; it is not checked for null here.
     */
    public ProfileViewFactory3(ReportBriefListModule module) {
        this.module = module;
    }

    public static ProfileViewFactory3 create(ReportBriefListModule module) {
        return new ProfileViewFactory3(module);
    }

    public static ReportBriefContract.View2 provideProfileView(ReportBriefListModule instance) {
        // checkNotNull throws NullPointerException with this message if getView returns null, so
        // the binding never yields null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReportBriefContract.View2 get() {
        return provideProfileView(module);
    }
}
