/*
 * Read-only holder of a notice's title, content, creation time and id, all strings;
 * MessageInfoMode extends it and adds nothing.
 */
package com.galvolia.user.mode;

/**
 * One system notice. id opens the message detail.
 */
public class MessageMode {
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
