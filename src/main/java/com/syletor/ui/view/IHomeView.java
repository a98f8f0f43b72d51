/*
 * Adds five methods to IView. Two deliver Article lists with a ConfigData, one delivers GroupList
 * entries and one signals a failure with no arguments. checkNewUpdate passes version codes and
 * update details.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.Article;
import com.syletor.ui.model.ConfigData;
import com.syletor.ui.model.GroupList;

import java.util.List;

public interface IHomeView extends IView {

    void onArticleSuccess(List<Article> articleList, ConfigData configData, String prefrence);

    void onGroupListSuccess(List<GroupList> groupList);

    void onDateDataSuccess(List<Article> articles, ConfigData configData);

    void onLoadFailed();

    /**
     * This has nine parameters, while IDiscussView.checkNewUpdate has eight, so a class that
     * implements both interfaces needs two separate overloads. The last parameter is a boxed
     * Integer and may be null, unlike the three int codes.
     */
    void checkNewUpdate(int versionCode, int minVersionCode, int forceVersionCode, String apkURL, ConfigData configData, String title, int updateType, String description, Integer popUp);
}
