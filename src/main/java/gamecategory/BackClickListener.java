/*
 * Keeps the game topic activity given at construction and calls its killMyself on any click; which
 * view was clicked is ignored.
 */
package gamecategory;

import android.view.View;

import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;

/** The game topic page's back arrow: closes the page. */
public final class BackClickListener implements View.OnClickListener {
    private final GameCategoryActivity activity;

    public BackClickListener(GameCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.killMyself();
    }
}
