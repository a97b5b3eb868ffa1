/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package cn.altavio.www.view.modle;

public class XianShangDingDanPeiFaBean {
}
