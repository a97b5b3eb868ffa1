/*
 * Serializable trio of public strings; the only constructor takes them as statetype, name, time.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class Static implements Serializable {

    public Static(String statetype, String name, String time) {
        this.name = name;
        this.statetype = statetype;
        this.time = time;
    }

    public String name;
    public String statetype;
    public String time;

}
