package events;

import org.simple.eventbus.EventBus;

/** The app's event bus under another name: hands on to AndroidEventBus's default bus. */
public final class EventBus2 {

    private EventBus2() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
