package app.telemetry;

import java.util.Map;
import java.util.Set;

import app.log.LoggerFactory;

/** Keeps only page events of the listed pages, or of a page opened from one of the referrers listed for it. */
public class AllowListEventFilter extends EventFilter {
    private final Set<String> pages;
    private final Map<String, ? extends Set<String>> referrers;

    public AllowListEventFilter(Set<String> pages, Map<String, ? extends Set<String>> referrers) {
        super(LoggerFactory.getLogger());
        this.pages = pages;
        this.referrers = referrers;
    }

    @Override
    public boolean accept(String uri, String referrer) {
        if (pages != null && pages.contains(uri)) {
            return true;
        }
        Set<String> from = referrers == null ? null : referrers.get(uri);
        return from != null && from.contains(referrer);
    }
}
