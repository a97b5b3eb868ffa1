/*
 * Appends text lines to one fixed log file in an altavio folder at the external storage root, and
 * removes that folder. Saving creates the folder when needed and opens the file in append mode, so
 * separate calls accumulate; after clear, the next save recreates both folder and file.
 */
package cn.altavio.www.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes and deletes error logs in the altavio folder under the external storage root. Both
 * methods do nothing when external storage is not mounted.
 */
public class Uit {
    Context context;
    public  Uit(Context context){
        this.context=context;
    }


    /**  删除错误日志 */
    public void clear() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String PATH = Environment.getExternalStorageDirectory() + "/altavio/";
            File dir = new File(PATH);
            if(dir.exists()){
                // 目录非空时无法直接删除,先删除其中的文件
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Only direct entries are removed; a non-empty subfolder fails its delete,
                        // the folder's own delete below then returns false, and both results are
                        // ignored.
                        file.delete();
                    }
                }
                dir.delete();
            }
        }
    }
	/** 保存错误信息到文件中
     * @return  返回文件名称,写入失败时返回null */
    public String saveCrashInfo2File(String  ex) {
        StringBuffer sb = new StringBuffer();
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        String fileName ="demo-aa.txt";
        try {
            // 如果外存储卡存在,将文件写入到外存
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            final String PATH =Environment.getExternalStorageDirectory() + "/altavio/";
            File dir = new File(PATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Append mode adds to an existing file; the text gets a trailing newline and is
            // encoded with the platform default charset.
            FileOutputStream fos = new FileOutputStream(PATH + fileName, true);
            fos.write((ex+"\n").getBytes());
            fos.close();
            }
            // Reached also when storage is not mounted and nothing was written; null comes back
            // only when an exception is thrown, such as the stream failing to open.
            return fileName;
        } catch (Exception e) {
        }
        return null;
    }
}
