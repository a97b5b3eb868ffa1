/*
 * Extends SignRequest with a list of open user ids held as strings.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class WXUnbindRequest extends SignRequest {
    public ArrayList<String> openUserIds;
}
