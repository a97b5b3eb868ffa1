/*
 * Generic holder that pairs a Class<T> with int title and icon values.
 */
package cn.altavio.www.view.modle;

public class HomeResponse<T> {
    public Class<T> cls;
    public int title;
    public int icon;

}
