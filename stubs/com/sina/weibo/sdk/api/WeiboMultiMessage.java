/* Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by any registry: a message to share. */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
}
