package gamecategory;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.renvenia.yiping.mvp.ui.activity.common.CalendarActivity;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;

import app.competition.GameCompetitionFragment;

/**
 * The game topic page's tabs: tapping the shown tab again while the match list is up opens the
 * calendar on its picked day; the chosen day comes back to the page under GOTO_CALENDAR.
 */
public final class TabSelectListener implements OnTabSelectListener {
    private final GameCategoryActivity activity;

    public TabSelectListener(GameCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
        GameCompetitionFragment competitionFrg = GameCategoryActivity.getGameCompetitionFrg(activity);
        if (competitionFrg != null && position == GameCategoryActivity.MATCHES_TAB) {
            CalendarActivity.Launcher.start(activity, activity.mTopicName, competitionFrg.getPickedDate(),
                    GameCategoryActivity.getGotoCalendar(activity));
        }
    }
}
