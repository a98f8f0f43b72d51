/*
 * Adds two handlers to IView: one takes a GroupList list with a message, and the other takes a
 * UserGroupExamUpdate.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.GroupList;
import com.syletor.ui.model.UserGroupExamUpdate;

import java.util.List;

public interface ISelectGroupView extends IView{
    void onGroupListSuccess(List<GroupList> groupList, String message);
    void onUserGroupExamUpdate(UserGroupExamUpdate userGroupExamUpdate);

}
