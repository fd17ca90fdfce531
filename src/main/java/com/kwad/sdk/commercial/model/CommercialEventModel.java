/*
 * Adds event fields to the generic report body; its setters, including those for the inherited
 * status, errorCode and errorMsg, each return this object, so calls chain from create().
 */
package com.kwad.sdk.commercial.model;


/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CommercialEventModel extends ReportInfo {
    public String desc;
    public String icon;
    public int sortOrder;
    public int priority;
    public String message;
    public String type;
    public int stage;
    public int subStage;

    public static CommercialEventModel create() {
        return new CommercialEventModel();
    }

    /**
     * Writes the status field inherited from ReportInfo, which has no fluent setter for it.
     */
    public CommercialEventModel setStatus(int status) {
        this.status = status;
        return this;
    }

    public CommercialEventModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommercialEventModel setType(String type) {
        this.type = type;
        return this;
    }

    public CommercialEventModel setStage(int stage) {
        this.stage = stage;
        return this;
    }

    public CommercialEventModel setSubStage(int subStage) {
        this.subStage = subStage;
        return this;
    }

    /**
     * Overridden only to return CommercialEventModel instead of ReportInfo; the base class still
     * stores the code.
     */
    @Override
    public CommercialEventModel setErrorCode(int errorCode) {
        super.setErrorCode(errorCode);
        return this;
    }

    @Override
    public CommercialEventModel setErrorMsg(String errorMsg) {
        super.setErrorMsg(errorMsg);
        return this;
    }
}
