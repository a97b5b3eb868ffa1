/*
 * Callback reporting the chosen indexes as an Integer array, together with a list of titles.
 */
package cn.altavio.www.inter;

import java.util.ArrayList;

public interface MultiSelectorDialogInter {
    public void multiSelectorDialogCallBack(Integer[] select, ArrayList<String> titles);
}
