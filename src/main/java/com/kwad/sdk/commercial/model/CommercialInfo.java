/*
 * Adds descriptive fields to the generic report body, with fluent setters for some of them; each
 * setter returns this object, so a chain begun with create() keeps the CommercialInfo type even
 * through the inherited error setters.
 */
package com.kwad.sdk.commercial.model;


/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CommercialInfo extends ReportInfo {
    public String name;
    public boolean enabled;
    public int adNum;
    public boolean valid;
    public String extra;
    public String adSource;
    public String primaryText;
    public String secondaryText;
    public String detailText;
    public String extraText;
    public String eventName;
    public boolean flag;
    public String type;
    public String subType;

    public static CommercialInfo create() {
        return new CommercialInfo();
    }

    public CommercialInfo setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public CommercialInfo setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public CommercialInfo setAdNum(int adNum) {
        this.adNum = adNum;
        return this;
    }

    /**
     * Sets the posId inherited from ReportInfo directly, whereas setAdTemplate would also
     * overwrite llsid and needs a template.
     */
    public CommercialInfo setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public CommercialInfo setType(String type) {
        this.type = type;
        return this;
    }

    public CommercialInfo setSubType(String subType) {
        this.subType = subType;
        return this;
    }

    /**
     * The covariant return type lets setErrorCode and setErrorMsg appear anywhere in a
     * CommercialInfo chain.
     */
    @Override
    public CommercialInfo setErrorCode(int errorCode) {
        super.setErrorCode(errorCode);
        return this;
    }

    @Override
    public CommercialInfo setErrorMsg(String errorMsg) {
        super.setErrorMsg(errorMsg);
        return this;
    }
}
