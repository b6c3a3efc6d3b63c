/*
 * A Dagger members-injection helper that writes the given adapter straight into the fragment's
 * field. That field must be reachable from this package, and Dagger calls the helper when it
 * injects the fragment.
 */
package app.circle;

import adapter.CircleQuestionAnswerAdapter;
import dagger.internal.InjectedFieldSignature;

/** Sets the circle question list's adapter on its fragment. */
public final class CircleQuestionAnswerFragmentMembersInjector {
    private CircleQuestionAnswerFragmentMembersInjector() {
    }

    /**
     * The annotation names the exact field this method fills.
     */
    @InjectedFieldSignature("app.circle.CircleQuestionAnswerFragment.mCircleQuestionAnswerAdapter")
    public static void injectCircleQuestionAnswerAdapter(CircleQuestionAnswerFragment instance, CircleQuestionAnswerAdapter adapter) {
        instance.mCircleQuestionAnswerAdapter = adapter;
    }
}
