/*
 * Deletes media files for a FragmentActivity, choosing the method by API level. On API 30 and
 * above, each path is turned into a MediaStore content Uri by getMediaUri, and the batch goes to
 * requestMediaDelete. That method asks the system for user consent through the launcher registered
 * in the constructor, and the callback then fires from the launcher result. Below 30, files are
 * deleted directly with java.io.File, and the callback fires at once if deleteLocalFiles reports
 * success. Every delete method overwrites the shared callback field, so a consent result is
 * reported to whichever callback was set last.
 */
package com.dorlarex.libui.utils;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import builders.KeyBuilder;
import keys.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class DeleteUtilsR {

    public interface DeleteCallback{
        void onDeleted();
    }
    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this object has
     * to be created early, for example during onCreate.
     */
    public DeleteUtilsR(FragmentActivity fragmentActivity){
        this.activity = fragmentActivity;
        registerResultLauncher();
    }
    /**
     * Each delete method sets this before doing any work, and the launcher result reads it later.
     */
    public DeleteCallback callback;

    public FragmentActivity activity;

    public ActivityResultLauncher<IntentSenderRequest> resultLauncher;

    @SuppressLint("Range")
    public final Uri getMediaUri(Context context, String filePath, String fileType) {
        File file = new File(filePath);
        String path = file.getAbsolutePath();
        Uri baseUri = null;
        Uri queryUri = null;
        // fileType is compared against three decoded names for audio, images and video; each
        // branch sets both the collection to query and the prefix for the returned Uri.
        if (fileType.equals(StringDecoder.decode("", ""))) {
            baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            queryUri = Uri.parse(StringDecoder.decode("", ""));
        } else if (fileType.equals(StringDecoder.decode("", ""))) {
            baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            queryUri = Uri.parse(StringDecoder.decode("", ""));
        } else if (fileType.equals(StringDecoder.decode("", ""))) {
            baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            queryUri = Uri.parse(StringDecoder.decode("", ""));
        }
        String[] columns = new String[]{StringDecoder.decode("", "")};
        String selection = StringDecoder.decode("", "");
        String[] selectionArgs = new String[]{path};
        Cursor cursor = context.getContentResolver().query(baseUri, columns,
                selection, selectionArgs, null);
        // Only the first matching row is used; for example, id 42 yields queryUri with the segment
        // 42 appended.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
            Uri uri = Uri.withAppendedPath(queryUri, KeyBuilder.newBuilder("").append(id).toString());
            cursor.close();
            return uri;
        }
        //媒体库中未找到，文件存在则插入媒体库
        if (file.exists()) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), path);

            return context.getContentResolver().insert(baseUri, values);
        }
        return null;
    }

    /**
     * Every path is tried in turn. The result becomes false only if an exception is thrown for
     * some path; delete() returning false leaves it true.
     */
    public final boolean deleteLocalFiles(ArrayList<String> filePaths) {
        boolean deleted = true;
        for (int i = 0; i < filePaths.size(); i++) {
            try {
                File file = new File(filePaths.get(i));
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.getMessage();
                deleted = false;
            }
        }
        return deleted;
    }

    public void deleteFile(String filePath, DeleteCallback callback){
        this.callback = callback;
        // Arrays.asList keeps a null from getMediaUri as a list element, and requestMediaDelete
        // strips it later.
        ArrayList<Uri> list = new ArrayList<>(
                Arrays.asList(getMediaUri(activity, filePath,StringDecoder.decode("", "")))
        );
        if (Build.VERSION.SDK_INT >=30) {
            requestMediaDelete(list);
        } else {
            // Below 30 the file is deleted directly, and the callback runs before this method
            // returns, only on success.
            if (deleteLocalFiles(new ArrayList<>(Arrays.asList(filePath)))) {
                callback.onDeleted();
            }
        }
    }
    /**
     * 删除文件
     */
    public void deleteFiles(ArrayList<String> filePaths, DeleteCallback callback) {
        this.callback = callback;
        ArrayList<Uri> list = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            Uri uri = getMediaUri(activity, filePaths.get(i), StringDecoder.decode("", ""));
            list.add(uri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(list);
        } else {
            if (deleteLocalFiles(filePaths)) {
               callback.onDeleted();
            }
        }
    }

    /**
     * Follows the same steps as deleteFile, passing getMediaUri its own decoded type name.
     */
    public void removeFile(String filePath, DeleteCallback callback){
        this.callback = callback;
        ArrayList<Uri> list = new ArrayList<>(
                Arrays.asList(getMediaUri(activity, filePath,StringDecoder.decode("", "")))
        );
        if (Build.VERSION.SDK_INT >=30) {
            requestMediaDelete(list);
        } else {
            if (deleteLocalFiles(new ArrayList<>(Arrays.asList(filePath)))) {
                callback.onDeleted();
            }
        }
    }

    /**
     * 批量删除文件
     */
    public void deleteNonEmptyFiles(ArrayList<String> filePaths, DeleteCallback callback) {
        // An empty list returns before the callback is stored, so nothing is deleted and the
        // callback is never called.
        if (filePaths.size() == 0) {
            return;
        }
        this.callback = callback;
        ArrayList<Uri> list = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            Uri uri = getMediaUri(activity, filePaths.get(i), StringDecoder.decode("", ""));
            list.add(uri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(list);
        } else {
            if (deleteLocalFiles(filePaths)) {
                callback.onDeleted();
            }
        }
    }

    public void eraseFile(String filePath, DeleteCallback callback){
        this.callback = callback;
        ArrayList<Uri> list = new ArrayList<>(
                Arrays.asList(getMediaUri(activity, filePath,StringDecoder.decode("", "")))
        );
        if (Build.VERSION.SDK_INT >=30) {
            requestMediaDelete(list);
        } else {
            if (deleteLocalFiles(new ArrayList<>(Arrays.asList(filePath)))) {
                callback.onDeleted();
            }
        }
    }

    /**
     * 批量删除文件
     */
    public void removeNonEmptyFiles(ArrayList<String> filePaths, DeleteCallback callback) {
        if (filePaths.size() == 0) {
            return;
        }
        this.callback = callback;
        ArrayList<Uri> list = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            Uri uri = getMediaUri(activity, filePaths.get(i), StringDecoder.decode("", ""));
            list.add(uri);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(list);
        } else {
            if (deleteLocalFiles(filePaths)) {
                callback.onDeleted();
            }
        }
    }

    public final void requestMediaDelete(ArrayList<Uri> listUri) {
        ContentResolver resolver = activity.getApplicationContext().getContentResolver();
        PendingIntent pendingIntent = null;
        listUri.removeAll(Collections.singleton(null));   //既不在媒体库中也不在磁盘上的路径没有 Uri
        // With no Uri left, no request is made and the callback will not fire; createDeleteRequest
        // exists only from API 30, hence the version check here.
        if (Build.VERSION.SDK_INT >= 30 && !listUri.isEmpty()) {
            pendingIntent = MediaStore.createDeleteRequest(resolver, listUri);
        }
        if (pendingIntent != null) {
            System.out.println(StringDecoder.decode("", ""));
            // The system shows a consent dialog, and deletion happens only if the user confirms;
            // the outcome arrives in the callback registered below.
            resultLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
        }
    }

    public final void registerResultLauncher() {
        // The raw callback receives an Object, which is cast to ActivityResult because
        // StartIntentSenderForResult produces one.
        resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                //这里发起删除后可获得成功还是失败的回调, 也可以在resultCode = -1也就是 Activity.RESULT_OK 时执行自己的逻辑
                if (((ActivityResult) result).getResultCode() == -1) {
                    // Only a success result code reaches onDeleted; a cancelled dialog produces no
                    // call at all.
                    callback.onDeleted();
                }
            }
        });
    }


}
