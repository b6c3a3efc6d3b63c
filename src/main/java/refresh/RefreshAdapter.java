package refresh;

/** TwinklingRefreshLayout's RefreshListenerAdapter under the name the code uses. */
public abstract class RefreshAdapter extends RefreshListenerAdapter {
}
