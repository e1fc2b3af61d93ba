/*
 * Helper's signals to its activity: request arrived, or screen done.
 */
package com.syletec.driver.wxapi;

/**
 * What WXEntryActivity is told by its helper: a request from WeChat came in, or the screen is done.
 */
public interface WXEntryCallback {

    void onRequest();

    void onDone();
}
