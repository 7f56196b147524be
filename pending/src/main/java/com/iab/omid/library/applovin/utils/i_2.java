/*
 * Adds and removes WebView message listeners. Adding goes straight to WebViewMessaging; removing
 * goes through a factory-made wrapper and works only when the message-listener flag reports
 * support.
 */
package com.iab.omid.library.applovin.utils;

import webinternal.FeatureFlags;
import webinternal.GlueHolder;

import android.webkit.WebView;

import java.util.Set;

import webcompat.MessageListener;
import webcompat.WebViewMessaging;

public class i_2
{
    public void a(WebView webView, String str) {
        int token = WebViewMessaging.initToken;
        if (FeatureFlags.messageListener.isSupported()) {
            GlueHolder.factory.createWebView(webView).removeWebMessageListener(str);
            return;
        }
        // Reached only when the feature check fails, so callers must be ready for this exception.
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
    
    public void a(WebView webView, String s, Set<String> set, MessageListener listener) {
        WebViewMessaging.addMessageListener(webView, s, set, listener);
    }
}
