/*
 * Holds template types, each a name plus an integer code; VipMsgInfoActivity turns them into its
 * type menu.
 */
package cn.altavio.www.vip.modle;

import java.util.List;

public class GetMsgType {

    public List<TempletTypesBean> templetTypes;

    public static class TempletTypesBean {

        public String templetTypeName;
        public int templetType;
    }
}
