/*
 * Event carrying only a type string, passed to EventBase on construction.
 */
package cn.altavio.www.event;

public class GoodsCartNumRefreshEvent extends EventBase {

    public GoodsCartNumRefreshEvent(String type) {
        super(type);
    }
}
