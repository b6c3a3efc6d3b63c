package timing

import app.intent.IntentRouter

/** IntentRouterKt.scheduleDelay under the name the survey screen calls it by. */
fun scheduleDelay(screen: Any, delay: Long) {
    IntentRouter.scheduleDelay(screen, delay)
}
