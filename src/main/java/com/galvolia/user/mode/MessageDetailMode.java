/*
 * Read-only holder of one message's title, content and release time: it has getters, but no
 * setters or constructor arguments.
 */
package com.galvolia.user.mode;

/**
 * Detail of one message, shown by MessageDetailActivity.
 */
public class MessageDetailMode {
    private String content;
    private String releaseTime;
    private String title;

    public String getContent() {
        return content;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getTitle() {
        return title;
    }
}
