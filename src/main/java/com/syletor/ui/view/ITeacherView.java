/*
 * Adds to IView a handler that takes an Article list, a next-page string and a message, and a
 * failure handler with no arguments.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.Article;

import java.util.List;

public interface ITeacherView extends IView {

    void onArticleSuccess(List<Article> articleList, String nextPage, String msg);

    void onLoadFailed();
}
