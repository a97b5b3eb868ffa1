/*
 * Resolves the Uri in a gallery result Intent to a file path string, and returns null whenever it
 * cannot. Both public methods read data.getData() and differ only in how many Uri shapes they
 * recognise. Most paths end in getImagePath, which reads the DATA column of the first row that the
 * ContentResolver returns.
 */
package cn.altavio.www.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the Uri that the gallery returns into a file path.
 */
public class ImgUtil {

    /**
     * 4.4及以上系统：相册返回的Uri可能是document、content或file形式
     */
    public static String handleImageOnKitKat(Context context, Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        // Document Uris are matched by authority; a document Uri from any other authority leaves
        // the result null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 解析出数字格式的id
                String id = docId.split(":")[1];
                // For example, docId "image:42" gives id "42" and the selection "_id=42" against
                // the external images table.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A docId that is not a number makes Long.valueOf throw; the catch turns that
                    // into a null path.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(context, contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getImagePath(context, uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File Uris already carry the path, so no query is made.
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * 4.4以下系统：相册返回的是真实的Uri
     */
    public static String handleImageBeforeKitKat(Context context, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        return getImagePath(context, uri, null);
    }

    private static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        // A null projection asks for all columns. If DATA is missing, getColumnIndex returns -1
        // and path stays null.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            // Whenever a cursor was returned, it is closed after the value is read.
            cursor.close();
        }
        return path;
    }
}
