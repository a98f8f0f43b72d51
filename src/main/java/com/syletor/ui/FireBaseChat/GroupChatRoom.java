/*
 * A plain bean for a chat room record, with a no-arg constructor and a getter and setter for each
 * field, so a bean mapper can fill it by property name.
 */
package com.syletor.ui.FireBaseChat;

/**
 * A video's chat room under chatRooms/groupChatRoom/<groupId>.
 */
public class GroupChatRoom {

    private String groupId;
    private String groupName;
    private String createdByName;
    private String createdById;
    /**
     * createdOn is kept as a String, so its format is whatever the writer stored; nothing here
     * parses it.
     */
    private String createdOn;

    public GroupChatRoom() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
