package bus;

import com.jess.arms.integration.EventBusManager;
import org.simple.eventbus.EventBus;

/** The app's event bus under another name: hands on to MVPArms' EventBusManager and AndroidEventBus. */
public final class EventBus2 {

    private EventBus2() {
    }

    public static EventBusManager getInstance() {
        return EventBusManager.getInstance();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
