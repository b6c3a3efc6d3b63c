package compress;

import java.io.File;
import java.util.List;

/** How a compression run goes: started, failed, or done with the compressed files (in input order). */
public interface CompressListener {
    void onStart();

    void onError(Throwable e);

    void onFilesCompressed(List<File> files);
}
