package com.qq.e.comm.plugin.model;

/** The ads a fetch returns; the handlers pass it on. */
public class AdData {
}
