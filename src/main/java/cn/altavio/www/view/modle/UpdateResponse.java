/*
 * Holds update information as public fields with no logic: version text and numbers, categories,
 * log, force flag and download link.
 */
package cn.altavio.www.view.modle;

public class UpdateResponse {
    public String version;
    public String updateDate;
    public int minor;
    public int major;
    public int revision;
    public int osCategory;
    public int clientCategory;
    public String updateLog;
    public boolean force;
    public String downUrl;
}
