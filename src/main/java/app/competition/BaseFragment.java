package app.competition;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The article editor that DiscoverPostActivity shows; the host hands its back presses here.
 */
public class BaseFragment extends Fragment {

    /**
     * Back leaves the editor, and with it the host screen.
     */
    public void onBackPressed() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
