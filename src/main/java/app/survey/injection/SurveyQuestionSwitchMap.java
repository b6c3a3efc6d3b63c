/*
 * Builds two independent ordinal-to-case tables in one static initializer, one over
 * Constant.Dict.PostSource and one over Constant.Dict.SurveyQuestionType, each read by switches
 * over its own enum. Case numbers restart at 1 in each table, so Plain and SingleChoice both read
 * 1.
 */
package app.survey.injection;

import com.renvenia.yiping.Constant;

import kotlin.Metadata;

// Ordinal lookup tables for switches over PostSource and SurveyQuestionType.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class SurveyQuestionSwitchMap {
  public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$PostSource = new int[Constant.Dict.PostSource.values().length];
  // Blank final: the static block must assign it exactly once, which it does before filling its
  // slots.
  public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$SurveyQuestionType;

  static {
    $SwitchMap$com$renvenia$yiping$Constant$Dict$PostSource[Constant.Dict.PostSource.Plain.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$PostSource[Constant.Dict.PostSource.Circle.ordinal()] = 2;
    // Sized from this enum's own values().length, not PostSource's, since ordinals from different
    // enums index different ranges.
    $SwitchMap$com$renvenia$yiping$Constant$Dict$SurveyQuestionType = new int[Constant.Dict.SurveyQuestionType.values().length];
    // SingleChoice through Grade get 1 to 5; any question type not listed reads 0 and matches no
    // case.
    $SwitchMap$com$renvenia$yiping$Constant$Dict$SurveyQuestionType[Constant.Dict.SurveyQuestionType.SingleChoice.ordinal()] = 1;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$SurveyQuestionType[Constant.Dict.SurveyQuestionType.MultiChoice.ordinal()] = 2;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$SurveyQuestionType[Constant.Dict.SurveyQuestionType.Completion.ordinal()] = 3;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$SurveyQuestionType[Constant.Dict.SurveyQuestionType.Sort.ordinal()] = 4;
    $SwitchMap$com$renvenia$yiping$Constant$Dict$SurveyQuestionType[Constant.Dict.SurveyQuestionType.Grade.ordinal()] = 5;
  }
}
