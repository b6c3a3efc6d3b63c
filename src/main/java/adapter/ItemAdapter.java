package adapter;

/** The member avatars on the page of a circle not yet joined: CircleUserAvatarAdapter under the name that page injects. */
public final class ItemAdapter extends CircleUserAvatarAdapter {
}
