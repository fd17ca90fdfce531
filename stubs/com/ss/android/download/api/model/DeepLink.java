// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.model;

/** An ad's deep link: the app URL, the web fallback and the link's name. */
public class DeepLink {
    private final String openUrl;
    private final String webUrl;
    private final String webTitle;
    private long id;
    private String packageName;

    public DeepLink(String openUrl, String webUrl, String webTitle) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
        this.webTitle = webTitle;
    }

    public String getOpenUrl() { return openUrl; }
    public String getWebUrl() { return webUrl; }
    public String getWebTitle() { return webTitle; }
    public void setId(long id) { this.id = id; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
}
