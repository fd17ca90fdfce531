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
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        parseMonitorInfo((CrashMonitorDetail)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        return toMonitorInfoJson((CrashMonitorDetail)jsonmodel, jsonobject);
    }

    private static void parseMonitorInfo(CrashMonitorDetail crashmonitordetail, JSONObject jsonobject)
    {
        int i = 0;
        if (jsonobject == null)
            return;
        crashmonitordetail.entryList = new ArrayList();
        JSONArray jsonarray = jsonobject.optJSONArray(f4.a_2.a("", ""));
        if (jsonarray != null)
            for (i = 0; i < jsonarray.length(); i++)
                crashmonitordetail.entryList.add((String)jsonarray.opt(i));
        crashmonitordetail.excludeList = new ArrayList();
        jsonarray = jsonobject.optJSONArray(f4.a_2.a("", ""));
        if (jsonarray != null)
            for (i = 0; i < jsonarray.length(); i++)
                crashmonitordetail.excludeList.add((String)jsonarray.opt(i));
        crashmonitordetail.matchList = new ArrayList();
        jsonarray = jsonobject.optJSONArray(f4.a_2.a("", ""));
        if (jsonarray != null)
            for (i = 0; i < jsonarray.length(); i++)
                crashmonitordetail.matchList.add((String)jsonarray.opt(i));
        crashmonitordetail.partialMatchList = new ArrayList();
        jsonarray = jsonobject.optJSONArray(f4.a_2.a("", ""));
        if (jsonarray != null)
            for (i = 0; i < jsonarray.length(); i++)
                crashmonitordetail.partialMatchList.add((String)jsonarray.opt(i));
        crashmonitordetail.filterList = new ArrayList();
        jsonarray = jsonobject.optJSONArray(f4.a_2.a("", ""));
        if (jsonarray != null)
        {
            i = 0;
            while (i < jsonarray.length())
            {
                MonitorInfo monitorinfo = new MonitorInfo();
                monitorinfo.parseJson(jsonarray.optJSONObject(i));
                crashmonitordetail.filterList.add(monitorinfo);
                i++;
            }
        }
        crashmonitordetail.primaryLimit = jsonobject.optInt(f4.a_2.a("", ""), (new Integer(f4.a_2.a("", ""))).intValue());
        crashmonitordetail.secondaryLimit = jsonobject.optInt(f4.a_2.a("", ""), (new Integer(f4.a_2.a("", ""))).intValue());
        crashmonitordetail.ratio = jsonobject.optDouble(f4.a_2.a("", ""), (new Double(f4.a_2.a("", ""))).doubleValue());
        crashmonitordetail.option = jsonobject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject toMonitorInfoJson(CrashMonitorDetail crashmonitordetail, JSONObject jsonobject)
    {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.entryList);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.excludeList);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.matchList);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.partialMatchList);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.filterList);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.primaryLimit);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.secondaryLimit);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.ratio);
        if (crashmonitordetail.option != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), crashmonitordetail.option);
        return jsonobject;
    }
}
