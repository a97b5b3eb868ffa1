/*
 * Response model with a single public shareUrl string field.
 */
package cn.altavio.www.ZhiYIngDian.modle;

public class ShareInfoRespone {

    public String shareUrl;
}
