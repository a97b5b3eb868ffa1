package cn.altavio.www;

/**
 * Holds the share URL returned by the server.
 */
public class ShareInfoRespone {

    public String shareUrl;
}
