/*
 * Mutable holder that pairs an integer code with a label and its text content.
 */
package app.common.model;

public class LabeledText {

    public int code;

    public String label;

    public String content;

    public LabeledText(int code, String label, String content) {
        this.code = code;
        this.label = label;
        this.content = content;
    }
}
