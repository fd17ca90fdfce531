/*
 * Converts a CrashMonitorDetail to and from a JSONObject holding four string lists, a list of
 * nested MonitorInfo entries, two integer limits, a ratio and an option value. parseJson and
 * toJson cast the model and delegate to private static helpers. Parsing rebuilds all five lists.
 * Each nested entry is filled by its own MonitorInfo.parseJson, so this parser handles only the
 * outer structure and the scalar fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorDetail;
import com.kwad.sdk.crash.online.monitor.model.MonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorInfoJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseMonitorInfo((CrashMonitorDetail)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toMonitorInfoJson((CrashMonitorDetail)jsonModel, jsonObject);
    }

    private static void parseMonitorInfo(CrashMonitorDetail crashMonitorDetail, JSONObject jsonObject)
    {
        int i = 0;
        if (jsonObject == null)
            return;
        // A new list is assigned before reading, so an absent or non-array key leaves an empty
        // list rather than null, and any earlier contents are discarded.
        crashMonitorDetail.entryList = new ArrayList();
        JSONArray jsonArray = jsonObject.optJSONArray(f4.a_2.a("", ""));
        if (jsonArray != null)
            for (i = 0; i < jsonArray.length(); i++)
                crashMonitorDetail.entryList.add((String)jsonArray.opt(i));
        crashMonitorDetail.excludeList = new ArrayList();
        jsonArray = jsonObject.optJSONArray(f4.a_2.a("", ""));
        if (jsonArray != null)
            for (i = 0; i < jsonArray.length(); i++)
                crashMonitorDetail.excludeList.add((String)jsonArray.opt(i));
        crashMonitorDetail.matchList = new ArrayList();
        jsonArray = jsonObject.optJSONArray(f4.a_2.a("", ""));
        if (jsonArray != null)
            for (i = 0; i < jsonArray.length(); i++)
                crashMonitorDetail.matchList.add((String)jsonArray.opt(i));
        crashMonitorDetail.partialMatchList = new ArrayList();
        jsonArray = jsonObject.optJSONArray(f4.a_2.a("", ""));
        if (jsonArray != null)
            for (i = 0; i < jsonArray.length(); i++)
                crashMonitorDetail.partialMatchList.add((String)jsonArray.opt(i));
        crashMonitorDetail.filterList = new ArrayList();
        jsonArray = jsonObject.optJSONArray(f4.a_2.a("", ""));
        if (jsonArray != null)
        {
            i = 0;
            while (i < jsonArray.length())
            {
                // One new MonitorInfo is created per array element, filled from optJSONObject(i)
                // and appended, which keeps the array order.
                MonitorInfo monitorinfo = new MonitorInfo();
                monitorinfo.parseJson(jsonArray.optJSONObject(i));
                crashMonitorDetail.filterList.add(monitorinfo);
                i++;
            }
        }
        // The fallback used when a limit or the ratio is missing is parsed at run time from a
        // string with the Integer and Double constructors. Those constructors throw
        // NumberFormatException if the string is not numeric.
        crashMonitorDetail.primaryLimit = jsonObject.optInt(f4.a_2.a("", ""), (new Integer(f4.a_2.a("", ""))).intValue());
        crashMonitorDetail.secondaryLimit = jsonObject.optInt(f4.a_2.a("", ""), (new Integer(f4.a_2.a("", ""))).intValue());
        crashMonitorDetail.ratio = jsonObject.optDouble(f4.a_2.a("", ""), (new Double(f4.a_2.a("", ""))).doubleValue());
        crashMonitorDetail.option = jsonObject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject toMonitorInfoJson(CrashMonitorDetail crashMonitorDetail, JSONObject jsonObject)
    {
        if (jsonObject == null)
            jsonObject = new JSONObject();
        // Everything except option is written unconditionally, so a list that is empty after
        // parsing still appears as a key and a stored limit is never swapped for the fallback on
        // the next read. option is skipped when it is 0, its optInt default, so an absent key
        // stays absent.
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.entryList);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.excludeList);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.matchList);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.partialMatchList);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.filterList);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.primaryLimit);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.secondaryLimit);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.ratio);
        if (crashMonitorDetail.option != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), crashMonitorDetail.option);
        return jsonObject;
    }
}
