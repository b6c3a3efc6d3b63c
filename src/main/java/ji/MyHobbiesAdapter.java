/*
 * Binds a list of HobbyItemResp to rows: every row, whatever its view type, uses item_my_hobby and
 * shows the hobby's value in tv_hobby_name.
 */
package ji;

import android.view.View;
import android.widget.TextView;

import com.renvenia.vote.R;
import com.renvenia.yiping.mvp.model.entity.net.HobbyItemResp;

import java.util.List;

/** The user's chosen hobbies; tapping one moves it to the other hobbies. */
public final class MyHobbiesAdapter extends ve.j<HobbyItemResp> {

    public MyHobbiesAdapter(List<HobbyItemResp> infos) {
        super(infos);
    }

    @Override
    public ve.g<HobbyItemResp> V(View v, int viewType) {
        // The holder keeps no state of its own; b looks up the name view and sets its text from
        // data each time it runs.
        return new ve.g<HobbyItemResp>(v) {
            @Override
            public void b(HobbyItemResp data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_hobby_name)).setText(data.getValue());
            }
        };
    }

    @Override
    public int Y(int viewType) {
        // Same layout for every viewType, so the list has a single kind of row.
        return R.layout.item_my_hobby;
    }
}
