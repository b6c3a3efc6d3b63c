package app.comment;

import java.util.Iterator;

import kotlin.Metadata;

import on.a_2;

import org.jetbrains.annotations.NotNull;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\u000e\n\u0002\b\u0004\u001a\u0015\u0010\u0002\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"", "data", "a", "(Ljava/lang/String;)Ljava/lang/String;", "sp_vote_yybRelease"}, k = 2, mv = {1, 4, 0})
public final class HtmlCleaner {
    /**
     * Removes image and video elements and all line-break tags from the given HTML.
     */
    @NotNull
    public static final String clean(@NotNull String data) {
        Document document = a_2.q(data, "", sn.e_2.t());
        Iterator<Element> imgIterator = document.Z1("img").iterator();
        while (imgIterator.hasNext()) {
            imgIterator.next().R();
        }
        Iterator<Element> videoIterator = document.Z1("video").iterator();
        while (videoIterator.hasNext()) {
            videoIterator.next().R();
        }
        String html = document.I();
        return dn.u_2.L1(dn.u_2.L1(dn.u_2.L1(html, "<br>", "", false, 4, null), "</br>", "", false, 4, null), "<br />", "", false, 4, null);
    }
}
