/*
 * Holds two ArrayLists of ReceiveList, the second named for expired entries; both stay null until
 * assigned.
 */
package cn.altavio.www.vip.modle;

import java.util.ArrayList;

public class MyAllList {
  public ArrayList<ReceiveList> list;
  public ArrayList<ReceiveList> expiredList;
}
