/*
 * One platform type option: numeric code, display name and help code.
 */
package cn.altavio.www.view.modle;

public class PlatformType {
    public int platformType;
    public String platformTypeName;
    public String helpCode;
}
