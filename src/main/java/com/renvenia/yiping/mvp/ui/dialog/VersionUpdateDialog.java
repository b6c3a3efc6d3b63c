/*
 * Shows an update offer built in code rather than from a layout: a version line and an OK button
 * that opens the download URL with a view intent. The data must be set before show, since
 * onCreateView reads it for the text. Through isBelowMinimum and compare, the same data decides
 * whether back or outside taps may close the dialog. compare and part split each version into
 * numeric parts and return the first difference.
 */
package com.renvenia.yiping.mvp.ui.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.renvenia.yiping.mvp.model.entity.net.VersionCheckResp;

import app.ui.dialog.CentreDialogFragment;

/**
 * Offers the newer app version: its number and a button that opens the download address. The
 * dialog cannot be dismissed when the installed version is older than the minimum version.
 */
public final class VersionUpdateDialog extends CentreDialogFragment {
    private VersionCheckResp data;

    public void setData(VersionCheckResp data) {
        this.data = data;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Decided each time the view is created; in the forced case the download button does not
        // close the dialog either.
        setCancelable(!isBelowMinimum(inflater.getContext()));
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Opaque white, since no layout resource supplies a background.
        root.setBackgroundColor(0xFFFFFFFF);
        TextView version = new TextView(inflater.getContext());
        version.setText(data == null ? "" : data.getVersionLatest());
        root.addView(version);
        Button download = new Button(inflater.getContext());
        download.setText(android.R.string.ok);
        download.setOnClickListener(v -> {
            // With no data or an empty URL, the tap does nothing.
            if (data != null && !TextUtils.isEmpty(data.getDownloadUrl())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl())));
            }
        });
        root.addView(download);
        return root;
    }

    private boolean isBelowMinimum(android.content.Context context) {
        if (data == null || TextUtils.isEmpty(data.getVersionMinimum())) {
            return false;
        }
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Example: installed "1.2.9" against minimum "1.3" gives 1 - 1 = 0, then 2 - 3 = -1,
            // so the dialog becomes non-cancelable.
            return compare(installed, data.getVersionMinimum()) < 0;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the dialog stays cancelable.
            return false;
        }
    }

    /** Compares dotted version numbers part by part; a missing or non-numeric part counts as 0. */
    public static int compare(String a, String b) {
        // A null installed name counts as version 0. b must be non-null, which isBelowMinimum
        // checks before calling.
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Returns the raw difference, not just its sign: "2.10" against "2.9" gives 10 - 9 =
            // 1, and "3" against "3.0.0" gives 0 because missing parts count as 0.
            int diff = part(x, i) - part(y, i);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            // trim lets " 3" parse, while a part like "3-beta" fails to parse and counts as 0.
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
