/*
 * Shared string keys for bill creation: edit modes for zero handling, where added items came from,
 * and parameter names for request, type and area id.
 */
package cn.altavio.www.feature.createbill.constant;

public class Constant {
    public static final String EDIT_TYPE_CHECK_ZERO="check_zero";//判断有零
    public static final String EDIT_TYPE_CLEAR_ZERO="clear";
    public static final String EDIT_TYPE_DEFAULT="default";//默认
    public static final String ADD_FROM_TYPE_DEFAULT="from_default";//默认
    public static final String ADD_FROM_TYPE_IMPORT="from_import";
    public static final String ADD_FROM_TYPE_SEARCH="from_search";
    public static final String PARAMS_REQUEST="request";
    public static final String PARAMS_TYPE="type";
    public static final String PARAMS_AREA_ID="area_id";

}
