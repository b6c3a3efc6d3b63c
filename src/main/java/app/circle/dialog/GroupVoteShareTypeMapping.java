/*
 * Lookup table from each GroupVoteShareDialog.Type ordinal to a small case number, filled once
 * when the class is first loaded.
 */
package app.circle.dialog;

import com.renvenia.yiping.mvp.ui.dialog.GroupVoteShareDialog;

import kotlin.Metadata;

/**
 * 分享弹窗类型的序号映射
 */
@Metadata(
  bv = {1, 0, 3},
  k = 3,
  mv = {1, 4, 0}
)
public final class GroupVoteShareTypeMapping {
  // Sized to the number of Type constants. PostSuccess maps to 1, Info to 2 and ModifyPwdSuccess
  // to 3, and any other constant keeps the int default 0.
  public static final int[] $SwitchMap$com$renvenia$yiping$mvp$ui$dialog$GroupVoteShareDialog$Type = new int[GroupVoteShareDialog.Type.values().length];

  static {
    $SwitchMap$com$renvenia$yiping$mvp$ui$dialog$GroupVoteShareDialog$Type[GroupVoteShareDialog.Type.PostSuccess.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$mvp$ui$dialog$GroupVoteShareDialog$Type[GroupVoteShareDialog.Type.Info.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$mvp$ui$dialog$GroupVoteShareDialog$Type[GroupVoteShareDialog.Type.ModifyPwdSuccess.ordinal()] = 3;
  }
}
