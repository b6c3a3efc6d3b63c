package integration;

import com.jess.arms.integration.EventBusManager;

/** The app's event bus under another name: hands on to MVPArms' EventBusManager. */
public final class EventBus2 {

    private EventBus2() {
    }

    public static EventBusManager getInstance() {
        return EventBusManager.getInstance();
    }
}
