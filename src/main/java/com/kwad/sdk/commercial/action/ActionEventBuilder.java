/*
 * Extends the generic report body with action fields; every setter returns this same builder, so a
 * chain started by create() keeps the ActionEventBuilder type throughout.
 */
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

/** The report of one action on an ad (show, play, download, install, store), built a field at a time. */
public class ActionEventBuilder extends ReportInfo {
    public int actionType;
    public int installFromUser;
    public int installChannel;
    public long duration;

    public static ActionEventBuilder create() {
        return new ActionEventBuilder();
    }

    public ActionEventBuilder setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public ActionEventBuilder setInstallFromUser(int installFromUser) {
        this.installFromUser = installFromUser;
        return this;
    }

    public ActionEventBuilder setInstallChannel(int installChannel) {
        this.installChannel = installChannel;
        return this;
    }

    public ActionEventBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Wraps the inherited setAdTemplate, which returns only a ReportInfo, so the chain keeps this
     * type; with a null template, posId and llsid stay as they were.
     */
    public ActionEventBuilder withAdTemplate(AdTemplate adTemplate) {
        setAdTemplate(adTemplate);
        return this;
    }

    /**
     * Narrows the inherited setter's return type so the error fields can be set in the middle of a
     * chain.
     */
    @Override
    public ActionEventBuilder setErrorCode(int errorCode) {
        super.setErrorCode(errorCode);
        return this;
    }

    @Override
    public ActionEventBuilder setErrorMsg(String errorMsg) {
        super.setErrorMsg(errorMsg);
        return this;
    }
}
