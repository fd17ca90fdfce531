/*
 * Plain holder for a source tag and the X and Y of a touch point.
 */
package com.kwad.sdk.commercial.model;

public class PositionInfo {

    public String sourceTag = KeyHolder.StringDecoder.decode("", "");

    public double touchX;
    public double touchY;

}
