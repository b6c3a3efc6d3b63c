package app.comment;

import java.util.Iterator;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\u000e\n\u0002\b\u0004\u001a\u0015\u0010\u0002\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"", "data", "a", "(Ljava/lang/String;)Ljava/lang/String;", "sp_vote_yybRelease"}, k = 2, mv = {1, 4, 0})
public final class HtmlCleaner {
    /**
     * Removes image and video elements and all line-break tags from the given HTML.
     */
    @NotNull
    public static final String clean(@NotNull String data) {
        Document document = Jsoup.parse(data, "", Parser.xmlParser());
        Iterator<Element> imgIterator = document.getElementsByTag("img").iterator();
        while (imgIterator.hasNext()) {
            imgIterator.next().remove();
        }
        Iterator<Element> videoIterator = document.getElementsByTag("video").iterator();
        while (videoIterator.hasNext()) {
            videoIterator.next().remove();
        }
        String html = document.html();
        return html.replace("<br>", "").replace("</br>", "").replace("<br />", "");
    }
}
