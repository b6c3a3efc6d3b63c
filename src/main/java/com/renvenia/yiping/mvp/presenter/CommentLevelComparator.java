/*
 * Orders comment wrappers by level: it casts both arguments to CommentWrap and returns b_2.g
 * applied to a's level, then b's level.
 */
package com.renvenia.yiping.mvp.presenter;

import am.b_2;

import com.renvenia.yiping.mvp.model.entity.view.CommentWrap;

import java.util.Comparator;

public final class CommentLevelComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
       CommentWrap it = (CommentWrap)a;
       Integer levelA = it.getLevel();
       it = (CommentWrap)b;
      return b_2.g(levelA,it.getLevel());
      }
  }
