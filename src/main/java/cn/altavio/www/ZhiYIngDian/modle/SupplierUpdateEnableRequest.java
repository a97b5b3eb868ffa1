/*
 * SignRequest subclass carrying a list of supplier id strings.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;

public class SupplierUpdateEnableRequest extends SignRequest {

    public ArrayList<String> supplierIds;
}
