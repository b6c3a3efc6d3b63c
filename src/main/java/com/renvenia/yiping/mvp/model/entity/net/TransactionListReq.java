/*
 * Adds no fields of its own, only those inherited from FilterPageReq.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import com.renvenia.yiping.mvp.model.entity.net.base.FilterPageReq;

public class TransactionListReq extends FilterPageReq {
}
