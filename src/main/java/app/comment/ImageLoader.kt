package app.comment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renvenia.vote.R

/** Loads the app's pictures into image views (Glide), each kind with its own placeholder. */
object ImageLoader {

    /** The object itself, under the name Java/Kotlin callers use (ImageLoader.holder.load(..)). */
    @JvmField
    val holder: ImageLoader = this

    /** A plain picture (= loadImage). */
    @JvmStatic
    fun load(view: ImageView, url: String?) = loadImage(view, url)

    /** A round picture (= loadAvatar). */
    @JvmStatic
    fun loadRound(view: ImageView, url: String?) = loadAvatar(view, url)

    /** A circle member's head picture (= loadAvatar). */
    @JvmStatic
    fun loadCircleAvatar(view: ImageView, url: String?) = loadAvatar(view, url)

    /** A user's head picture, shown round; the default person picture stands in until it loads. */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.ic_base_avator_person)
                        .error(R.drawable.ic_base_avator_person))
                .into(view)
    }

    /** A circle's logo. */
    @JvmStatic
    fun loadLogo(view: ImageView, url: String?) {
        loadImage(view, url)
    }

    /** A plain picture, with the image placeholder until it loads. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url)
                .apply(RequestOptions().placeholder(R.drawable.ph_image).error(R.drawable.ph_image))
                .into(view)
    }

    /** A plain picture with the given placeholder (a drawable or colour) until it loads. */
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholderRes: Int) {
        Glide.with(view).load(url)
                .apply(RequestOptions().placeholder(placeholderRes).error(placeholderRes))
                .into(view)
    }

    /** A picture from the app's own drawables. */
    @JvmStatic
    fun loadResourceImage(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    /** A picture with its corners rounded by radiusDp. */
    @JvmStatic
    fun load(view: ImageView, radiusDp: Int, url: String?) {
        val radius = (radiusDp * view.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        Glide.with(view).load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)).placeholder(R.drawable.ph_image).error(R.drawable.ph_image))
                .into(view)
    }

    /** The head picture of an authenticated user (round, like loadAvatar). */
    @JvmStatic
    fun loadAuthAvatar(view: ImageView, url: String?) {
        loadAvatar(view, url)
    }

    /** A user's head picture (= loadAvatar). */
    @JvmStatic
    fun loadHead(view: ImageView, url: String?) = loadAvatar(view, url)

    /** A circle owner's head picture, round (= loadRound). */
    @JvmStatic
    fun loadRoundHead(view: ImageView, url: String?) = loadRound(view, url)
}
