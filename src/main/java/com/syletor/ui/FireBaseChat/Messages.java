/*
 * A message record whose values come only from the seven-argument constructor; MessageAdapter
 * reads it, comparing senderId with the current user's id to pick the sent or received layout and
 * showing createdAt as text.
 */
package com.syletor.ui.FireBaseChat;

/**
 * A chat message under chatRooms/messages/<groupId>/<messageId>.
 */
public class Messages {

    private String messageId;
    private String message;
    private String senderId;
    private String senderName;
    /**
     * createdAt is displayed exactly as stored, with no date parsing, so it must already be in
     * display form.
     */
    private String createdAt;
    private String messageType;
    private boolean sent;

    public Messages() {
    }

    public Messages(String messageId, String message, String senderId, String senderName, String createdAt, String messageType, boolean sent) {
        this.messageId = messageId;
        this.message = message;
        this.senderId = senderId;
        this.senderName = senderName;
        this.createdAt = createdAt;
        this.messageType = messageType;
        this.sent = sent;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMessageType() {
        return messageType;
    }

    public boolean isSent() {
        return sent;
    }
}
