package com.renvenia.yiping.mvp.ui.activity.information;

import com.google.gson.reflect.TypeToken;
import com.renvenia.yiping.mvp.model.entity.net.RankBodyItemResp;

import java.util.ArrayList;

//榜单内容列表的 Gson 解析类型
public final class RankBodyListType extends TypeToken<ArrayList<RankBodyItemResp>> {

}
