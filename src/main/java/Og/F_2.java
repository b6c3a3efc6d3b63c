package Og;

import android.util.Log;

import com.tencent.tauth.UiError;

import Oh.c_2;

/** Hears how a share to QQ or Qzone ends; the outcome is written to the log. */
public final class F_2 implements c_2 {
  private static final String TAG = "QqShare";

  @Override
  public void onComplete(Object response) {
    Log.i(TAG, "share complete: " + response);
  }

  @Override
  public void onError(UiError error) {
    Log.w(TAG, "share failed: " + (error != null ? error.errorCode + " " + error.errorMessage : null));
  }

  @Override
  public void onCancel() {
    Log.i(TAG, "share cancelled");
  }

  @Override
  public void onWarning(int code) {
    Log.w(TAG, "share warning: " + code);
  }
}
