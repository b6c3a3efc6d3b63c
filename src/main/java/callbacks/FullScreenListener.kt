package callbacks

import android.app.Activity
import android.content.pm.ActivityInfo
import com.google.android.exoplayer2.ui.StyledPlayerView

/** The player's full-screen button turns the screen to landscape, and back to portrait. */
class FullScreenListener(private val activity: Activity) : StyledPlayerView.ControllerOnFullScreenModeChangedListener {
    override fun onFullScreenModeChanged(isFullScreen: Boolean) {
        activity.requestedOrientation = if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
