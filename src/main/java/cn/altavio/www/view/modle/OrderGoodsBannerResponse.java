/*
 * Serializable holder for a list of banner strings.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsBannerResponse implements Serializable {
    public List<String> banner;
}
