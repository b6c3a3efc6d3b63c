package picker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import util.ToastUtils2;

/**
 * Picks files of a MIME type with the system's chooser (ACTION_GET_CONTENT) for a screen that
 * wants their paths: a file the provider serves is copied to the cache first. The callback gets
 * null when nothing was picked. It is a fragment without a view, so the chooser's answer comes
 * back to it.
 */
public final class FileChooserFragment extends Fragment {
    private static final int PICK = 1;
    private final String type;
    private final StringArrayCallback callback;

    public FileChooserFragment() {
        this(null, null);
    }

    public FileChooserFragment(String type, StringArrayCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    /** Opens the chooser over the screen. */
    public static void choose(Activity activity, String type, StringArrayCallback callback) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(new FileChooserFragment(type, callback), "FileChooserFragment").commitNow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE), PICK);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callback.onResult(null);
            return;
        }
        Uri uri = data.getData();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            callback.onResult(new String[]{uri.getPath()});
            return;
        }
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File file = new File(requireContext().getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            ToastUtils2.showMessage(getString(com.renvenia.vote.R.string.report_file_failed));
            return;
        }
        callback.onResult(new String[]{file.getPath()});
    }
}
