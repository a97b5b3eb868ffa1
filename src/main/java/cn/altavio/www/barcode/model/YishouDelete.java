/*
 * Request carrying a list of dozen code id strings, extending SignRequest.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;

public class YishouDelete extends SignRequest {
    public ArrayList<String> DozenCodeIds;
}
