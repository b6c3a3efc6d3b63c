/*
 * Builds and shows a bottom-anchored list dialog with one tappable row per string. A tapped row
 * dismisses the dialog and reports its index to an ItemClickListener, while the OK button only
 * dismisses. showItemDialog is the public entry and delegates to buildRadioDialog. The dialog
 * width comes from getScreenWidth, which needs an Activity.
 */
package app.circle.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenia.vote.R;

/**
 * @Filename: RadioDialogUtil.java
 */
public class RadioDialogUtil {
    public static final int CHOICE_FIRST = 1;
    public static final int CHOICE_SECOND = 2;


    /**
     * Creates the dialog, adds the rows and dividers, sizes and anchors the window, shows the
     * dialog and then returns it. The context must be an Activity because getScreenWidth casts it.
     * An empty array produces no rows, leaving only the title and OK.
     */
    @SuppressLint("InflateParams")
    private static Dialog buildRadioDialog(final Context context, String title,
                                           String[] itemsText, final ItemClickListener itemClickListener) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        // The dialog cannot be cancelled, so it closes only through a row or the OK button.
        dialog.setCancelable(false);
        View layout = LayoutInflater.from(context).inflate(R.layout.iphone_dialog_radio, null);
        dialog.setContentView(layout);
        ((TextView)layout.findViewById(butterknife.R.id.title)).setText(title);
        LinearLayout dialogLayout = (LinearLayout)layout.findViewById(R.id.dialogLayout);
        int len = itemsText.length;

        // Removes any children inflated from the layout, so that only the rows built below appear.
        dialogLayout.removeAllViews();
        for (int i = 0; i < itemsText.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 1;
            final TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(18F);
            // The tag holds the 0-based position, which the click handler reads back. With three
            // items the tags are 0, 1 and 2.
            textView.setTag(i);
            textView.setText(itemsText[i]);
            textView.setTextColor(context.getResources().getColor(R.color.blackTxtColor));
            int padding = context.getResources().getDimensionPixelSize(R.dimen.padding10);
            textView.setPadding(padding, padding, padding, padding);
            textView.setSingleLine(false);
            textView.setGravity(Gravity.CENTER);
            // Only the last row gets the bottom selector. With three items, rows 0 and 1 use the
            // center background and row 2 uses the bottom one.
            if (i != len - 1) {
                textView.setBackgroundResource(R.drawable.menudialog_center_selector);
            } else {
                textView.setBackgroundResource(R.drawable.menudialog_bottom2_selector);
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the callback sees it
                    // already closed.
                    dialog.dismiss();
                    // Turns the tag back into an int through its string form, so tapping the
                    // second row reports 1.
                    itemClickListener.onItemClick(Integer.valueOf(textView.getTag().toString()));
                }
            });
            dialogLayout.addView(textView);

            // A 1-pixel gray divider follows every row except the last, giving n items n-1
            // dividers.
            if (i != len - 1) {
                TextView lineTV = new TextView(context);
                lineTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                lineTV.setBackgroundResource(android.R.color.darker_gray);
                dialogLayout.addView(lineTV);
            }
        }
        layout.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window dlgWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dlgWindow.getAttributes();
        // Stretches the window to the full display width in pixels.
        lp.width = getScreenWidth(context);
        dlgWindow.setGravity(Gravity.BOTTOM);
        dlgWindow.setWindowAnimations(R.style.dialogAnim);
        dlgWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }


    /**
     * Casts the context to Activity and reads the default display's height in pixels. Any other
     * context type throws ClassCastException.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * Same as getScreenHeight, but it returns widthPixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }


    /**
     * Receives the 0-based position of the tapped row.
     */
    public interface ItemClickListener {
        public void onItemClick(int choice);
    }

    public interface ConfirmListener {
        public void onConfirm();

        public void cancel();
    }


    /**
     * Returns a dialog that is already on screen.
     */
    public static Dialog showItemDialog(Context context, String title,
                                        String[] items, final ItemClickListener dialogItemClickListener) {
        return buildRadioDialog(context, title, items, dialogItemClickListener);
    }

}
