/*
 * Shows a user's posts inside a tab strip and pager, with the page set chosen by the
 * PostFragmentType and the user id passed in through arguments. Those two values are read back in
 * onCreateView, preferring saved state over arguments, and onSaveInstanceState writes them under
 * the same keys so that recreation rebuilds the same pages. The vote list page is kept in a field
 * so that setRefreshing can reach it once the view exists.
 */
package com.renvenia.yiping.mvp.ui.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.renvenia.vote.R
import com.renvenia.yiping.mvp.model.entity.net.UserCircleResp
import com.renvenia.yiping.mvp.ui.fragment.information.InformationBriefEntry
import tellevan.TelleVanListFragment
import event.EventBus2
import ui.InformationBriefListFragment
import vote.ui.VoteListFragment2

class PostFragment : Fragment() {

    /**
     * Assigned in both branches of onCreateView, so setRefreshing only works after the view is
     * created; calling it earlier throws, because the property is lateinit.
     */
    private lateinit var mContentFragment: VoteListFragment2
    enum class PostFragmentType {
        PostFragmentTypeMyPost, PostFragmentTypeOtherPost
    }

    private lateinit var mFragmentType: PostFragmentType
    private lateinit var mUserId: String
    private var mView: View? = null

    /**
     * A null list is dropped without posting; any non-null list, even an empty one, goes to
     * EventBus2 subscribers.
     */
    fun postUserCircles(list: List<UserCircleResp?>?) {
        if (list != null) {
            EventBus2.getInstance().post(list)
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        mContentFragment.setHeaderEnabled(refreshing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Saved state takes precedence, so after recreation the values from onSaveInstanceState
        // are used rather than the original arguments.
        val bd = when {
            savedInstanceState != null -> savedInstanceState
            arguments != null -> arguments
            else -> null
        }
        if (bd != null) {
            mFragmentType = bd.getSerializable("fgType") as PostFragmentType
            // Bundle.getString with a default also returns the default for an explicitly stored
            // null, so newInstance(null, type) yields an empty user id here.
            mUserId = bd.getString("userId", "")
        }
        val rootView: View = inflater.inflate(R.layout.frg_post, container, false)
        val releaseType = InformationBriefEntry.Entry.Release
        when (mFragmentType) {
            PostFragmentType.PostFragmentTypeMyPost -> {
                mContentFragment = VoteListFragment2.newInstance(releaseType, mUserId)

                rootView.findViewById<SlidingTabLayout>(R.id.stl_tab).apply {
                    // Titles and fragments are paired by position: content goes to the vote list,
                    // dynamic to the TelleVan list, and answer to the brief list.
                    setViewPager(
                        rootView.findViewById<ViewPager>(R.id.view_pager),
                        arrayOf(getString(R.string.sp_content), getString(R.string.sp_dynamic), getString(R.string.sp_answer)),
                        activity,
                        arrayListOf<Fragment>(mContentFragment, TelleVanListFragment.newInstance(releaseType, mUserId), InformationBriefListFragment.createInstance(releaseType, mUserId))
                    )
                }
            }
            PostFragmentType.PostFragmentTypeOtherPost -> {
                mContentFragment = VoteListFragment2.newInstance(releaseType, mUserId, true)
                // Only one page is shown, so the tab strip and divider are hidden; the single
                // blank title still has to match the one-fragment list.
                rootView.findViewById<SlidingTabLayout>(R.id.stl_tab).visibility = View.GONE
                rootView.findViewById<View>(R.id.divider).visibility = View.GONE
                rootView.findViewById<SlidingTabLayout>(R.id.stl_tab).apply {
                    setViewPager(
                        rootView.findViewById<ViewPager>(R.id.view_pager),
                        arrayOf(""),
                        activity,
                        arrayListOf<Fragment>(mContentFragment)
                    )
                }
            }
        }
        mView = rootView
        return mView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("fgType", mFragmentType)
        outState.putString("userId", mUserId)
    }

    /**
     * The factory field exposes this companion as a static field for Java callers.
     */
    companion object Factory {
        /** The companion under the name the screens use. */
        @JvmField
        val factory: Factory = this

        /** newInstance under the name the screens call. */
        fun create(userId: String?, fgType: PostFragmentType): PostFragment = newInstance(userId, fgType)

        @JvmStatic
        fun newInstance(userId: String?, fgType: PostFragmentType): PostFragment {
            val fragment = PostFragment()
            val args = Bundle()
            args.putSerializable("fgType", fgType)
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }
}
