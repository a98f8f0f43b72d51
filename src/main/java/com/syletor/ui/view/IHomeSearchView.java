/*
 * Adds to IView a handler that takes an Article list and a message, and a failure handler with no
 * parameters.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.Article;

import java.util.List;

public interface IHomeSearchView extends IView {

    void onArticleSuccess(List<Article> articleList, String msg);

    void onFail();

}
