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

/** The hobbies not chosen yet; tapping one moves it to the user's hobbies. */
public final class OtherHobbiesAdapter extends ve.j<HobbyItemResp> {

    public OtherHobbiesAdapter(List<HobbyItemResp> infos) {
        super(infos);
    }

    @Override
    public ve.g<HobbyItemResp> V(View v, int viewType) {
        return new ve.g<HobbyItemResp>(v) {
            @Override
            public void b(HobbyItemResp data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_hobby_name)).setText(data.getValue());
            }
        };
    }

    @Override
    public int Y(int viewType) {
        // The same item_my_hobby layout as the chosen-hobbies list, for every viewType, so both
        // lists look alike.
        return R.layout.item_my_hobby;
    }
}
