/*
 * Holds static int tables that turn an InformationType constant, looked up by its ordinal, into a
 * small case number, with one table per distinct set of cases. All four are filled once in the
 * static initializer, which runs when the class is first used. Each table is sized from
 * values().length, so every ordinal is a valid index, and any constant not assigned keeps Java's
 * default of 0.
 */
package app.di.information;

import com.renvenia.yiping.Constant;

import kotlin.Metadata;

@Metadata(
         bv = {1, 0, 3},
         k = 3,
         mv = {1, 4, 0},
        d1 = {},
        d2 = {}
)
public final class InformationTypeSwitchMap {
    // Ordinal-to-case lookup tables for the switches over InformationType
    public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType = new int[Constant.Dict.InformationType.values().length];
    // Assigned in the static block rather than here, because a blank final must be set exactly
    // once before class initialization ends; the same holds for the next two tables.
    public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$;
    public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$;
    public static final int[] $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$$;

    static {
        // Each enum constant is read into a local once and reused when the later tables are
        // filled, so the qualified names are not repeated.
        Constant.Dict.InformationType gameType = Constant.Dict.InformationType.Game;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[gameType.ordinal()] = 1;
        Constant.Dict.InformationType gameBriefType = Constant.Dict.InformationType.GameBrief;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[gameBriefType.ordinal()] = 2;
        Constant.Dict.InformationType gameAllType = Constant.Dict.InformationType.GameAll;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[gameAllType.ordinal()] = 3;
        Constant.Dict.InformationType videoType = Constant.Dict.InformationType.Video;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[videoType.ordinal()] = 4;
        Constant.Dict.InformationType rankType = Constant.Dict.InformationType.Rank;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[rankType.ordinal()] = 5;
        Constant.Dict.InformationType reportType = Constant.Dict.InformationType.Report;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType[reportType.ordinal()] = 6;
        // Same six mappings as the first table, plus Survey as 7; in the first table Survey is
        // never set and stays 0.
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$ = new int[Constant.Dict.InformationType.values().length];
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[gameType.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[gameBriefType.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[gameAllType.ordinal()] = 3;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[videoType.ordinal()] = 4;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[rankType.ordinal()] = 5;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[reportType.ordinal()] = 6;
        Constant.Dict.InformationType surveyType = Constant.Dict.InformationType.Survey;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$[surveyType.ordinal()] = 7;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$ = new int[Constant.Dict.InformationType.values().length];
        // Only Survey is set here, to 1; every other ordinal reads 0.
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$[surveyType.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$$ = new int[Constant.Dict.InformationType.values().length];
        // Report maps to 1 and Survey to 2, so looking up Survey's ordinal here yields 2, while
        // the second table yields 7 for the same constant.
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$$[reportType.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$Constant$Dict$InformationType$$$[surveyType.ordinal()] = 2;
    }
}
