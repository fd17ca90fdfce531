package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class InstallActivateReminderConfigItem extends JsonParsable {
    public static class InstallActivateReminderConfig extends JsonParsable {
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public int noticeAppearTime;
        public int noticeContinueTime;
    }
}
