// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean), a service no registry serves.
package com.umeng.socialize.bean;

/**
 * The platforms a share can go to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
