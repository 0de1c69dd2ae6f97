package com.qq.e.comm.plugin.net.http;

/** An ad server's answer to a fetch. */
public class HttpResponse {
}
