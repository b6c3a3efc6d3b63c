package manager;

/** The app's event bus under another name: hands on to MVPArms' EventBusManager. */
public final class EventBusManager {

    private EventBusManager() {
    }

    public static com.jess.arms.integration.EventBusManager getInstance() {
        return com.jess.arms.integration.EventBusManager.getInstance();
    }
}
