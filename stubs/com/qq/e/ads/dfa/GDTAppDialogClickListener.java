package com.qq.e.ads.dfa;

/** Stand-in for the host shell's GDTAppDialogClickListener; the plugin only passes it around. */
public interface GDTAppDialogClickListener {
}
