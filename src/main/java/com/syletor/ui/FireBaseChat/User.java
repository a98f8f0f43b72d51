/*
 * A chat profile bean: the six-argument constructor fills the profile fields, and id and the image
 * URL are set afterwards through their setters because no constructor takes them. MessageAdapter
 * compares this id with each message's senderId, so a user whose id was never set sees every
 * message as received.
 */
package com.syletor.ui.FireBaseChat;

import java.io.Serializable;

/**
 * The chat profile kept in the realtime database under chatRooms/userProfiles/<uid>. Firebase
 * reads and writes it through its no-arg constructor and bean properties.
 */
public class User implements Serializable {

    /**
     * Both constructors leave this null; setId must be called before the user is used to tell its
     * own messages apart.
     */
    private String id;
    private String firstName;
    private String lastName;
    private String emailId;
    private String city;
    private String gender;
    private String userProfileImageUrl;
    private boolean online;

    public User() {
    }

    public User(String firstName, String lastName, String emailId, String city, String gender, boolean online) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailId = emailId;
        this.city = city;
        this.gender = gender;
        this.online = online;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getUserProfileImageUrl() {
        return userProfileImageUrl;
    }

    public void setUserProfileImageUrl(String userProfileImageUrl) {
        this.userProfileImageUrl = userProfileImageUrl;
    }

    public boolean isOnline() {
        return online;
    }

}
