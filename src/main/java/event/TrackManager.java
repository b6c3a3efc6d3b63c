package event;

import android.util.Log;

/** Records the app's tracked events (names like BC_VOTE_SAVE_DRAFT_SUCCESS) in the log. */
public final class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    private TrackManager() {
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void track(String event) {
        Log.i("TrackManager", event);
    }
}
