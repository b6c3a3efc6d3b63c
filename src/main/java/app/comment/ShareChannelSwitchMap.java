/*
 * Holds six lookup tables that turn a WechatShareUtils.ShareChannel constant into a small int, so
 * code can branch on the channel with a switch over that int. Each table is indexed by the
 * constant's ordinal and sized to the enum's constant count, and the static block fills all six
 * the same way: Session gives 1, TimeLine gives 2, and every other constant keeps the default 0 of
 * a new int array, which lands in a switch's default branch.
 */
package app.comment;

import com.renvenia.yiping.app.utils.WechatShareUtils;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class ShareChannelSwitchMap {
    // The first table is sized here at declaration. The other five are final but left unassigned,
    // so the static block must create each of them exactly once, before anything reads it.
    public static final int[] $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel = new int[WechatShareUtils.ShareChannel.values().length];
    public static final int[] $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$;
    public static final int[] $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$;
    public static final int[] $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$;
    public static final int[] $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$;
    public static final int[] $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$$;

    static {
        // Both constants are read once and reused, so the six tables are indexed the same way.
        WechatShareUtils.ShareChannel sessionChannel = WechatShareUtils.ShareChannel.Session;
        // Indexing by ordinal ties each slot to the enum's declaration order. If Session has
        // ordinal 0, slot 0 holds 1.
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel[sessionChannel.ordinal()] = 1;
        WechatShareUtils.ShareChannel timeLineChannel = WechatShareUtils.ShareChannel.TimeLine;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel[timeLineChannel.ordinal()] = 2;
        // Each later table gets a fresh array of the same length. The same two assignments follow,
        // so every table gives identical results for any channel.
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$ = new int[WechatShareUtils.ShareChannel.values().length];
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$[sessionChannel.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$[timeLineChannel.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$ = new int[WechatShareUtils.ShareChannel.values().length];
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$[sessionChannel.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$[timeLineChannel.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$ = new int[WechatShareUtils.ShareChannel.values().length];
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$[sessionChannel.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$[timeLineChannel.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$ = new int[WechatShareUtils.ShareChannel.values().length];
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$[sessionChannel.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$[timeLineChannel.ordinal()] = 2;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$$ = new int[WechatShareUtils.ShareChannel.values().length];
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$$[sessionChannel.ordinal()] = 1;
        $SwitchMap$com$renvenia$yiping$app$utils$WechatShareUtils$ShareChannel$$$$$[timeLineChannel.ordinal()] = 2;
    }
}
