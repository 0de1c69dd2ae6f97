package com.qq.e.comm.plugin.listener;

/** Told the outcome of a stored report. */
public interface ResultListener {
}
