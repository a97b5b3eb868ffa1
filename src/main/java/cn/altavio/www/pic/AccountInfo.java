/*
 * Shape of the account info reply: banner type and id, plus the banner picture's id and url.
 */
package cn.altavio.www.pic;

public class AccountInfo {
    public Account account;

    public static class Account {
        public Banner banner;
        public int bannerId;
        public int bannerType;

        public static class Banner {
            public int pictureId;
            public String url;
        }
    }
}
