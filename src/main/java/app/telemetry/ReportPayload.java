/*
 * Holds device, session and report fields and converts them to and from a JSONObject, one key per
 * field. toJson writes all eighteen fields; fillFrom reads the same eighteen back. The same key
 * must serve a field in both methods, or a round trip loses that field.
 */
package app.telemetry;

import lombok.SneakyThrows;

import org.json.JSONObject;

/**
 * JSON 报告载荷 (Report Payload)。 特点： - 使用 JSONObject 进行数据交换 - 纯数据载体，不包含业务逻辑 - 支持序列化和反序列化
 */
public final class ReportPayload extends JsonEntity {

    /**
     * On Android, JSONObject.put with a null value removes the key, so null string fields are left
     * out of toJson's output and read back as null.
     */
    public @q9.e_2 String deviceId;
    public @q9.e_2 String userId;
    public @q9.e_2 String appName;
    public @q9.e_2 String sessionId;
    public @q9.e_2 String reportKey;
    public @q9.e_2 String osVersion;
    public @q9.e_2 String deviceModel;
    public @q9.e_2 String manufacturer;
    public @q9.e_2 String network;
    public @q9.e_2 String carrier;
    public @q9.e_2 String timezone;
    public @q9.e_2 String locale;
    public @q9.e_2 String region;
    /**
     * Written with put(long) and read with optLong, so a missing key gives 0.
     */
    public long timestamp;
    public int retryCount;
    public @q9.e_2 String platform;
  public @q9.e_2 String referrer;
  public boolean enabled;

  // ============================================================
  // JsonEntity 实现
  // ============================================================

  /**
   * 转换为 JSON 对象
   *
   * @return JSONObject
   */
  @Override
  @SneakyThrows
  public @q9.d_2 JSONObject toJson() {

      JSONObject json = new JSONObject();
      json.put(Strings.StringDecoder.decode("", ""), deviceId);
      json.put(Strings.StringDecoder.decode("", ""), deviceModel);
      json.put(Strings.StringDecoder.decode("", ""), userId);
      json.put(Strings.StringDecoder.decode("", ""), osVersion);
      json.put(Strings.StringDecoder.decode("", ""), platform);
      json.put(Strings.StringDecoder.decode("", ""), locale);
      json.put(Strings.StringDecoder.decode("", ""), timezone);
      json.put(Strings.StringDecoder.decode("", ""), manufacturer);
      json.put(Strings.StringDecoder.decode("", ""), carrier);
      json.put(Strings.StringDecoder.decode("", ""), sessionId);
      json.put(Strings.StringDecoder.decode("", ""), appName);
      json.put(Strings.StringDecoder.decode("", ""), reportKey);
      json.put(Strings.StringDecoder.decode("", ""), network);
      json.put(Strings.StringDecoder.decode("", ""), enabled);
      json.put(Strings.StringDecoder.decode("", ""), retryCount);
      json.put(Strings.StringDecoder.decode("", ""), timestamp);
      json.put(Strings.StringDecoder.decode("", ""), region);
      json.put(Strings.StringDecoder.decode("", ""), referrer);
      return json;

  }

  /**
   * 从 JSON 对象填充数据
   *
   * @param json JSON 对象
   */
  @Override
  public void fillFrom(@q9.e_2 JSONObject json) {
    // A null object leaves every field as it was; any other object overwrites all fields, even
    // those whose keys are missing.
    if (json == null) {
      return;
    }

      // optString with a null fallback keeps the null-means-absent rule that toJson's null removal
      // produces.
      deviceId = json.optString(Strings.StringDecoder.decode("", ""), null);
      deviceModel = json.optString(Strings.StringDecoder.decode("", ""), null);
      userId = json.optString(Strings.StringDecoder.decode("", ""), null);
      osVersion = json.optString(Strings.StringDecoder.decode("", ""), null);
      platform = json.optString(Strings.StringDecoder.decode("", ""), null);
      locale = json.optString(Strings.StringDecoder.decode("", ""), null);
      timezone = json.optString(Strings.StringDecoder.decode("", ""), null);

      manufacturer = json.optString(Strings.StringDecoder.decode("", ""), null);
      carrier = json.optString(Strings.StringDecoder.decode("", ""), null);
      sessionId = json.optString(Strings.StringDecoder.decode("", ""), null);

      appName = json.optString(Strings.StringDecoder.decode("", ""), null);
      reportKey = json.optString(Strings.StringDecoder.decode("", ""), null);
      // Missing keys give false, 0 and 0 here; org.json also turns numeric or "true"/"false"
      // strings into these types.
      enabled = json.optBoolean(Strings.StringDecoder.decode("", ""));
      retryCount = json.optInt(Strings.StringDecoder.decode("", ""));
      timestamp = json.optLong(Strings.StringDecoder.decode("", ""));
      network = json.optString(Strings.StringDecoder.decode("", ""), null);
      region = json.optString(Strings.StringDecoder.decode("", ""), null);
      referrer = json.optString(Strings.StringDecoder.decode("", ""), null);

  }
}
