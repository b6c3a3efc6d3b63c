/*
 * Builds three independent ordinal-to-case tables over Constant.Dict.InformationType in a single
 * static initializer, each backing a different switch. The first covers Game, GameBrief, GameAll,
 * Video, Rank and Report; the second only Vote and Survey; the third GameAll, Report and Survey.
 * Case numbers are local to each table, so Report reads 6 in the first but 2 in the third.
 */
package app.information.injection;

import com.renvenia.yiping.Constant;

import kotlin.Metadata;

// Ordinal lookup tables for switches over Constant.Dict.InformationType.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class InformationTypeSwitchMap {
  public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType = new int[Constant.Dict.InformationType.values().length];
  // Blank finals: the static block must assign each exactly once, and it does so before writing
  // any slot of it.
  public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$;
  public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$;

  static {
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[Constant.Dict.InformationType.Game.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[Constant.Dict.InformationType.GameBrief.ordinal()] = 2;
    // GameAll, Report and Survey are kept in locals so the third table can reuse them as indexes.
    Constant.Dict.InformationType type = Constant.Dict.InformationType.GameAll;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[type.ordinal()] = 3;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[Constant.Dict.InformationType.Video.ordinal()] = 4;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[Constant.Dict.InformationType.Rank.ordinal()] = 5;
    Constant.Dict.InformationType reportType = Constant.Dict.InformationType.Report;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[reportType.ordinal()] = 6;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$ = new int[Constant.Dict.InformationType.values().length];
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[Constant.Dict.InformationType.Vote.ordinal()] = 1;
    Constant.Dict.InformationType surveyType = Constant.Dict.InformationType.Survey;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[surveyType.ordinal()] = 2;
    // Constants absent from this table, such as Game or Vote, read 0 here and so match no case.
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$ = new int[Constant.Dict.InformationType.values().length];
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$[type.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$[reportType.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$[surveyType.ordinal()] = 3;
  }
}
