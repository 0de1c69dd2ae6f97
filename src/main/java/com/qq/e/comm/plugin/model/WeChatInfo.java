package com.qq.e.comm.plugin.model;

/** What is known of the WeChat app on the device; WeChatHelper turns it into JSON. */
public class WeChatInfo {
}
