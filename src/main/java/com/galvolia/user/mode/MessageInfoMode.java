package com.galvolia.user.mode;

/**
 * One row of the user's own message list. id opens the message detail.
 */
public class MessageInfoMode {
    private String content;
    private String createTime;
    private String id;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
