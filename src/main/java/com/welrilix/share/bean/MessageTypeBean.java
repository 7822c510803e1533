package com.welrilix.share.bean;

/**
 * Item of MessageTypeAdapter. No field is read.
 */
public class MessageTypeBean {
}
