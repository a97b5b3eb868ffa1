/*
 * Serializable message record whose title, content and creation time are all Strings, exposed
 * through getters only.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class MsgContextBean implements Serializable {
    public String title;
    public String content;
    public String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
