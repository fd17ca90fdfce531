package com.ss.android.socialbase.appdownloader.depend;

/** 宿主把安装包路径解析成可打开的 Uri 字符串。 */
public interface ResumeCallback extends com.ss.android.socialbase.appdownloader.callback.UriResolver {
}
