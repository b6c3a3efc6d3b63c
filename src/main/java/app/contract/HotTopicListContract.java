package app.contract;

/** The hot topic list screen: the hot topics of one content type, as the vote tab's hot topics. */
public interface HotTopicListContract {

    interface HotTopicListView extends HotTopicContract.HotTopicView {
    }

    interface HotTopicListModel2 extends HotTopicContract.HotTopicModel {
    }
}
