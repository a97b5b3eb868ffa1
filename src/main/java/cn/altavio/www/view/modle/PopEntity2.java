/*
 * Minimal serializable item with an id, a title and an int flag, all set by its single
 * constructor.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class PopEntity2 implements Serializable {
    public String title;
    public int id;
    public int flag;

    public PopEntity2(int id, String title, int flag) {
        this.flag = flag;
        this.title = title;
        this.id = id;
    }
}
