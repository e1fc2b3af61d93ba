/*
 * Returns a new WXEntryHelper on every call, so no two screens share one.
 */
package com.syletec.driver.wxapi;

/**
 * The WeChat entry service: gives each WXEntryActivity a helper of its own.
 */
public class WXEntryService {

    public WXEntryHelper newHelper() {
        return new WXEntryHelper();
    }
}
