/*
 * Drives the main screen's bottom tabs. The checked radio button's id is mapped to a position from
 * 0 to 4 in a fixed list of five fragments, and that position is stored on the activity. One
 * fragment transaction then shows the fragment at that position and hides the other four.
 */
package listener;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

/** The main screen's bottom tabs: shows the chosen tab's fragment and hides the others. */
public final class MainActivityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    public MainActivityCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The order here fixes the positions used below: vote exhibit 0, discover 1, notices 2, my
        // 3, circle 4.
        Fragment[] tabs = {
                MainActivity.access$getMVoteExhibitFrag$p(activity),
                MainActivity.access$getMDiscoverListFrag$p(activity),
                MainActivity.access$getMNotiListFrag$p(activity),
                MainActivity.access$getMMyFrag$p(activity),
                activity.mCircleHomeFrag};
        int index;
        if (checkedId == R.id.home_tab_discover) {
            index = 1;
        } else if (checkedId == R.id.home_tab_message) {
            index = 2;
        } else if (checkedId == R.id.home_tab_my) {
            index = 3;
        } else if (checkedId == R.id.home_tab_circle) {
            index = 4;
        } else {
            // Any other id, the home tab included, falls back to position 0, the vote exhibit
            // fragment.
            index = 0;
        }
        MainActivity.access$setMDefaultIndex$p(activity, index);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Every fragment gets exactly one show or hide, so checking the message tab shows position
        // 2 and hides 0, 1, 3 and 4 in the same transaction.
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
    }
}
