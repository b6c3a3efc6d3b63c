/*
 * Every share row routes its listener call through pick, which closes the sheet whether or not a
 * listener is set. The close button only dismisses. The listener lives only in a field and is not
 * put in the arguments, so setListener must be called before the user taps for a pick to be
 * delivered.
 */
package app.circle.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenia.vote.R;

import app.ui.dialog.BottomDialogFragment;

/**
 * The share sheet of a circle: WeChat mini program, WeChat chat, Moments, QQ, or a poster. A pick
 * goes to the listener and closes the sheet.
 */
public class CircleShareDialog extends BottomDialogFragment {
    private Callback mListener;

    public final void setListener(Callback listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_circle_share, container);
        view.findViewById(R.id.tv_mini_program).setOnClickListener(v -> pick(() -> mListener.onShareMiniProgram()));
        view.findViewById(R.id.tv_wx).setOnClickListener(v -> pick(() -> mListener.onShareSession()));
        view.findViewById(R.id.tv_wx_circle).setOnClickListener(v -> pick(() -> mListener.onShareTimeline()));
        view.findViewById(R.id.tv_qq).setOnClickListener(v -> pick(() -> mListener.onShareQQ()));
        view.findViewById(R.id.tv_poster).setOnClickListener(v -> pick(() -> mListener.onSharePoster()));
        view.findViewById(R.id.share_btn_close).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * The listener is checked at tap time, not when the click handlers are bound, so a listener
     * set after the view exists still receives the pick. With no listener the tap only closes the
     * sheet.
     */
    private void pick(Runnable action) {
        if (mListener != null) {
            action.run();
        }
        dismiss();
    }

    /** Hears the share target picked. */
    public interface Callback {
        void onShareMiniProgram();

        void onShareSession();

        void onShareTimeline();

        void onShareQQ();

        void onSharePoster();
    }
}
