/*
 * Carries one ad request as text, int and long fields plus one raw JSON array. The adapters
 * JsonParsable finds for this class fill and write them. Calling parseJson with null JSON leaves
 * every field at its default.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import org.json.JSONArray;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdRequestModel extends JsonParsable {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public int firstNumber;
    public int secondNumber;
    public String ninthText;
    public String tenthText;
    public int thirdNumber;
    public int fourthNumber;
    public int fifthNumber;
    public int sixthNumber;
    public String eleventhText;
    public String twelfthText;
    public String thirteenthText;
    public int seventhNumber;
    public String fourteenthText;
    public String fifteenthText;
    public String sixteenthText;
    public String seventeenthText;
    /**
     * Kept as a raw org.json array, not a list of models, so its entries get no typed fields. It
     * stays null until set.
     */
    public JSONArray externalAdList;
    public String eighteenthText;
    public int eighthNumber;
    public String nineteenthText;
    public String twentiethText;
    public String twentyFirstText;
    public long longValue;
    public String twentySecondText;
    public String twentyThirdText;
}
