package picker;

/** Album's Action under the name the code uses (see album.AlbumCallback). */
public interface AlbumCallback<T> extends album.AlbumCallback<T> {
}
