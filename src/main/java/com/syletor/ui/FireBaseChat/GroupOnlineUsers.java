/*
 * Holds one member row for display; it has getters only, so in this code the fields are set only
 * through the four-argument constructor.
 */
package com.syletor.ui.FireBaseChat;

/**
 * A member of a chat room with its online state (membersListWithOnlineStatus/<userId>).
 */
public class GroupOnlineUsers {

    private String userId;
    private String userName;
    private String userProfileImageUrl;
    private boolean online;

    /**
     * Leaves every string null and online false.
     */
    public GroupOnlineUsers() {
    }

    public GroupOnlineUsers(String userId, String userName, String userProfileImageUrl, boolean online) {
        this.userId = userId;
        this.userName = userName;
        this.userProfileImageUrl = userProfileImageUrl;
        this.online = online;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfileImageUrl() {
        return userProfileImageUrl;
    }

    public boolean isOnline() {
        return online;
    }
}
