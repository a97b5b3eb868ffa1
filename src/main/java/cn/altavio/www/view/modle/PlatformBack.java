/*
 * Bundle of option lists: payment types, order statuses and platform types.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class PlatformBack {

    public ArrayList<PayType> payTypes;
    public ArrayList<OrderStatus> orderStatus;
    public ArrayList<PlatformType> platform;

}
