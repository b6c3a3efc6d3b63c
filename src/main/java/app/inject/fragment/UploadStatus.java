package app.inject.fragment;

import wl.t_2;

@t_2(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\b\n\u0002\b\b\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\u00a8\u0006\b", d2 = {"", "c", "I", "UPLOAD_COVERIMG_SUCCESS", "a", "PROGRESS", "b", "UPLOAD_SUCCESS", "sp_vote_yybRelease"}, k = 2, mv = {1, 4, 0})
public final class UploadStatus {
  public static final int progress = 1;

  public static final int uploadSuccess = 2;

  public static final int uploadCoverImgSuccess = 3;
}
