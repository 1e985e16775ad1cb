package com.galvolia.user.mode;

/**
 * One row of the user's own message list: the same fields as a system notice. id opens the message detail.
 */
public class MessageInfoMode extends MessageMode {
}
