/*
 * Acts as the source for an Observable that copies the bytes at a URL into a new temporary file,
 * then emits that single file and completes.
 */
package subscriber;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Downloads a PDF from its address into a temporary file and emits the file. */
public final class PdfDownloadOnSubscribe<T> implements ObservableOnSubscribe<File> {
    private final String url;

    public PdfDownloadOnSubscribe(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
        // createTempFile makes a new, uniquely named file on each call, so repeated downloads
        // never overwrite each other.
        File file = File.createTempFile("report", ".pdf");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        }
        // An IOException from opening or copying leaves subscribe before this line, so no file is
        // emitted.
        emitter.onNext(file);
        emitter.onComplete();
    }
}
