/*
 * Collects the parts of one report through setters that each return this same request, so a caller
 * can chain create() and the setters in any order; any field left unset stays null or zero.
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.model.ReportInfo;

/** One commercial report: its category, the share of such reports to send, the ad, two tags and the body. */
public class ReportRequest {
    public String category;
    public double sampleRate;
    public ReportParams params;
    public String primaryTag;
    public String secondaryTag;
    public ReportInfo info;

    public static ReportRequest create() {
        return new ReportRequest();
    }

    public ReportRequest setCategory(String category) {
        this.category = category;
        return this;
    }

    public ReportRequest setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    /**
     * Keeps a reference to the given ReportParams object itself, so later changes to that object
     * show through in this request.
     */
    public ReportRequest setParams(ReportParams params) {
        this.params = params;
        return this;
    }

    /**
     * Replaces both tags at once; passing null for either one clears that tag.
     */
    public ReportRequest setTags(String primaryTag, String secondaryTag) {
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        return this;
    }

    public ReportRequest setInfo(ReportInfo info) {
        this.info = info;
        return this;
    }
}
