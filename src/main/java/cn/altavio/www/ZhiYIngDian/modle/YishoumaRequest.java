/*
 * SignRequest subclass carrying DozenCode and addType strings plus an Ignore flag.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.SignRequest;

public class YishoumaRequest extends SignRequest {

    public String DozenCode;

    public String addType;

    public boolean Ignore;
}
