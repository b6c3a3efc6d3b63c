package app.comment;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Link taps in a RichEditor that shows a post: RichEditor (2.0.0) has no listener for them, so its
 * own page client is extended to hand every link that is not one of the editor's callbacks to
 * the listener instead of opening it.
 */
public final class RichEditorLinks {
    private static final String CALLBACK_SCHEME = "re-callback://";
    private static final String STATE_SCHEME = "re-state://";

    public interface OnLinkClickedListener {
        void onLinkClicked(String link);
    }

    private RichEditorLinks() {
    }

    public static void setOnLinkClickedListener(final RichEditor editor, final OnLinkClickedListener listener) {
        Hook.install(editor, listener);
    }

    /** Never made: a subclass of RichEditor only so that its page client class may be extended here. */
    private abstract static class Hook extends RichEditor {
        private Hook(Context context) {
            super(context);
        }

        static void install(final RichEditor editor, final OnLinkClickedListener listener) {
            editor.setWebViewClient(editor.new EditorWebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url == null || url.startsWith(CALLBACK_SCHEME) || url.startsWith(STATE_SCHEME)) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    listener.onLinkClicked(url);
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }
            });
        }
    }
}
