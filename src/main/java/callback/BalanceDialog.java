package callback;

import app.common.model.LabeledText;

/** How a share ended, as the survey screen hears it from ShareHelperFactory's helper. */
public interface BalanceDialog {
    void onComplete();

    void onCancel();

    void onError(LabeledText error);
}
