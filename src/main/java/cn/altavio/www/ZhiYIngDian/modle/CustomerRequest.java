/*
 * Paged keyword query sent with the fields of SignRequest; dataState holds a list of integer
 * states.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;
import java.util.List;

public class CustomerRequest extends SignRequest {
    public String keyword;
    public int pageSize;
    public List<Integer> dataState;
    public int pageIndex;
}
