package app.di;

import app.vote.di.GroupVotePostFragment;

/** The group vote form's component (DaggerGroupVotePostComponent builds it). */
public interface GroupVotePostComponent {
    void inject(GroupVotePostFragment fragment);
}
