/*
 * Lookup table from Constant.Dict.PostSource ordinals to int case labels, 1 for Plain and 2 for
 * Circle; any other ordinal keeps 0.
 */
package app.inject.fragment;

import com.renvenia.yiping.Constant;

import wl.t_2;

@t_2(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class PostSourceSwitchMap {
  public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$PostSource = new int[Constant.Dict.PostSource.values().length];

  static {
    $SwitchMap$com$renvenia$yiping$Constant$Dict$PostSource[Constant.Dict.PostSource.Plain.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$PostSource[Constant.Dict.PostSource.Circle.ordinal()] = 2;
  }
}
