package app.vote

import android.view.View
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp

/** A tap on a list row's circle name opens the circle, as a tap on its logo does. */
class CircleNameClickListener(data: InformationDetailResp, row: View) : View.OnClickListener by CircleLogoClickListener(data, row)
