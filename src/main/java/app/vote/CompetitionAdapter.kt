/*
 * Binds match items into item_list_game_competition rows, with one holder per row filling five
 * text views on each bind. A null field is replaced with empty text rather than skipped, so a
 * recycled row shows nothing from its previous item.
 */
package app.vote

import android.view.View
import android.widget.TextView
import base.BaseRecyclerAdapter
import base.BaseViewHolder
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.GameCompetitionItemResp

/**
 * The rows of a game topic's match schedule: race and grade, time, the two teams and their
 * scores.
 */
class CompetitionAdapter(data: MutableList<GameCompetitionItemResp>) :
    BaseRecyclerAdapter<GameCompetitionItemResp>(data) {

    override fun getLayoutId(viewType: Int) = R.layout.item_list_game_competition

    override fun createHolder(root: View, viewType: Int): BaseViewHolder<GameCompetitionItemResp> =
        object : BaseViewHolder<GameCompetitionItemResp>(root) {
            override fun bind(data: GameCompetitionItemResp, position: Int) {
                // listOfNotNull drops missing parts: "Cup" with a null grade shows "Cup" with no
                // trailing space, and two nulls give empty text.
                itemView.findViewById<TextView>(R.id.tv_race_name).text =
                    listOfNotNull(data.raceName, data.raceGradename).joinToString(" ")
                itemView.findViewById<TextView>(R.id.tv_race_time).text = data.raceTime ?: ""
                itemView.findViewById<TextView>(R.id.tv_home_team).text = data.homeTeamName ?: ""
                itemView.findViewById<TextView>(R.id.tv_visiting_team).text = data.visitingTeamName ?: ""
                // A missing score leaves its side blank: 2 and null show "2 : ".
                itemView.findViewById<TextView>(R.id.tv_score).text =
                    "${data.homeTeamScore ?: ""} : ${data.visitingTeamScore ?: ""}"
            }
        }
}
