package com.tencent.turingfd.sdk.ams.au;

/** Stand-in for the risk-control SDK's result type; the plugin only passes it around. */
public class t {
}
