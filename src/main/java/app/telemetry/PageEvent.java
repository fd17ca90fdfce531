/*
 * A page-view event that adds the page URI, the previous page's URI and an auto-tracked flag to
 * the base event. It writes these fields to an upload JSON, a database row and a stored JSON form,
 * and reads them back from a cursor or from JSON. Each writer calls flushPending before writing
 * the referrer when the event is auto-tracked and has no referrer. getColumns, writeValues and
 * readCursor must agree on column order after the base columns.
 */
package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面事件
 */
public class PageEvent extends Event {

	public String referrer; // 当前页面的上一个页面
	/**
	 * Stored as 1 or 0 in the database, and written to the upload JSON only when true.
	 */
	public boolean autoTrack;
	public String pageUri; //当前页面uri

	public PageEvent(String pageUri, JSONObject properties) {
		this.pageUri = pageUri;
		this.properties = properties;
	}

	public PageEvent(String pageUri) {
		this.pageUri = pageUri;
	}

	public PageEvent(String pageUri, boolean autoTrack) {
		this.pageUri = pageUri;
		this.autoTrack = autoTrack;
	}

	public PageEvent() {

	}

	/**
	 * pageIndex is fixed at 0 here; the next constructor takes it from the caller.
	 */
	public PageEvent(String n, String pageUri, boolean autoTrack, String referrer) {
		eventName = n;
		this.pageUri = pageUri;
		this.autoTrack = autoTrack;
		this.referrer = referrer;
		this.pageIndex = 0;
	}

	public PageEvent(String n, String pageUri, boolean autoTrack, String referrer, int pageIndex) {
		eventName = n;
		this.pageUri = pageUri;
		this.autoTrack = autoTrack;
		this.referrer = referrer;
		this.pageIndex = pageIndex;
	}

	@Override
	public JSONObject buildUploadJson() throws JSONException {
		JSONObject object = new JSONObject();
		object.put(f4.a_2.a("", ""), timestamp);
		object.put(f4.a_2.a("", ""), eventIndex);
		object.put(f4.a_2.a("", ""), sessionId);
		// userId is sent only when positive, while an empty userKey is sent as an explicit JSON
		// null instead of being left out.
		if (userId > 0L) {
			object.put(f4.a_2.a("", ""), userId);
		}
		object.put(f4.a_2.a("", ""), TextUtils.isEmpty(userKey) ? JSONObject.NULL : userKey);
		if (!TextUtils.isEmpty(serverId)) {
			object.put(f4.a_2.a("", ""), serverId);
		}
		if (!TextUtils.isEmpty(experimentVersion)) {
			object.put(f4.a_2.a("", ""), experimentVersion);
		}
		object.put(f4.a_2.a("", ""), pageUri);
		if (autoTrack) {
			object.put(f4.a_2.a("", ""), 1);
		}
		// flushPending runs before appendReferrer adds the referrer field.
		if (autoTrack && referrer == null) {
			flushPending();
		}
		appendReferrer(object, referrer);
		// 仅在不是默认网络类型时写入
		if (networkType != NetworkUtils.NetworkType.DEFAULT.value) {
			object.put(f4.a_2.a("", ""), networkType);
		}
		object.put(f4.a_2.a("", ""), dateTime);
		if (!TextUtils.isEmpty(userType)) {
			object.put(f4.a_2.a("", ""), userType);
		}
		return object;
	}

	/**
	 * 从数据库cursor中读取
	 * @return 新的offset
	 */
	@Override
	public int readCursor(@NonNull Cursor cursor) {
		super.readCursor(cursor);
		// Indexes 14 to 16 come right after the base columns, so this relies on the base class
		// reading indexes 0 to 13; 17 is the first index past this event's fields.
		pageUri = cursor.getString(14);
		referrer = cursor.getString(15);
		// Any stored value other than 1 reads as false, matching the 1/0 written by writeValues.
		autoTrack = cursor.getInt(16) == 1;
		return 17;
	}

	/**
	 * 从json中读取
	 * @param jsonObject json
	 */
	@Override
	public Event readJson(@NonNull JSONObject jsonObject) {
		super.readJson(jsonObject);
		// Missing keys give a null URI, a null referrer and a false flag.
		pageUri = jsonObject.optString(f4.a_2.a("", ""), null);
		referrer = jsonObject.optString(f4.a_2.a("", ""), null);
		autoTrack = jsonObject.optBoolean(f4.a_2.a("", ""), false);
		return this;
	}

	public void flushPending() throws JSONException {
		
	}
	
	@Override
	public List<String> getColumns() {
		List<String> baseColumns = super.getColumns();
		// The base list is copied first so that adding this event's columns leaves it unchanged.
		List<String> columnList = new ArrayList<>(baseColumns.size());
		columnList.addAll(baseColumns);
		columnList.addAll(Arrays.asList(f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", ""),
				f4.a_2.a("", ""), f4.a_2.a("", ""), f4.a_2.a("", "")));
		return columnList;
	}

	@Override
	public void writeValues(@NonNull ContentValues values) {
		super.writeValues(values);
		values.put(f4.a_2.a("", ""), pageUri);
		if(autoTrack && referrer == null) {
			try {
				// A failure here is logged and swallowed so the row is still written, whereas the
				// JSON writers let JSONException propagate.
				flushPending();
			} catch (Throwable e) {
				getLogger().log(4, tags, f4.a_2.a("", ""), e);
			}
		}
		values.put(f4.a_2.a("", ""), referrer);
		values.put(f4.a_2.a("", ""), Integer.valueOf(autoTrack ? 1 : 0));
	}

	/**
	 * 写到json中
	 * @param object json
	 * @throws JSONException json异常
	 */
	@Override
	public void writeJson(@NonNull JSONObject object) throws JSONException {
		super.writeJson(object);
		object.put(f4.a_2.a("", ""), pageUri);
		if(autoTrack && referrer == null) {
			flushPending();
		}
		object.put(f4.a_2.a("", ""), referrer);
		// Written here as a JSON boolean, which readJson reads with optBoolean, while
		// buildUploadJson sends 1 and leaves out false.
		object.put(f4.a_2.a("", ""), autoTrack);
	}

	@Override
	public String getReferrer() {
		return referrer;
	}

	@Override
	public String getPageUri() {
		return pageUri;
	}

	/**
	 * 数据库表名
	 */
	@NonNull
	@Override
	public String getEventType() {
		return f4.a_2.a("", "");
	}

}
