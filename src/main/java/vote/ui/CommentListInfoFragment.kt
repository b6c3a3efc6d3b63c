package vote.ui

import app.contract.CommentListInfoContract
import app.di.CommentListInfoComponent
import app.inject.CommentListInfoViewModule

/** CommentFragment under the name that the CommentListInfo files use; it builds its presenter through them. */
class CommentListInfoFragment : CommentFragment, CommentListInfoContract.CommentListInfoView {

    constructor() : super()

    constructor(informationId: String) : super(informationId)

    override fun injectComponent(appComponent: component.AppComponent2) {
        CommentListInfoComponent.builder()
            .commentListInfoModule(CommentListInfoViewModule(this))
            .appComponent(appComponent as xe.AppComponent2)
            .build()
            .inject(this)
    }
}
